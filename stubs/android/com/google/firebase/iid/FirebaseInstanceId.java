// Stand-in for Firebase's instance id service (its client needs Google's servers): the id and
// the push token are made once per install and kept in the app's preferences.
package com.google.firebase.iid;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;

import java.util.UUID;

public class FirebaseInstanceId {
    private static final String PREFS = "push_stand_in";

    public static FirebaseInstanceId getInstance() {
        return new FirebaseInstanceId();
    }

    public Task<InstanceIdResult> getInstanceId() {
        try {
            // The running application, as the real client finds it without being handed a Context.
            Context context = (Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
            if (!prefs.contains("id")) {
                prefs.edit()
                        .putString("id", UUID.randomUUID().toString())
                        .putString("token", UUID.randomUUID() + ":" + UUID.randomUUID())
                        .commit();
            }
            return new Task<>(new InstanceIdResult(prefs.getString("id", null), prefs.getString("token", null)), null);
        } catch (ReflectiveOperationException e) {
            return new Task<>(null, e);
        }
    }
}
