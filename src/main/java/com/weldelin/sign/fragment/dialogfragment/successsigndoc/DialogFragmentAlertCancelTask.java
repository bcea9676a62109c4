/*
 * A dialog fragment that keeps a cancel-task ID from its constructor; because that constructor is
 * private, only code inside this class can create an instance.
 */
package com.weldelin.sign.fragment.dialogfragment.successsigndoc;

import android.app.Dialog;
import android.os.Bundle;

import com.weldelin.sign.fragment.BaseDialogFragment;

public class DialogFragmentAlertCancelTask extends BaseDialogFragment{
    private String taskID;

    private DialogFragmentAlertCancelTask(String taskID) {
        super();
        this.taskID = taskID;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return null;
    }
}
