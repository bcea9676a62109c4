package com.weldelin.sign.fragment.dialogfragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import com.weldelin.sign.fragment.BaseDialogFragment;

/**
 * Dialog with a title, a message and yes/no buttons. Either button calls the listener with its
 * answer and the object handed in.
 */
public class DialogConfirm extends BaseDialogFragment {
    public enum UserConfirmation {
        YES, NO
    }

    public interface ConfirmationListener {
        void onConfirmation(UserConfirmation confirmation, Object savedObject);
    }

    private final String title;
    private final String message;
    private final Object savedObject;
    private final ConfirmationListener listener;

    /**
     * The fragment manager recreates a shown dialog through this one. Its listener did not
     * survive, so that dialog closes at once; the screen asks again where it needs to.
     */
    public DialogConfirm() {
        this(null, null, null, null);
    }

    public DialogConfirm(String title, String message, Object savedObject, ConfirmationListener listener) {
        this.title = title;
        this.message = message;
        this.savedObject = savedObject;
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (listener == null) dismissAllowingStateLoss();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(title)
                .setMessage(message)
                .setPositiveButton("Да", (dialog, which) -> listener.onConfirmation(UserConfirmation.YES, savedObject))
                .setNegativeButton("Нет", (dialog, which) -> listener.onConfirmation(UserConfirmation.NO, savedObject));
        return builder.create();
    }
}
