/*
 * Declares the two sides of the phone-call authorization screen. The view shows progress, errors
 * and auth state and places the call, while the presenter starts, polls and cancels the server
 * requests.
 */
package com.weldelin.sign.ui.mvp.phoneauthorizationmain;

public interface PhoneAuthorizationMainContract {
    interface View {
        void createErrorDialogMessage(String error);
        void setVisibilityProgress(boolean isShow);
        void sendCall(String authPhoneCode);
        void notifyAboutAuthState(PhoneAuthorizationMainPresenter.AUTH_CONFIRM_STATE auth_confirm_state, String status);

    }

    interface Presenter {
        void requestPhoneCallAuth();
        void startConfirmAuthRequests();
        void destroyDisposableSub();
    }
}
