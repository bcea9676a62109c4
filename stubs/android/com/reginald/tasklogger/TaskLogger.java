// Stand-in for the TaskLogger library (not served by any registry): logs each activity's
// creation, start, stop and destruction with its task id.
package com.reginald.tasklogger;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

public final class TaskLogger {
    private static final String TAG = "TaskLogger";

    private TaskLogger() {
    }

    public static void init(Application application) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                log("created", activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                log("started", activity);
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                log("stopped", activity);
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                log("destroyed", activity);
            }
        });
    }

    private static void log(String event, Activity activity) {
        Log.i(TAG, String.format("%s %s task=%d", activity.getClass().getSimpleName(), event, activity.getTaskId()));
    }
}
