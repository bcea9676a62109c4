/*
 * Bottom sheet that shows a message and, when the continue button is clicked, starts SignView and
 * finishes the host activity. The message travels in the fragment arguments, so it survives when
 * the sheet is recreated through the no-argument constructor. onCreateView inflates the layout,
 * binds views and the click handler through ButterKnife, injects dependencies from the application
 * component, and then fills the text view.
 */
package com.weldelin.sign.fragment.dialogfragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.weldelin.sign.R;
import com.weldelin.sign.application.MainApplication;
import com.weldelin.sign.prefmanager.PreferencesManager;
import com.weldelin.sign.ui.mvp.sign.SignView;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import javax.inject.Inject;

public class BottomDlgSuccessRegistration extends BottomSheetDialogFragment {

    @BindView(R.id.tvSuccessReg)
    TextView tvSuccessReg;

    @Inject
    PreferencesManager preferencesManager;

    String textMessage;

    private static final String TEXT_MESSAGE = "textMessage";

    /** The fragment manager recreates the sheet through this one; the message is in the arguments. */
    public BottomDlgSuccessRegistration() {
    }

    /**
     * Stores the text both in the field and in the arguments; onCreateView reads it back from the
     * arguments.
     */
    public BottomDlgSuccessRegistration(String textMessage) {
        this.textMessage = textMessage;
        Bundle args = new Bundle();
        args.putString(TEXT_MESSAGE, textMessage);
        setArguments(args);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Log.i("dialog create; ", "onCreateView");
        View view=inflater.inflate(R.layout.dlg_bottom_sheet_success_registration, container, false);
        // Must come before setText, because binding is what assigns tvSuccessReg.
        ButterKnife.bind(this,view);
        ((MainApplication)getActivity().getApplication()).getApplicationComponent().inject(this);
        // requireArguments throws IllegalStateException if the sheet was built without arguments.
        textMessage = requireArguments().getString(TEXT_MESSAGE);
        tvSuccessReg.setText(textMessage);
        return view;
    }

    @Override
    public void onDetach() {
        Log.i("dialog create; ", "onDetach");
        super.onDetach();
    }

    @OnClick({R.id.btnSuccessContinue})
    void onClickSuccessContinue(){
        goToTheActivity();
    }

    //Переход на активити с флагами
    private void goToTheActivity(){
        Intent intent=new Intent(getActivity(), SignView.class);
        // CLEAR_TOP finishes any activities above an existing SignView so that it comes to the
        // top. NEW_TASK lets it be placed outside the caller's task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        // Finishes the host right after starting SignView. requireActivity throws if the sheet is
        // no longer attached.
        requireActivity().finish();

    }


}
