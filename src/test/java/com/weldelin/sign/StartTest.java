/*
 * Checks the first screen. The launcher intent must resolve to CheckSnilsView. Once that screen is
 * created, started and resumed, it must show the package's version name and hold the SNILS field
 * and the check button. The application must have built its component, and TaskLogger must have
 * logged the start.
 */
package com.weldelin.sign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.weldelin.sign.application.MainApplication;
import com.weldelin.sign.ui.mvp.checksnils.CheckSnilsView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherIntentShowsSnilsScreenWithVersionName() throws Exception {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The intent names its activity only by class name, so the class is loaded by name and
        // checked to be an Activity before Robolectric can build it.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        assertEquals(CheckSnilsView.class, launcher);

        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();

        assertNotNull(app.getApplicationComponent());
        String versionName = app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName;
        assertEquals(versionName, ((TextView) activity.findViewById(R.id.appVersionTextView)).getText().toString());
        assertNotNull(activity.findViewById(R.id.masked_snils));
        assertNotNull(activity.findViewById(R.id.btnCheckSnils));
        // TaskLogger logs "<class> started task=<id>", so this entry exists only if the
        // application registered its lifecycle callbacks before the activity started.
        assertTrue(ShadowLog.getLogsForTag("TaskLogger").stream().anyMatch(l -> l.msg.startsWith("CheckSnilsView started")));
    }
}
