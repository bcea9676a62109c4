/*
 * Shows a warning alert with a fixed title, a message asking the user to check the internet
 * connection, and an OK button. The button's listener does nothing, but pressing it still closes
 * the dialog.
 */
package com.weldelin.sign.fragment.dialogfragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import com.weldelin.sign.R;
import com.weldelin.sign.fragment.BaseDialogFragment;

public class DialogFragmentError extends BaseDialogFragment {

    private int castError;
    /**
     * Error kinds numbered 1 to 5 for the int constructor, which keeps the chosen one in
     * castError.
     */
    public static final int CAST_ERROR_SNILS= 1;
    public static final int CAST_ERROR_AUTHORIZATION = 2;
    public static final int CAST_ERROR_SIGN = 3;
    public static final int CAST_ERROR_DELETE_SEND = 4;
    public static final int CAST_ERROR_WAIT_TASK = 5;

    /** The fragment manager recreates the dialog through this one; its text does not vary. */
    public DialogFragmentError() {
    }

    public DialogFragmentError(int castError) {
        this.castError = castError;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(R.string.warning)
                .setMessage(R.string.error_check_internet_connection)
                .setPositiveButton(R.string.ok, (dialog, which) -> {});
        return builder.create();
    }
}
