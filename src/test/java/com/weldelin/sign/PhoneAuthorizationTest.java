/*
 * Robolectric tests of phone authorization for stored human id 1001: a granted call click leads to
 * waiting, the dialled call reaching the server, and after the poll delay a success sheet that
 * opens SignView. Other tests cover a request id the server does not know, a click without call
 * permission, a poll while the server is down, clearing the first-launch flag, and how
 * BaseActivity answers permission results.
 */
package com.weldelin.sign;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.weldelin.sign.application.BaseActivity;
import com.weldelin.sign.ui.mvp.phoneauthorizationmain.PhoneAuthorizationMainView;
import com.weldelin.sign.ui.mvp.sign.SignView;
import com.weldelin.sign.utils.AppConstant;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class PhoneAuthorizationTest extends AppTestBase {
    private ActivityController<PhoneAuthorizationMainView> controller;
    private PhoneAuthorizationMainView activity;

    @Before
    public void knownPerson() {
        // Every test starts with a known person and the screen set up; tests that need a pending
        // request store its GUID and the call flag before backFromTheCall.
        prefs.setHumanId("1001");
        controller = Robolectric.buildActivity(PhoneAuthorizationMainView.class).setup();
        activity = controller.get();
    }

    private void backFromTheCall() {
        // Takes the activity from onPause to onResume, as when returning from the dialer, then
        // runs what that posted to the main looper.
        controller.pause().stop().restart().start().resume();
        idle();
    }

    @Test
    public void callConfirmedWhileWaitingShowsSuccessSheetThatOpensSignView() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE, Manifest.permission.READ_PHONE_STATE);
        click(activity.findViewById(R.id.clickAuth));
        // The return comes before the call is placed, so the first check finds nothing confirmed.
        backFromTheCall();

        // The call has not reached the server yet: the screen waits.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.pbLoadingUser).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.clickAuth).getVisibility());

        // From here the server has a call from the dialled number.
        placeDialledCall(activity);
        // Ten seconds of virtual time on the computation scheduler; the test requires the next
        // check to fall within it and see the confirmed call.
        time.advanceTimeBy(10, TimeUnit.SECONDS);
        idle();

        DialogFragment sheet = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("BottomDlgFragmentSuccessRegistration");
        assertEquals("Вы успешно авторизованы", ((TextView) sheet.getView().findViewById(R.id.tvSuccessReg)).getText().toString());
        // Success also marks the user as authorized in preferences.
        assertFalse(prefs.isUnauthorized());
        click(sheet.getView().findViewById(R.id.btnSuccessContinue));
        assertEquals(SignView.class.getName(), nextStartedClass(activity));
    }

    @Test
    public void requestTheServerDoesNotKnowShowsItsMessageAndTheButtonAgain() {
        // A GUID the server never issued, with the call flag set, so returning from the call
        // checks it.
        prefs.setAuthRequestClientGUID("unknown-request");
        prefs.setIsStartActionCall(true);
        backFromTheCall();

        assertEquals("Запрос на авторизацию не найден", dialogMessage());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.clickAuth).getVisibility());
        // The unknown GUID is dropped and the user stays unauthorized, so the next press starts a
        // new request.
        assertNull(prefs.getAuthRequestClientGUID());
        assertTrue(prefs.isUnauthorized());
    }

    @Test
    public void withoutCallPermissionNoCallIsPlaced() {
        // No permissions were granted: the click still gets a request GUID but starts no call and
        // leaves the call flag unset.
        click(activity.findViewById(R.id.clickAuth));

        assertNull(nextStarted(activity));
        assertFalse(prefs.isStartActionCall());
        assertNotNull(prefs.getAuthRequestClientGUID());
        // The code arrived: the call permission is asked for, so the next press can call.
        assertArrayEquals(new String[]{Manifest.permission.CALL_PHONE}, shadowOf(activity).getLastRequestedPermission().requestedPermissions);
    }

    @Test
    public void pollThatCannotReachTheServerShowsTheErrorAndTheButtonAgain() {
        prefs.setAuthRequestClientGUID("request");
        prefs.setIsStartActionCall(true);
        // A stopped server makes the poll's connection fail while a network is still active, so
        // the message is error_check_internet_connection rather than network_off.
        server.stop();
        backFromTheCall();

        assertEquals(app.getString(R.string.error_check_internet_connection), dialogMessage());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.pbLoadingUser).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.clickAuth).getVisibility());
    }

    @Test
    public void removedFirstLaunchFlagReadsUnauthorizedAgain() {
        prefs.setFirstTimeLaunch(false);
        // Removing the flag undoes setFirstTimeLaunch(false), so isUnauthorized is true again.
        prefs.removeFirstTimeLaunch();

        assertTrue(prefs.isUnauthorized());
    }

    @Test
    public void permissionResultAsksAgainOnlyWhileTheSystemMayAsk() {
        // BaseActivity on its own, to check the shared permission-result handling.
        BaseActivity base = Robolectric.buildActivity(BaseActivity.class).setup().get();
        String[] asked = {Manifest.permission.CALL_PHONE, Manifest.permission.READ_PHONE_STATE};
        base.onRequestPermissionsResult(AppConstant.PERMISSION_REQUEST_CODE, asked, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        base.onRequestPermissionsResult(AppConstant.PERMISSION_REQUEST_CODE, asked, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        // Granted results request nothing, and denials request nothing while the system shows no
        // rationale.
        assertNull(shadowOf(base).getLastRequestedPermission());

        // Once a rationale may be shown for CALL_PHONE, a denial requests both permissions again
        // in their original order.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CALL_PHONE, true);
        base.onRequestPermissionsResult(AppConstant.PERMISSION_REQUEST_CODE, asked, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertArrayEquals(asked, shadowOf(base).getLastRequestedPermission().requestedPermissions);
    }
}
