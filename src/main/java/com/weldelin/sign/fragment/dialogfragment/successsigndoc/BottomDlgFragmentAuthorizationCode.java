package com.weldelin.sign.fragment.dialogfragment.successsigndoc;

import android.os.Bundle;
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
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Bottom sheet that shows the code handed in; its button closes it. The field and the click
 * method are public because BottomDlgFragmentDeleteCode's binding, in another package, sets them.
 */
public class BottomDlgFragmentAuthorizationCode extends BottomSheetDialogFragment {

    @BindView(R.id.tvConfirmCode)
    public TextView tvConfirmCode;

    private final String code;

    public BottomDlgFragmentAuthorizationCode(String code) {
        this.code = code;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dlg_bottom_sheet_code, container, false);
        ButterKnife.bind(this, view);
        tvConfirmCode.setText(code);
        return view;
    }

    @OnClick(R.id.btnContinueDoc)
    public void onClickDoc() {
        dismiss();
    }
}
