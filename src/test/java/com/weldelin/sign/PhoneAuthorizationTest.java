package com.weldelin.sign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.weldelin.sign.ui.mvp.phoneauthorizationmain.PhoneAuthorizationMainView;
import com.weldelin.sign.ui.mvp.sign.SignView;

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
        prefs.setHumanId("1001");
        controller = Robolectric.buildActivity(PhoneAuthorizationMainView.class).setup();
        activity = controller.get();
    }

    private void backFromTheCall() {
        controller.pause().stop().restart().start().resume();
        idle();
    }

    @Test
    public void callConfirmedWhileWaitingShowsSuccessSheetThatOpensSignView() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE, Manifest.permission.READ_PHONE_STATE);
        click(activity.findViewById(R.id.clickAuth));
        backFromTheCall();

        // The call has not reached the server yet: the screen waits.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.pbLoadingUser).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.clickAuth).getVisibility());

        placeDialledCall(activity);
        time.advanceTimeBy(10, TimeUnit.SECONDS);
        idle();

        DialogFragment sheet = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("BottomDlgFragmentSuccessRegistration");
        assertEquals("Вы успешно авторизованы", ((TextView) sheet.getView().findViewById(R.id.tvSuccessReg)).getText().toString());
        assertFalse(prefs.isUnauthorized());
        click(sheet.getView().findViewById(R.id.btnSuccessContinue));
        assertEquals(SignView.class.getName(), nextStartedClass(activity));
    }

    @Test
    public void requestTheServerDoesNotKnowShowsItsMessageAndTheButtonAgain() {
        prefs.setAuthRequestClientGUID("unknown-request");
        prefs.setIsStartActionCall(true);
        backFromTheCall();

        assertEquals("Запрос на авторизацию не найден", dialogMessage());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.clickAuth).getVisibility());
        assertNull(prefs.getAuthRequestClientGUID());
        assertTrue(prefs.isUnauthorized());
    }

    @Test
    public void withoutCallPermissionNoCallIsPlaced() {
        click(activity.findViewById(R.id.clickAuth));

        assertNull(nextStarted(activity));
        assertFalse(prefs.isStartActionCall());
        assertNotNull(prefs.getAuthRequestClientGUID());
    }
}
