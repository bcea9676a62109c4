/*
 * Activity that runs phone-call authorization: the user taps a button, the app dials a
 * server-supplied code, and on return the screen polls for the result. onCreate binds views,
 * injects the activity, asks for call and phone-state permissions, and builds and injects the
 * presenter. sendCall sets a preferences flag before launching the dialer, and onStart consumes
 * that flag to start confirmation polling. The call and the polling are thus linked through
 * preferences across the activity's stop and start. A user who is already authorized is sent
 * straight on to SignView.
 */
package com.weldelin.sign.ui.mvp.phoneauthorizationmain;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.weldelin.sign.R;
import com.weldelin.sign.application.MainApplication;
import com.weldelin.sign.fragment.dialogfragment.BottomDlgSuccessRegistration;
import com.weldelin.sign.fragment.dialogfragment.DialogFragmentErrorMessage;
import com.weldelin.sign.prefmanager.PreferencesManager;
import com.weldelin.sign.retrofit.ServiceApi;
import com.weldelin.sign.ui.mvp.sign.SignView;

import javax.inject.Inject;

public class PhoneAuthorizationMainView extends AppCompatActivity implements
        PhoneAuthorizationMainContract.View {
    @BindView(R.id.clickAuth)
    AppCompatButton clickAuthBtn;

    @BindView(R.id.pbLoadingUser)
    ProgressBar pbLoadingUser;

    @BindView(R.id.tvLabelPleaseClick)
    TextView tvLabelPleaseClick;

    @Inject
    ServiceApi mServiceApi;

    @Inject
    Context mContext;

    @Inject
    PreferencesManager mPreferencesManager;

    public static final int PERMISSION_REQUEST_CODE = 1332; // код запроса (любое);
    private PhoneAuthorizationMainContract.Presenter presenter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_authorization);
        ButterKnife.bind(this);
        MainApplication app = (MainApplication) getApplication();
        // The activity is injected here so that mPreferencesManager is set before onStart reads
        // it.
        app.getApplicationComponent().inject(this);

        confirmAllPermission();
        pbLoadingUser.setVisibility(ProgressBar.INVISIBLE);
        presenter = new PhoneAuthorizationMainPresenter(this);
        // The presenter is created with new, not by the component, so it needs its own injection.
        // Without this call its service, context and preferences fields stay null and its first
        // request fails.
        app.getApplicationComponent().inject((PhoneAuthorizationMainPresenter) presenter);
    }

    @Override
    protected void onStart() {
        super.onStart();
        Log.i("=A=", "PhoneAuthorizationMainView::onStart()");
        // This is checked on every start, so returning to this screen after a successful login
        // moves on to SignView.
        if (!mPreferencesManager.isUnauthorized()) {
            //пользователь уже вошел
            goToSignView();
            return;
        }

        // The flag is set only by sendCall just before dialing. Clearing it first means polling
        // starts once per call, not on every later start.
        if (mPreferencesManager.isStartActionCall()) {
            mPreferencesManager.setIsStartActionCall(false);
            presenter.startConfirmAuthRequests();
        }
    }


    private void goToSignView() {
        Intent intent = new Intent(this, SignView.class);
        // finish removes this screen after the intent is sent, so back does not return to it once
        // the user is authorized.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @OnClick(R.id.clickAuth)
    void onClickSendAuth() {
        presenter.requestPhoneCallAuth();
    }



    /**
     * Метод для установки видимости прогресс бара
     *
     * @param visible true - показать, false - скрыть
     */
    public void setVisibilityProgress(boolean visible) {
        pbLoadingUser.setVisibility(visible ? ProgressBar.VISIBLE : ProgressBar.INVISIBLE);
    }


    @Override
    public void sendCall(String authPhoneCode) {
        Intent callIntent = new Intent(Intent.ACTION_CALL);
        // A literal # would begin the URI fragment and be cut from the number, so it is
        // percent-encoded; for example, *100# becomes tel:*100%23.
        final String resultPhoneWithCodeForAuth = "tel:" + authPhoneCode.replace("#", Uri.encode("#"));
        Log.d("=A=","resultPhoneWithCodeForAuth: "+resultPhoneWithCodeForAuth);
        callIntent.setData(Uri.parse(resultPhoneWithCodeForAuth));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Without the permission the call is silently skipped and the flag stays unset, so
            // onStart will not start polling.
            if (checkSelfPermission(Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
        // The flag is written before the dialer opens, because this activity is stopped and
        // restarted around the call and onStart reads it then.
        mPreferencesManager.setIsStartActionCall(true);
        startActivity(callIntent);
    }

    @Override
    public void createErrorDialogMessage(String error) {
        DialogFragmentErrorMessage dialogFragmentErrorMessage = new DialogFragmentErrorMessage(error);
        dialogFragmentErrorMessage.show(getSupportFragmentManager(), "custom");
    }

    /**
     * Getting actual status for interface changing.
     *
     * @param auth_confirm_state current authorization state
     * @param responseMessage message to show to the user
     */
    @Override
    public void notifyAboutAuthState(PhoneAuthorizationMainPresenter.AUTH_CONFIRM_STATE auth_confirm_state, String responseMessage) {
        // Each state sets the progress bar, label and button together. SUCCESS returns early, and
        // the other branches are independent checks on the same value.
        if (auth_confirm_state == PhoneAuthorizationMainPresenter.AUTH_CONFIRM_STATE.SUCCESS_GET_DATA_FOR_AUTH) {
            setVisibilityProgress(false);
            tvLabelPleaseClick.setVisibility(View.VISIBLE);
            clickAuthBtn.setVisibility(View.VISIBLE);
        }
        if (auth_confirm_state == PhoneAuthorizationMainPresenter.AUTH_CONFIRM_STATE.SUCCESS) {
            setVisibilityProgress(false);
            BottomDlgSuccessRegistration bottomDlgSuccessRegistration = new BottomDlgSuccessRegistration(responseMessage);
            FragmentManager manager = getSupportFragmentManager();
            bottomDlgSuccessRegistration.setAllowEnterTransitionOverlap(true);
            bottomDlgSuccessRegistration.setAllowReturnTransitionOverlap(true);
            // The success dialog cannot be dismissed with back or an outside touch.
            bottomDlgSuccessRegistration.setCancelable(false);
            bottomDlgSuccessRegistration.show(manager, "BottomDlgFragmentSuccessRegistration");
            tvLabelPleaseClick.setVisibility(View.INVISIBLE);
            clickAuthBtn.setVisibility(View.INVISIBLE);
            return;
        }

        if (auth_confirm_state == PhoneAuthorizationMainPresenter.AUTH_CONFIRM_STATE.PLEASE_WAIT) {
            setVisibilityProgress(true);
            tvLabelPleaseClick.setVisibility(View.INVISIBLE);
            clickAuthBtn.setVisibility(View.INVISIBLE);
        }

        if (auth_confirm_state == PhoneAuthorizationMainPresenter.AUTH_CONFIRM_STATE.ERROR) {
            setVisibilityProgress(false);
            tvLabelPleaseClick.setVisibility(View.VISIBLE);
            clickAuthBtn.setVisibility(View.VISIBLE);
            // ERROR shows the button again, so the user can start a new attempt after closing the
            // dialog.
            createErrorDialogMessage(responseMessage);
        }
    }

    private void confirmAllPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Both permissions are requested on every creation from Android M on. sendCall checks
            // CALL_PHONE again before dialing, so a denial here means no call later.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE,
                    Manifest.permission.READ_PHONE_STATE}, PERMISSION_REQUEST_CODE);
        }
    }

    @Override
    protected void onDestroy() {
        Log.i("onDestroy: ","");
        // Stops both server subscriptions so no callback reaches the destroyed activity.
        presenter.destroyDisposableSub();
        super.onDestroy();
    }
}
