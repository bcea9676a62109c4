/*
 * Shared Robolectric base for the app's screen tests: before each test it runs RxJava io and
 * main-thread work on the trampoline, sends computation work to the time scheduler and starts a
 * SignServer at the app's default base URL; after each test it stops the server and resets both
 * plugin sets. Helpers drive and inspect the UI: clicks followed by looper idling, the next
 * started activity with permission prompts skipped, the latest alert dialog and snackbar text, and
 * a recursive text search. post and placeDialledCall let a test act as the server's other party,
 * for example turning the number the app dialled into a call.
 */
package com.weldelin.sign;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.weldelin.sign.application.MainApplication;
import com.weldelin.sign.prefmanager.PreferencesManager;
import com.weldelin.signserver.SignServer;

import io.reactivex.rxjava3.android.plugins.RxAndroidPlugins;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.schedulers.TestScheduler;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Starts the sign server stand-in on base_url_default and makes Rx synchronous: io and main
 * thread work run in place, delays wait for {@link #time}.
 */
public abstract class AppTestBase {
    /**
     * Replaces the computation scheduler, so timers and delays scheduled there fire only when a
     * test calls advanceTimeBy, as PhoneAuthorizationTest does with ten seconds.
     */
    protected final TestScheduler time = new TestScheduler();
    protected MainApplication app;
    protected PreferencesManager prefs;
    protected SignServer server;

    @Before
    public void startServer() throws IOException {
        // These handlers apply when the Rx schedulers are requested, so they are set before any
        // screen is built; the trampoline runs io work in order on the test thread, so a request
        // finishes before the click that started it returns.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxJavaPlugins.setComputationSchedulerHandler(s -> time);
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        app = (MainApplication) RuntimeEnvironment.getApplication();
        prefs = new PreferencesManager(app);
        // The URL comes from the same resource post uses, so test requests and the app's requests
        // reach this one server.
        server = new SignServer(app.getString(R.string.base_url_default)).start();
    }

    @After
    public void stopServer() {
        server.stop();
        // Reset after stopping, so the next test, even after answersLater changed the main-thread
        // handler, begins with default schedulers.
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    /** From now on main-thread results wait for the returned scheduler's triggerActions. */
    protected static TestScheduler answersLater() {
        // A new scheduler per call keeps each test's held answers in its own queue; it replaces
        // the trampoline set in startServer until the reset in stopServer.
        TestScheduler later = new TestScheduler();
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> later);
        return later;
    }

    /** Posts a request to the server as another client would; answers its JSON. */
    protected JsonObject post(String path, String json) throws IOException {
        // The path is appended as given, for example call or signTask.
        HttpURLConnection connection = (HttpURLConnection) new URL(app.getString(R.string.base_url_default) + path).openConnection();
        // With output enabled, writing the body makes the request a POST.
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        // getInputStream sends the request and throws IOException on an HTTP error status, so a
        // failed post fails the test; the reply must be a JSON object.
        return com.google.gson.JsonParser.parseString(new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** The next activity the app started, past the phone's permission requests. */
    protected static Intent nextStarted(Activity activity) {
        Intent intent;
        // Pops started intents in order and drops those whose action ends in REQUEST_PERMISSIONS,
        // the platform's permission-prompt intent; each popped intent is consumed, and null means
        // the queue is empty.
        do {
            intent = shadowOf(activity).getNextStartedActivity();
        } while (intent != null && intent.getAction() != null && intent.getAction().endsWith("REQUEST_PERMISSIONS"));
        return intent;
    }

    protected static String nextStartedClass(Activity activity) {
        Intent intent = nextStarted(activity);
        // Null when nothing else was started, which tests check with assertNull.
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /** The phone network: the number the activity dialled reaches the server as a call. */
    protected void placeDialledCall(Activity activity) throws IOException {
        Intent dial = nextStarted(activity);
        // Fails the test unless the next intent is ACTION_CALL; for a tel:100 URI the
        // scheme-specific part is 100, posted as {"number":"100"} to the call endpoint.
        if (dial == null || !Intent.ACTION_CALL.equals(dial.getAction())) throw new AssertionError("no call placed: " + dial);
        post("call", "{\"number\":\"" + dial.getData().getSchemeSpecificPart() + "\"}");
    }

    protected static void idle() {
        // Runs the tasks currently queued on the main looper, such as posted view callbacks and
        // fragment transactions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks and lets the click debouncer reset. */
    protected static void click(View view) {
        view.performClick();
        // Running the looper right after the click lets whatever it posted finish before the test
        // checks results.
        idle();
    }

    protected static AlertDialog latestDialog() {
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    protected static String dialogMessage() {
        return shadowOf(latestDialog()).getMessage().toString();
    }

    /** The TextView that shows exactly this text, or null. */
    protected static TextView findText(View root, String text) {
        // Depth-first in child index order, returning the first match, so with duplicate texts the
        // earliest view in tree order wins; contentEquals also compares styled CharSequence text.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    protected static String snackbarText(Activity activity) {
        // Idles first so a snackbar shown from a posted task is attached, then finds Material's
        // snackbar_text view in the decor view; null when none is showing.
        idle();
        TextView snackbar = activity.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
        return snackbar == null ? null : snackbar.getText().toString();
    }
}
