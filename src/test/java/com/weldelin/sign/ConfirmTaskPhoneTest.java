/*
 * Robolectric tests for confirming a pending sign task by phone call: before each test the server
 * creates a sign task for document D-103, its id is stored as the pending task, and the
 * confirmation screen is opened. Confirming by call signs the document, clears the id and shows a
 * success sheet that survives recreation; cancelling clears the id, opens SignView and leaves the
 * document pending.
 */
package com.weldelin.sign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.weldelin.sign.ui.mvp.sign.SignView;
import com.weldelin.sign.ui.mvp.sign.phoneconfirm.ConfirmTaskPhoneActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ConfirmTaskPhoneTest extends AppTestBase {
    private ActivityController<ConfirmTaskPhoneActivity> controller;
    private ConfirmTaskPhoneActivity activity;

    @Before
    public void pendingSignTask() throws Exception {
        prefs.setHumanId("1001");
        prefs.setFirstTimeLaunch(false);
        // A sign task that needs phone confirmation comes back under phoneCallConfirmRequired with
        // its signTaskID, the id the screen later confirms.
        String taskId = post("signTask", "{\"humanId\":1001,\"signDoc\":[\"D-103\"]}")
                .getAsJsonObject("phoneCallConfirmRequired").get("signTaskID").getAsString();
        prefs.setPhoneConfirmTaskID(taskId);
        controller = Robolectric.buildActivity(ConfirmTaskPhoneActivity.class).setup();
        activity = controller.get();
    }

    @Test
    public void confirmingCallSignsTheTaskAndClearsItsId() throws Exception {
        // Granted up front so the click starts an ACTION_CALL intent for placeDialledCall to pick
        // up.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE, Manifest.permission.READ_PHONE_STATE);
        click(activity.findViewById(R.id.confirmStartPhoneCallBtn));
        placeDialledCall(activity);
        // Pausing and resuming after the call reached the server is the return from the dialer,
        // after which the screen sees the signed task.
        controller.pause().stop().restart().start().resume();
        idle();

        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("BottomDlgFragmentSuccessRegistration"));
        assertEquals("signed", server.documentState("D-103"));
        // The id is cleared once the task is signed.
        assertNull(prefs.getPhoneConfirmTaskID());

        // Turned while the sheet is shown: it comes back with its message.
        activity = controller.recreate().get();
        // The rebuilt sheet must keep its count of signed documents, here one for D-103.
        DialogFragment sheet = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("BottomDlgFragmentSuccessRegistration");
        assertEquals("Подписано документов: 1", ((TextView) sheet.requireView().findViewById(R.id.tvSuccessReg)).getText().toString());
    }

    @Test
    public void cancelClearsTheTaskAndOpensSignView() {
        click(activity.findViewById(R.id.cancelConfirmPhoneCallBtn));

        assertNull(prefs.getPhoneConfirmTaskID());
        assertEquals(SignView.class.getName(), nextStartedClass(activity));
        // Cancelling changes only local state; the server still reports D-103 as pending.
        assertEquals("pending", server.documentState("D-103"));
    }
}
