/*
 * Robolectric tests of the SNILS check screen against SignServer: a valid known number stores the
 * human id and opens phone authorization, an unknown one shows the server's message, a number the
 * client rejects never reaches the server, and no active network yields the network-off text.
 * Others cover error dialogs surviving recreation, an answer that arrives after destroy, start-up
 * routing from stored preferences, and storing a pushed document from the new-document intent.
 */
package com.weldelin.sign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import com.weldelin.sign.ui.mvp.checksnils.CheckSnilsView;
import com.weldelin.sign.ui.mvp.phoneauthorizationmain.PhoneAuthorizationMainView;
import com.weldelin.sign.ui.mvp.sign.SignView;
import com.weldelin.sign.ui.mvp.sign.phoneconfirm.ConfirmTaskPhoneActivity;

import io.reactivex.rxjava3.schedulers.TestScheduler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CheckSnilsViewTest extends AppTestBase {

    /**
     * Builds and sets up a new activity, types into the masked field and clicks the check button;
     * with io on the trampoline the whole exchange ends inside click unless answersLater holds
     * back the main-thread part.
     */
    private ActivityController<CheckSnilsView> enterSnils(String snils) {
        ActivityController<CheckSnilsView> controller = Robolectric.buildActivity(CheckSnilsView.class).setup();
        ((EditText) controller.get().findViewById(R.id.masked_snils)).setText(snils);
        click(controller.get().findViewById(R.id.btnCheckSnils));
        return controller;
    }

    @Test
    public void knownSnilsStoresHumanIdAndOpensPhoneAuthorization() {
        CheckSnilsView activity = enterSnils("112-233-445 95").get();

        // 1001 is the human id the server returns for this number; ConfirmTaskPhoneTest and
        // PhoneAuthorizationTest seed the same id.
        assertEquals("1001", prefs.getHumanId());
        assertEquals(PhoneAuthorizationMainView.class.getName(),
                nextStartedClass(activity));
    }

    @Test
    public void unknownSnilsShowsServersMessage() {
        CheckSnilsView activity = enterSnils("987-654-321 83").get();

        assertEquals("Пользователь с таким СНИЛС не найден", dialogMessage());
        // An unknown number stores nothing and starts no screen.
        assertNull(prefs.getHumanId());
        assertNull(nextStarted(activity));
    }

    @Test
    public void errorDialogsComeBackWhenTheScreenTurns() {
        ActivityController<CheckSnilsView> controller = enterSnils("987-654-321 83");
        // Shown on top of the server's message dialog; idle commits both fragment transactions so
        // the dialogs tagged InvalidateSnils and custom exist before recreate.
        controller.get().createErrorDialog();
        idle();

        // recreate rebuilds the activity and its fragments as on rotation; the asserts require the
        // message dialog to come back with its text.
        CheckSnilsView turned = controller.recreate().get();
        DialogFragment message = (DialogFragment) turned.getSupportFragmentManager().findFragmentByTag("InvalidateSnils");
        assertEquals("Пользователь с таким СНИЛС не найден", shadowOf((android.app.AlertDialog) message.requireDialog()).getMessage().toString());
        assertNotNull(turned.getSupportFragmentManager().findFragmentByTag("custom"));
    }

    @Test
    public void answerThatArrivesAfterTheScreenIsGoneChangesNothing() {
        // Installed before the click, so the server's answer is held on the later scheduler until
        // after the activity is destroyed.
        TestScheduler later = answersLater();
        ActivityController<CheckSnilsView> controller = enterSnils("112-233-445 95");
        controller.pause().stop().destroy();
        // Delivers the held answer; it must neither store the id nor start the next screen.
        later.triggerActions();

        assertNull(prefs.getHumanId());
        assertNull(nextStarted(controller.get()));
    }

    @Test
    public void badChecksumShowsToastAndSendsNothing() {
        // Differs from the valid number only in its last two digits; it must be rejected with a
        // toast, with no dialog and no screen started.
        CheckSnilsView activity = enterSnils("112-233-445 96").get();

        assertEquals(app.getString(R.string.check_snils_please_set_valid), ShadowToast.getTextOfLatestToast());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertNull(nextStarted(activity));
    }

    @Test
    public void noActiveNetworkFailsBeforeTheServerWithNetworkOffMessage() {
        // With the server also stopped, a request that got through would fail with a different
        // message, so the network_off text shows the interceptor stopped it first.
        server.stop();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes RetrofitModule's interceptor throw NoNetworkException.
        shadowOf(cm).setActiveNetworkInfo(null);

        enterSnils("112-233-445 95");

        assertEquals(app.getString(R.string.network_off), dialogMessage());
    }

    @Test
    public void startRoutesPendingPhoneTaskFirstThenAuthorizedUser() {
        // A stored human id with the first launch done routes a fresh start to SignView.
        prefs.setHumanId("1001");
        prefs.setFirstTimeLaunch(false);
        CheckSnilsView toSign = Robolectric.buildActivity(CheckSnilsView.class).setup().get();
        assertEquals(SignView.class.getName(), nextStartedClass(toSign));

        // With the same prefs plus a pending phone-confirm task id, the start goes to
        // ConfirmTaskPhoneActivity instead, so the pending task wins.
        prefs.setPhoneConfirmTaskID("7");
        CheckSnilsView toConfirm = Robolectric.buildActivity(CheckSnilsView.class).setup().get();
        assertEquals(ConfirmTaskPhoneActivity.class.getName(), nextStartedClass(toConfirm));
    }

    @Test
    public void newDocumentActionStoresPushedDocumentUnlessGuidIsEmpty() {
        // An empty docGUID is ignored and no pushed document is stored.
        Intent empty = new Intent("E_SIGN_ACTION_NEW_DOC").putExtra("docGUID", "").putExtra("docTitle", "Пусто");
        Robolectric.buildActivity(CheckSnilsView.class, empty).setup();
        assertNull(prefs.getNewPushDocumentForSign());

        // A non-empty GUID stores both the GUID and the title.
        Intent pushed = new Intent("E_SIGN_ACTION_NEW_DOC").putExtra("docGUID", "D-201").putExtra("docTitle", "Согласие");
        Robolectric.buildActivity(CheckSnilsView.class, pushed).setup();
        assertEquals("D-201", prefs.getNewPushDocumentForSign().getDocumentForSignGUID());
        assertEquals("Согласие", prefs.getNewPushDocumentForSign().getDocumentForSignTitle());
    }
}
