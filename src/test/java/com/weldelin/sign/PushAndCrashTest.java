/*
 * Checks two application-wide hooks under Robolectric. First, the extras of a MESSAGING_EVENT
 * intent that starts NotificationMessageService must reach the service as a push message and be
 * logged under the tag "=A=". Second, an exception that no code catches must end up in
 * my_exceptions.txt in the app's external files folder.
 */
package com.weldelin.sign;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.weldelin.sign.application.MainApplication;
import com.weldelin.sign.firebase.NotificationMessageService;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class PushAndCrashTest {

    @Test
    public void startedMessagingServiceReceivesTheMessageWithItsData() {
        Intent message = new Intent("com.google.firebase.MESSAGING_EVENT")
                .putExtra("from", "server").putExtra("docGUID", "D-201").putExtra("notificationBody", "Новый документ");
        // create() then startCommand(0, 1) runs onStartCommand, which turns the intent's extras
        // into the message handed to onMessageReceived; "from" and "notificationBody" are read as
        // message fields, so only docGUID is left as data, as the first assertion expects.
        Robolectric.buildService(NotificationMessageService.class, message).create().startCommand(0, 1);

        assertTrue(ShadowLog.getLogsForTag("=A=").stream().anyMatch(l -> l.msg.equals("data = {docGUID=D-201}")));
        assertTrue(ShadowLog.getLogsForTag("=A=").stream().anyMatch(l -> l.msg.startsWith("Message Notification Body: Новый документ")));
    }

    @Test
    public void uncaughtExceptionIsWrittenToTheCrashLogOnEveryStart() throws Exception {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        // A second start, when my_exceptions.txt is already there.
        Thread.setDefaultUncaughtExceptionHandler(null);
        // Robolectric has already created the application once; with the default handler cleared
        // just above, the crash below can only reach a handler that this second onCreate installs.
        app.onCreate();

        Thread thread = new Thread(() -> {
            throw new IllegalStateException("crash for the log");
        });
        thread.start();
        // The default handler runs on the dying thread before it ends, so join() returns only
        // after the handler has written the file.
        thread.join();

        // The exception shows in the file as Throwable.toString gives it, class name then message.
        String log = new String(Files.readAllBytes(new File(app.getExternalFilesDir(null), "my_exceptions.txt").toPath()));
        assertTrue(log.contains("java.lang.IllegalStateException: crash for the log"));
    }
}
