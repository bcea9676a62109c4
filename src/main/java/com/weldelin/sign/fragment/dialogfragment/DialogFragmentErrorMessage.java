/*
 * Non-cancelable alert that shows a message from its arguments and reports the button press to a
 * target fragment when one is set. The button reads "repeat" when there is a target and "continue"
 * otherwise. Pressing it calls the target's onActivityResult with the target request code and
 * CALLBACK_RESPONSE_CODE, and the dialog then closes.
 */
package com.weldelin.sign.fragment.dialogfragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.weldelin.sign.R;
import com.weldelin.sign.fragment.BaseDialogFragment;

public class DialogFragmentErrorMessage extends BaseDialogFragment {
    public static final int CALLBACK_REQUEST_CODE=606;
    /**
     * The result code the target receives, which lets it tell this callback apart from others.
     */
    public static final int CALLBACK_RESPONSE_CODE=54;

    private static final String ERROR_STRING = "errorString";

    private String errorString;

    /** The fragment manager recreates the dialog through this one; the text is in the arguments. */
    public DialogFragmentErrorMessage() {
    }

    public DialogFragmentErrorMessage(String errorString) {
        this.errorString = errorString;
        Bundle args = new Bundle();
        args.putString(ERROR_STRING, errorString);
        setArguments(args);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Back presses and taps outside do not dismiss the dialog; the button is the only way out.
        setCancelable(false);
        errorString = requireArguments().getString(ERROR_STRING);
        Fragment frTarget=getTargetFragment();
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(errorString)
                .setCancelable(false)
                .setNeutralButton(frTarget==null?R.string.btn_continue:R.string.btn_repeat, (dialog, which) -> {
                	  Log.d("=A=","request code =" + getTargetRequestCode());
                      // The data argument is always null. Without a target, the button only closes
                      // the dialog.
                      if(frTarget!=null) frTarget.onActivityResult(getTargetRequestCode(),CALLBACK_RESPONSE_CODE,null);
                  });
         return builder.create();
        
    }
}
