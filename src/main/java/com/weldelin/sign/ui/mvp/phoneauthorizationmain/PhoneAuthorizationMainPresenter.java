/*
 * Drives phone-call authorization against the server: it asks for a code to dial, has the view
 * place the call, then polls until the server accepts or rejects it. requestPhoneCallAuth stores a
 * fresh client GUID and the device IMEI in preferences. requestAuth then fetches the code and
 * calls sendCall on the view once CALL_PHONE is granted. startConfirmAuthRequests uses the stored
 * GUID to poll confirmAuth every 10 seconds and maps each state code to an AUTH_CONFIRM_STATE for
 * the view. The two Disposable fields hold the live subscriptions, so a new request can cancel the
 * old poll and destroyDisposableSub can stop both.
 */
package com.weldelin.sign.ui.mvp.phoneauthorizationmain;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import androidx.core.app.ActivityCompat;

import com.weldelin.sign.R;
import com.weldelin.sign.application.CurrentDeviceManager;
import com.weldelin.sign.entities.AuthState;
import com.weldelin.sign.entities.DeviceMeta;
import com.weldelin.sign.entities.RequestPhoneCallAuthData;
import com.weldelin.sign.entities.UserConfirmAuthRequest;
import com.weldelin.sign.entities.UserConfirmAuthResponse;
import com.weldelin.sign.entities.UserPhoneInfoResponse;
import com.weldelin.sign.prefmanager.PreferencesManager;
import com.weldelin.sign.retrofit.ServiceApi;
import com.weldelin.sign.utils.AppConstant;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.UUID;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PhoneAuthorizationMainPresenter implements PhoneAuthorizationMainContract.Presenter {

    /**
     * The three injected fields are filled after construction, so none of them may be used before
     * the injector runs.
     */
    @Inject
    ServiceApi serviceApi;

    @Inject
    Context context;

    @Inject
    PreferencesManager preferencesManager;
    /**
     * The view is also cast to Activity for the IMEI lookup and the permission request, so it must
     * be an Activity.
     */
    PhoneAuthorizationMainContract.View view;
    private Logger mLogger = LoggerFactory.getLogger(PhoneAuthorizationMainPresenter.class);
    /**
     * Subscription of the auth-code request, stored in onSubscribe and disposed in
     * destroyDisposableSub.
     */
    Disposable disSendUserInfo;
    /**
     * Subscription of the confirmation poll; it is replaced each time polling starts and disposed
     * when a final state arrives.
     */
    Disposable disConfirmAuthRequest;

    public PhoneAuthorizationMainPresenter(PhoneAuthorizationMainContract.View view) {
        this.view = view;
    }

    @Override
    public void requestPhoneCallAuth() {
        // A new GUID per attempt identifies this request, and startConfirmAuthRequests later polls
        // with it. The IMEI is read only while preferences have none and is kept there afterwards.
        preferencesManager.setAuthRequestClientGUID(UUID.randomUUID().toString());
        if (preferencesManager.getImei() == null) {
            preferencesManager.setImei(new CurrentDeviceManager().getIMEI((Activity) view));
        }

        DeviceMeta deviceMeta = new DeviceMeta(preferencesManager.getImei());
        RequestPhoneCallAuthData requestPhoneCallAuthData =
                new RequestPhoneCallAuthData(preferencesManager.getHumanId(), preferencesManager.getPhoneConfirmTaskID(),
                        preferencesManager.getAuthRequestClientGUID(), deviceMeta);
        requestAuth(requestPhoneCallAuthData);
    }

    private void requestAuth(RequestPhoneCallAuthData requestPhoneCallAuthData) {
        // Any running confirmation poll is stopped first, so it cannot report a result for the
        // previous GUID while a new code is requested.
        if (disConfirmAuthRequest != null) {
            disConfirmAuthRequest.dispose();
        }
        serviceApi.requestAuthCode(requestPhoneCallAuthData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> view.notifyAboutAuthState(AUTH_CONFIRM_STATE.PLEASE_WAIT, ""))
                .doFinally(() -> view.notifyAboutAuthState(AUTH_CONFIRM_STATE.SUCCESS_GET_DATA_FOR_AUTH, ""))
                .doOnError(throwable -> {
            // Errors are classified by the throwable's text, which begins with its class name. A
            // socket timeout and the app's NoNetworkException each show their own dialog, and any
            // other error shows none.
            Log.e("doOnError: ", throwable.fillInStackTrace().toString());
                    if (throwable.fillInStackTrace().toString().contains("java.net.SocketTimeoutException:")) {
                        view.createErrorDialogMessage(context.getResources().getString(R.string.error_check_internet_connection));
                    }
                    if (throwable.fillInStackTrace().toString().contains("com.weldelin.sign.retrofit.NoNetworkException:")) {
                        view.createErrorDialogMessage(context.getResources().getString(R.string.network_off));
                    }
                })
                .subscribe(new SingleObserver<UserPhoneInfoResponse>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        Log.i("disposable: ", d.toString());
                        disSendUserInfo = d;
                    }

                    @Override
                    public void onSuccess(@NonNull UserPhoneInfoResponse userPhoneInfoResponse) {
                        String authPhoneCode = userPhoneInfoResponse.getAuthPhoneCode();

                        // From Android M on, CALL_PHONE is a runtime permission. When it is
                        // missing, this pass only requests it and does not dial the code.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            if (!hasPermissions(context, getCallPermission())) {
                                ActivityCompat.requestPermissions((Activity) view, getCallPermission(), AppConstant.PERMISSION_REQUEST_CODE);
                            }
                            else {
                                Log.i("authPhoneCode: ", authPhoneCode);
                                view.sendCall(authPhoneCode);
                            }
                        } else {
                            view.sendCall(authPhoneCode);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Known network errors have already reached the view through doOnError;
                        // here the error is only logged.
                        mLogger.error("onFailure send rating activity: ", e.fillInStackTrace());
                    }
                });
    }

    private String[] getCallPermission() {
        return new String[]{
                Manifest.permission.CALL_PHONE,
        };
    }

    /**
     * Returns true below Android M or when context or permissions is null, and false at the first
     * permission not granted; for example, with CALL_PHONE denied it returns false.
     */
    private boolean hasPermissions(Context context, String... permissions) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context != null && permissions != null) {
            for (String permission : permissions) {
                if (ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public void startConfirmAuthRequests() {
        // A missing GUID means no auth request is pending, for example after a final state cleared
        // it, so there is nothing to poll.
        if (preferencesManager.getAuthRequestClientGUID() == null) {
            return;
        }

        // Dropping the previous poll keeps only one confirmAuth loop running at a time.
        if (disConfirmAuthRequest != null) {
            disConfirmAuthRequest.dispose();
        }
        UserConfirmAuthRequest confirmAuthReqData = new UserConfirmAuthRequest(preferencesManager.getAuthRequestClientGUID());
        // repeatWhen resubscribes 10 seconds after each completed response, so confirmAuth is
        // called again until the subscription is disposed. An error ends polling in the error
        // state, from which the user can ask again.
        serviceApi.confirmAuth(confirmAuthReqData)
                .subscribeOn(Schedulers.io())
                .repeatWhen(completions -> completions.delay(10, TimeUnit.SECONDS))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> view.setVisibilityProgress(true))
                .doOnError(throwable -> {
                    // Any error ends the poll in the ERROR state; only NoNetworkException gets the
                    // network-off text.
                    if (throwable.fillInStackTrace().toString().contains("com.weldelin.sign.retrofit.NoNetworkException:")) {
                        view.notifyAboutAuthState(AUTH_CONFIRM_STATE.ERROR, context.getResources().getString(R.string.network_off));
                    } else {
                        // A timeout and any other failure get the connection text.
                        view.notifyAboutAuthState(AUTH_CONFIRM_STATE.ERROR, context.getResources().getString(R.string.error_check_internet_connection));
                    }
                })
                .subscribe(new Observer<UserConfirmAuthResponse>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        Log.i("disposableConfirm: ", d.toString());
                        disConfirmAuthRequest = d;
                    }

                    @Override
                    public void onNext(@NonNull UserConfirmAuthResponse userConfirmAuthResponse) {
                        AuthState authState = userConfirmAuthResponse.getState();
                        // A response without a state stops polling without notifying the view.
                        if (authState == null) {
                            disConfirmAuthRequest.dispose();
                            return;
                        }
                        String authStateCode = authState.getCode();
                        String authStateMessage = authState.getMessage();
                        // Codes 1 and 2 are final success: polling stops, the GUID and task id are
                        // cleared and first launch is marked done. With the GUID cleared, a later
                        // startConfirmAuthRequests returns at once.
                        if ("1".equals(authStateCode) || ("2".equals(authStateCode))) {
                            if (disConfirmAuthRequest != null) {
                                disConfirmAuthRequest.dispose();
                            }
                            preferencesManager.setAuthRequestClientGUID(null);
                            preferencesManager.setFirstTimeLaunch(false);
                            preferencesManager.setPhoneConfirmTaskID(null);
                            view.notifyAboutAuthState(AUTH_CONFIRM_STATE.SUCCESS, authStateMessage);
                        } else if ("0".equals(authStateCode)) {
                            view.notifyAboutAuthState(AUTH_CONFIRM_STATE.PLEASE_WAIT, authStateMessage);
                        }
                        else if("-1".equals(authStateCode) || ("-2".equals(authStateCode)) || "-3".equals(authStateCode)) {
                            if (disConfirmAuthRequest != null) {
                                disConfirmAuthRequest.dispose();
                            }
                            preferencesManager.setAuthRequestClientGUID(null);
                            view.notifyAboutAuthState(AUTH_CONFIRM_STATE.ERROR, authStateMessage);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Log.e("onFailure", e.fillInStackTrace().toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void destroyDisposableSub() {
        if (disSendUserInfo != null) {
            disSendUserInfo.dispose();
        }
        if (disConfirmAuthRequest != null) {
            disConfirmAuthRequest.dispose();
        }
    }

    /**
     * The states the view renders: waiting, error with a message, final success, and the end of
     * the code request, which shows the button again.
     */
    public enum AUTH_CONFIRM_STATE {
        PLEASE_WAIT,
        ERROR,
        SUCCESS,
        SUCCESS_GET_DATA_FOR_AUTH
    }
}
