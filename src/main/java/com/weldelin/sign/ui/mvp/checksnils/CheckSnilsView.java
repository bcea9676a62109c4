/*
 * Entry screen that asks for a SNILS, or skips itself. On start it records a document announced by
 * a push intent. If preferences show the user is past this step, it then opens the phone
 * confirmation wait screen or goes straight to signing. Otherwise a button press checks the masked
 * input locally and hands it to the presenter, which calls back to show progress or dialogs or to
 * open phone authorization. The presenter is built and injected in onCreate, and its pending
 * request is cancelled in onDestroy.
 */
package com.weldelin.sign.ui.mvp.checksnils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.DialogFragment;

import br.com.sapereaude.maskedEditText.MaskedEditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.weldelin.sign.R;
import com.weldelin.sign.application.MainApplication;
import com.weldelin.sign.fragment.dialogfragment.DialogFragmentError;
import com.weldelin.sign.fragment.dialogfragment.DialogFragmentErrorMessage;
import com.weldelin.sign.helper.SNILSHelper;
import com.weldelin.sign.prefmanager.PreferencesManager;
import com.weldelin.sign.ui.mvp.phoneauthorizationmain.PhoneAuthorizationMainView;
import com.weldelin.sign.ui.mvp.sign.SignView;
import com.weldelin.sign.ui.mvp.sign.phoneconfirm.ConfirmTaskPhoneActivity;

import javax.inject.Inject;

public class CheckSnilsView extends AppCompatActivity implements CheckSnilsContract.CheckSnilsView {

    private CheckSnilsContract.CheckSnilsPresenter presenter;
    @BindView(R.id.btnCheckSnils)
    AppCompatButton btnCheckSnils;
    @BindView(R.id.pbLoadingUserSnils)
    ProgressBar pbLoadingUserSnils;
    @BindView(R.id.appVersionTextView)
    TextView appVersionTextView;
    @Inject
    Context context;
    @Inject
    PreferencesManager preferencesManager;
    @BindView(R.id.masked_snils)
    MaskedEditText maskedSNILS;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_input_snils);
        // Binding must follow setContentView, because the bound views are looked up in that
        // layout.
        ButterKnife.bind(this);
        MainApplication app = (MainApplication)getApplication();
        // Fills context and preferencesManager, which are both used from onStart on.
        app.getApplicationComponent().inject(this);
        // presenter is an instance field, so each new Activity instance creates its own presenter
        // and has it injected before any click can reach checkSnils.
        if (presenter == null) {
            presenter = new CheckSnilsPresenter(this);
            app.getApplicationComponent().inject((CheckSnilsPresenter)presenter);
        }
        try {
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            // If the lookup fails, the text keeps whatever the layout sets.
            appVersionTextView.setText(pInfo.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("=A=", "", e);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        Log.i("=A=", "=========CheckSnilsView::onStart()==============");
        String documentForSignGUID = null;
        String documentForSignTitle = null;
        Intent intent = getIntent();
        // Only an intent with this action carries a new document; its GUID and title are saved in
        // preferences, and only when the GUID is non-empty.
        if(intent != null && "E_SIGN_ACTION_NEW_DOC".equals(intent.getAction())){
            Log.d("=A=", String.format("CheckSnilsView.onStart(). Action: %s Data Str: %s Type: %s", intent.getAction(), intent.getDataString(), intent.getType() ));
            documentForSignGUID = intent.getStringExtra("docGUID");
            documentForSignTitle = intent.getStringExtra("docTitle");
            Log.d("=A=", String.format("documentForSignGUID=%s documentForSignTitle=%s", documentForSignGUID, documentForSignTitle ));
            if(!TextUtils.isEmpty(documentForSignGUID)){
                preferencesManager.setNewPushDocumentForSign(documentForSignGUID, documentForSignTitle);
            }
        }
        // The order matters: a pending phone confirmation task wins over an authorized user, and
        // with neither the SNILS form stays on screen.
        if (preferencesManager.getPhoneConfirmTaskID() != null) {
            //если уже есть задача подтверждения по телефону, перейти на экран её ожидания
            gotoConfirmTaskPhoneActivity();
        } else if (!preferencesManager.isUnauthorized() && preferencesManager.getHumanId() != null) {
            //если пользователь авторизован и СНИЛС уже проверен, перейти на SignView
            goToTheSignView(documentForSignGUID, documentForSignTitle);
        }
    }

    @OnClick(R.id.btnCheckSnils)
    void onCheckSnils() {
        // The raw text drops the mask characters, so a complete entry is exactly 11 digits; only
        // then is the checksum tested and the request sent.
        String snils = maskedSNILS.getRawText();
        Log.i("SNILS",snils);
        if (snils.length() == 11 && SNILSHelper.isValidSum(snils)) {
            presenter.checkSnils(snils);
        }else{
            Toast.makeText(context, R.string.check_snils_please_set_valid,
                    Toast.LENGTH_SHORT)
                    .show();
        }
    }


    @Override
    public void goToTheAuthorizationActivity() {
        Intent intent = new Intent(this, PhoneAuthorizationMainView.class);
        // The flag is cleared before the authorization screen starts, and finish removes this
        // screen so Back does not return to it.
        preferencesManager.setIsStartActionCall(false);
        startActivity(intent);
        finish();
    }

    @Override
    public void showInvalidSnilsDialog(String message) {
        DialogFragment dialog = new DialogFragmentErrorMessage(message);
        dialog.show(getSupportFragmentManager(), "InvalidateSnils");
    }


    private void goToTheSignView(String documentForSignGUID, String documentForSignTitle) {
        Log.i("=A=", String.format("try go to SignView activity from CheckSnilsView. documentForSignGUID=%s documentForSignTitle=%s", documentForSignGUID, documentForSignTitle));
        Intent intent = new Intent(this, SignView.class);
        // CLEAR_TOP reuses a SignView already in the task and closes the activities above it; the
        // GUID and title are passed even when null, which happens when no push document came in.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(SignView.PUSH_DOC_GUID, documentForSignGUID);
        intent.putExtra(SignView.PUSH_DOC_TITLE, documentForSignTitle);
        startActivity(intent);
        finish();
    }


    public void gotoConfirmTaskPhoneActivity() {
        Intent intent = new Intent(this, ConfirmTaskPhoneActivity.class);
        // Uses the same flags as the SignView jump, and this screen finishes, so the wait screen
        // replaces it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    /**
     * The presenter shows and hides this and the button directly around each request.
     */
    @Override
    public ProgressBar getProgressBar() {
        return pbLoadingUserSnils;
    }

    @Override
    public AppCompatButton getCompatButton() {
        return btnCheckSnils;
    }

    @Override
    public void createErrorDialog() {
        // Shown for request timeouts, as the presenter decides; the constant picks the dialog's
        // error case.
        DialogFragmentError dialog = new DialogFragmentError(DialogFragmentError.CAST_ERROR_SNILS);
        //Show the fragment
        dialog.show(getSupportFragmentManager(), "custom");
    }

    @Override
    protected void onDestroy() {
        // Cancels a pending SNILS check first, while this Activity is still intact.
        presenter.destroyDisposableSub();
        super.onDestroy();
    }
}
