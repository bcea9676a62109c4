/*
 * Drives the sign screen, SignView, against the server that AppTestBase holds. Each test stores a
 * person's id and opens the activity, then works the document tree of the current tab and the
 * dialogs. It then checks what the screen shows, what the preferences hold and the state the
 * server keeps for each document. The helpers find rows by their visible title and climb to the
 * view that takes clicks, so the tests depend on the Russian titles and count texts that the data
 * and the app produce.
 */
package com.weldelin.sign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.weldelin.sign.ui.mvp.sign.SignView;
import com.weldelin.sign.ui.mvp.sign.phoneconfirm.ConfirmTaskPhoneActivity;

import io.reactivex.rxjava3.schedulers.TestScheduler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SignViewTest extends AppTestBase {
    private ActivityController<SignView> controller;
    private SignView activity;

    /**
     * The id and first-launch flag go into preferences before setup() runs create, start and
     * resume, so the load the screen starts as it comes up is for this person; the controller is
     * kept so tests can recreate or destroy this same activity.
     */
    private SignView open(String humanId) {
        prefs.setHumanId(humanId);
        prefs.setFirstTimeLaunch(false);
        controller = Robolectric.buildActivity(SignView.class).setup();
        activity = controller.get();
        idle();
        return activity;
    }

    /** The page of the tab shown now. */
    private View page() {
        // Reads the fragment of the tab shown now, so after a tab switch the helpers below reach
        // the new tab's tree and buttons.
        ViewPager pager = activity.findViewById(R.id.fragmentPager);
        return ((Fragment) ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem())).requireView();
    }

    /** The count shown beside a group's or subgroup's title. */
    private String count(String title) {
        // A row holds check box, title and count as children 0, 1 and 2; the count reads "(3)"
        // with nothing chosen and "(1 из 3)" once one of three is chosen.
        ViewGroup row = (ViewGroup) findText(page(), title).getParent();
        return ((TextView) row.getChildAt(2)).getText().toString();
    }

    /** Clicks a tree row: a group or subgroup opens, a document is chosen or let go. */
    private void clickRow(String title) {
        // The title text may have no click listener of its own, so the loop climbs to the nearest
        // ancestor that has one.
        View view = findText(page(), title);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        click(view);
    }

    private void answerYes() {
        click(latestDialog().getButton(AlertDialog.BUTTON_POSITIVE));
    }

    @Test
    public void signTabShowsTheTreeWithCountsAndChosenDocuments() {
        open("1001");

        // Before anything is opened, the group rows already show their totals: three documents
        // under Медицинские документы, one under Согласия.
        assertEquals("(3)", count("Медицинские документы"));
        assertEquals("(1)", count("Согласия"));
        // Each level is clicked open before the rows under it are looked up.
        clickRow("Медицинские документы");
        clickRow("Выписки");
        assertEquals("(2)", count("Выписки"));
        clickRow("Выписка из истории болезни");
        // Choosing one of the two documents in Выписки changes its own count and its group's
        // count: "(1 из 2)" and "(1 из 3)".
        assertEquals("(1 из 2)", count("Выписки"));
        assertEquals("(1 из 3)", count("Медицинские документы"));

        // The select-all button chooses all three documents, and its label then turns to the
        // deselect_all string.
        click(page().findViewById(R.id.checkAllDocumentsButton));
        assertEquals("(3 из 3)", count("Медицинские документы"));
        assertEquals(app.getString(R.string.deselect_all), ((TextView) page().findViewById(R.id.checkAllDocumentsButton)).getText().toString());
    }

    @Test
    public void signingChosenDocumentsShowsTheResultAndReloadsWithoutThem() {
        open("1001");
        clickRow("Медицинские документы");
        clickRow("Выписки");
        clickRow("Выписка из истории болезни");
        // With one document chosen, the button first asks for confirmation and gives the number of
        // chosen documents.
        click(page().findViewById(R.id.btnSignOrDelete));
        assertEquals("Кол-во документов: 1", dialogMessage());
        answerYes();

        // The snackbar shows the result text of the server's answer, and the server now keeps
        // D-101 as signed.
        assertEquals("Подписано документов: 1", snackbarText(activity));
        assertEquals("signed", server.documentState("D-101"));
        // The reloaded tree is opened again level by level; the server lists only pending
        // documents, so the signed one is gone and Выписки drops from (2) to (1).
        clickRow("Медицинские документы");
        clickRow("Выписки");
        assertNull(findText(page(), "Выписка из истории болезни"));
        assertEquals("(1)", count("Выписки"));
    }

    @Test
    public void documentNeedingPhoneConfirmationStoresTheTaskAndOpensConfirmation() {
        open("1001");
        clickRow("Медицинские документы");
        clickRow("Направления");
        // This document needs confirmation by a phone call, so the answer carries a sign task id
        // instead of a result; the screen keeps the id in preferences and starts
        // ConfirmTaskPhoneActivity.
        clickRow("Направление на госпитализацию");
        click(page().findViewById(R.id.btnSignOrDelete));
        answerYes();

        assertNotNull(prefs.getPhoneConfirmTaskID());
        assertEquals(ConfirmTaskPhoneActivity.class.getName(), nextStartedClass(activity));
    }

    @Test
    public void deleteTabDeletesAndTheSignTabReloadsWhenShown() {
        open("1001");
        ViewPager pager = activity.findViewById(R.id.fragmentPager);
        // Tab 1 is the delete tab, where the same action button reads "Удалить".
        pager.setCurrentItem(1);
        idle();
        assertEquals("Удалить", ((TextView) page().findViewById(R.id.btnSignOrDelete)).getText().toString());
        ((CheckBox) ((ViewGroup) findText(page(), "Согласия").getParent()).getChildAt(0)).performClick();
        // The line above ticks the Согласия box (row child 0), which chooses that group's one
        // document, D-201.
        click(page().findViewById(R.id.btnSignOrDelete));
        answerYes();

        assertEquals("Удалено документов: 1", snackbarText(activity));
        assertEquals("deleted", server.documentState("D-201"));
        // Back on the sign tab the tree is loaded again: Согласия has no pending documents left,
        // so its row is gone, while Медицинские документы keeps its three.
        pager.setCurrentItem(0);
        idle();
        assertNull(findText(page(), "Согласия"));
        assertEquals("(3)", count("Медицинские документы"));
    }

    @Test
    public void nothingChosenShowsToastAndSendsNothing() {
        open("1001");
        // The pending task dialog opened at start is the latest one; the identity check below
        // proves the click opened no confirmation dialog and only showed the select_documents
        // toast.
        AlertDialog misTask = latestDialog();
        click(page().findViewById(R.id.btnSignOrDelete));

        assertEquals(app.getString(R.string.select_documents), ShadowToast.getTextOfLatestToast());
        assertTrue(misTask == latestDialog());
    }

    @Test
    public void turnedScreenServesThePagesItShows() {
        open("1001");
        // recreate() destroys the activity and builds a new one, as turning the screen does; the
        // new one must have a presenter for the active tab, fill the tree and ask the pending task
        // question again.
        activity = controller.recreate().get();
        idle();

        assertNotNull(activity.getActiveFragmentPresenter());
        assertEquals("(3)", count("Медицинские документы"));
        assertEquals("Подтвердите запись к терапевту на 20 декабря", dialogMessage());
    }

    @Test
    public void answersThatArriveAfterTheScreenIsGoneAreDropped() {
        // The answers wait on this TestScheduler until triggerActions(), which runs here after the
        // activity is destroyed; the test has no assertion and passes when delivering them then
        // throws nothing.
        TestScheduler later = answersLater();
        open("1001");
        controller.pause().stop().destroy();

        later.triggerActions();
    }

    @Test
    public void personWithoutDocumentsGetsNoButtons() {
        // Person 1002 has no pending documents, so the screen says signing is not needed and hides
        // the action button while keeping its place (INVISIBLE, not GONE).
        open("1002");

        assertEquals("Подпись документов не требуется", snackbarText(activity));
        assertEquals(View.INVISIBLE, page().findViewById(R.id.btnSignOrDelete).getVisibility());
    }

    @Test
    public void loadErrorShowsServersMessageAndRepeatLoadsAgain() {
        // No person 999 exists, so the load fails with HTTP 400 and the dialog shows the message
        // from the answer's body.
        open("999");
        assertEquals("Пользователь 999 не найден", dialogMessage());

        // The id is changed before the neutral repeat button is pressed, which shows that the
        // repeated load reads the id from preferences again.
        prefs.setHumanId("1001");
        click(latestDialog().getButton(AlertDialog.BUTTON_NEUTRAL));
        assertEquals("(3)", count("Медицинские документы"));
    }

    @Test
    public void pendingMisTaskIsConfirmedOnYes() {
        open("1001");
        assertEquals("Подтвердите запись к терапевту на 20 декабря", dialogMessage());
        // On yes the task is confirmed, and the snackbar shows the server's answer, which is built
        // from the task's title.
        answerYes();

        assertEquals("Задача «Запись к врачу» подтверждена", snackbarText(activity));
    }

    @Test
    public void misTaskNeedingPhoneCallIsNotConfirmedOnYes() {
        open("1002");
        AlertDialog first = latestDialog();
        assertEquals("Подтвердите отмену записи звонком", dialogMessage());
        answerYes();

        // Still unconfirmed on the server: the next start asks again.
        open("1002");
        // assertNotSame proves that the second start opened a dialog of its own, rather than the
        // first dialog being read again.
        assertNotSame(first, latestDialog());
        assertEquals("Подтвердите отмену записи звонком", dialogMessage());
    }

    @Test
    public void pushedDocumentIsOfferedOnceAndSignedAlone() {
        // A document stored as having come by push is offered on its own at start; yes signs only
        // that one, D-101 stays pending, and the stored entry is cleared so it is not offered
        // again.
        prefs.setNewPushDocumentForSign("D-201", "Согласие на обработку персональных данных");
        open("1001");
        assertEquals("Согласие на обработку персональных данных", dialogMessage());
        answerYes();

        assertEquals("signed", server.documentState("D-201"));
        assertEquals("pending", server.documentState("D-101"));
        assertNull(prefs.getNewPushDocumentForSign());
    }

    @Test
    public void pushTokenIsRegisteredWithTheStoredHumanId() {
        open("1001");

        // The instance id and token are kept in the app's preferences once made, so this lookup
        // returns the pair the screen sent; the server keeps registrations by instance id as
        // {token, humanId}.
        Task<InstanceIdResult> install = FirebaseInstanceId.getInstance().getInstanceId();
        String[] registration = server.registration(install.getResult().getId());
        assertEquals(install.getResult().getToken(), registration[0]);
        assertEquals("1001", registration[1]);
    }
}
