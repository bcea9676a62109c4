/*
 * Runs a screen that confirms a task through an outgoing phone call and then waits for the
 * outcome. onCreate binds the views, injects the preferences manager, asks for call and
 * phone-state permissions, and builds and injects a presenter. sendCall stores a "call started"
 * flag in preferences before it opens the dialer. When the activity comes back to the foreground,
 * onStart clears that flag and has the presenter start its confirmation requests.
 * notifyAboutAuthState switches the progress bar, buttons and dialogs for each reported state.
 * Cancel clears the stored task ID and restarts the sign screen in a new task.
 */
package com.weldelin.sign.ui.mvp.sign.phoneconfirm;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;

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
import com.weldelin.sign.ui.mvp.phoneauthorizationmain.PhoneAuthorizationMainContract;
import com.weldelin.sign.ui.mvp.phoneauthorizationmain.PhoneAuthorizationMainPresenter;
import com.weldelin.sign.ui.mvp.sign.SignView;
import com.weldelin.sign.utils.AppConstant;

import javax.inject.Inject;

public class ConfirmTaskPhoneActivity extends AppCompatActivity implements PhoneAuthorizationMainContract.View {



    @BindView(R.id.confirmStartPhoneCallBtn)
    AppCompatButton confirmStartPhoneCallBtn;
    @BindView(R.id.cancelConfirmPhoneCallBtn)
    AppCompatButton cancelConfirmPhoneCallBtn;
    @BindView(R.id.loadingProgress)
    ProgressBar loadingProgress;

    /**
     * Created in onCreate and used by the click handler and by onStart, so both depend on onCreate
     * having run first.
     */
    private PhoneAuthorizationMainContract.Presenter presenter;

    /**
     * Filled by the application component in onCreate. It holds the flags that carry state across
     * the time the user spends in the dialer.
     */
    @Inject PreferencesManager mPreferencesManager;

    @OnClick(R.id.confirmStartPhoneCallBtn)
    void confirmStartPhoneCallClick(){
        // Hands the request to the presenter. This screen reacts only through the contract
        // callbacks below.
        presenter.requestPhoneCallAuth();
    }

    @OnClick(R.id.cancelConfirmPhoneCallBtn)
    void cancelConfirmPhoneCallClick(){
        if (mPreferencesManager == null) {
            Log.wtf("=A=", "mPreferencesManager == null!!!");
        }
        // Clears the stored task ID so that no pending confirmation task remains before the sign
        // screen starts.
        mPreferencesManager.setPhoneConfirmTaskID(null);
        goToSignView();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_task_phone);
        ButterKnife.bind(this);

        MainApplication mainApplication = (MainApplication) getApplication();
        // Injection must happen before onStart and the click handlers read mPreferencesManager.
        mainApplication.getApplicationComponent().inject(this);

        // The permission result is not awaited here. sendCall checks CALL_PHONE again at the
        // moment it places the call.
        confirmAllPermission();
        loadingProgress.setVisibility(View.INVISIBLE);

        presenter = new PhoneAuthorizationMainPresenter(this);
        // The cast is needed because the component's inject method takes the concrete presenter
        // type, not the contract interface.
        mainApplication.getApplicationComponent().inject((PhoneAuthorizationMainPresenter)presenter);
    }

    @Override
    protected void onStart() {
        super.onStart();
        Log.i("=A=", "ConfirmTaskPhoneActivity::onStart()");
        // Returning from a started call: begin polling for the confirmation result
        if (mPreferencesManager.isStartActionCall()){
            // The flag is cleared before the requests start, so a later onStart, such as after
            // rotation, does not start them a second time.
            mPreferencesManager.setIsStartActionCall(false);
            presenter.startConfirmAuthRequests();
        }
    }

    private void confirmAllPermission() {
        // Runtime permission requests only apply from API 23. Older versions grant these
        // permissions at install time.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE,
                    Manifest.permission.READ_PHONE_STATE,}, AppConstant.PERMISSION_REQUEST_CODE);
        }
    }

    private void goToSignView() {
        Intent goToSignView = new Intent(this, SignView.class);
        // CLEAR_TASK together with NEW_TASK empties the back stack, so Back cannot return to this
        // screen. finish() also ends this activity.
        goToSignView.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(goToSignView);
        finish();
    }

    @SuppressLint("QueryPermissionsNeeded")
    @Override
    public void sendCall(String phone) {
        Intent callIntent = new Intent(Intent.ACTION_CALL);
        // A raw '#' in a tel: URI would be read as the start of a fragment and dropped. Encoding
        // it turns, for example, "*123#" into "tel:*123%23".
        String resultPhoneWithCodeForAuth = "tel:" + phone.replace("#", Uri.encode("#"));
        Log.d("=A=", "resultPhoneWithCodeForAuth: " + resultPhoneWithCodeForAuth);
        callIntent.setData(Uri.parse(resultPhoneWithCodeForAuth));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                // Returns silently without the permission, and the flag stays unset, so onStart
                // will not start the confirmation requests.
                return;
            }
        }
        // The flag must be set before startActivity, because the dialer pauses this activity and
        // onStart reads the flag on return.
        mPreferencesManager.setIsStartActionCall(true);
        startActivity(callIntent);
    }

    @Override
    public void createErrorDialogMessage(String error) {
        DialogFragmentErrorMessage customDialog = new DialogFragmentErrorMessage(error);
        customDialog.show(getSupportFragmentManager(), "custom");
    }

    @Override
    public void notifyAboutAuthState(PhoneAuthorizationMainPresenter.AUTH_CONFIRM_STATE authState, String responseMessage) {
        // On success the dialog cannot be cancelled and shows the response message. Both buttons
        // are hidden so the call cannot be repeated.
        if (authState == PhoneAuthorizationMainPresenter.AUTH_CONFIRM_STATE.SUCCESS){
            setVisibilityProgress(false);
            BottomDlgSuccessRegistration dialogFragmentSuccessRegistration = new BottomDlgSuccessRegistration(responseMessage);
            FragmentManager fragmentManager = getSupportFragmentManager();
            dialogFragmentSuccessRegistration.setAllowEnterTransitionOverlap(true);
            dialogFragmentSuccessRegistration.setAllowReturnTransitionOverlap(true);
            dialogFragmentSuccessRegistration.setCancelable(false);
            dialogFragmentSuccessRegistration.show(fragmentManager, "BottomDlgFragmentSuccessRegistration");

            confirmStartPhoneCallBtn.setVisibility(View.INVISIBLE);
            cancelConfirmPhoneCallBtn.setVisibility(View.INVISIBLE);
        } else {
            if (authState == PhoneAuthorizationMainPresenter.AUTH_CONFIRM_STATE.PLEASE_WAIT){
                setVisibilityProgress(true);
                confirmStartPhoneCallBtn.setVisibility(View.INVISIBLE);
                cancelConfirmPhoneCallBtn.setVisibility(View.INVISIBLE);
            }
        }

        // On error both buttons come back so the user can retry the call or cancel, and the
        // message is shown in an error dialog.
        if (authState == PhoneAuthorizationMainPresenter.AUTH_CONFIRM_STATE.ERROR){
            setVisibilityProgress(false);
            confirmStartPhoneCallBtn.setVisibility(View.VISIBLE);
            cancelConfirmPhoneCallBtn.setVisibility(View.VISIBLE);
            createErrorDialogMessage(responseMessage);
        }
    }

    @Override
    public void setVisibilityProgress(boolean isVisible) {
        // INVISIBLE keeps the bar's layout space, so the buttons do not shift when it toggles.
        loadingProgress.setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);
    }



}
