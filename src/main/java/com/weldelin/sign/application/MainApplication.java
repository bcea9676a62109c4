/*
 * Application class that sets up process-wide state. TaskLogger starts at base-context attach.
 * Then onCreate creates a crash log file in the app's external files dir, installs a default
 * uncaught-exception handler that writes to it, builds the Dagger AppComponent from four modules,
 * and records a launch timestamp and a random GUID. The component lives in a static field, so
 * getApplicationComponent returns null until onCreate has run.
 */
package com.weldelin.sign.application;

import android.content.Context;

import androidx.multidex.MultiDexApplication;

import com.weldelin.sign.R;
import com.weldelin.sign.di.components.AppComponent;
import com.weldelin.sign.di.components.DaggerAppComponent;
import com.weldelin.sign.di.modules.ApplicationModule;
import com.weldelin.sign.di.modules.ContextModule;
import com.weldelin.sign.di.modules.PreferencesManagerModule;
import com.weldelin.sign.di.modules.RetrofitModule;
import com.reginald.tasklogger.TaskLogger;

import java.io.File;
import java.io.IOException;
import java.util.Date;
import java.util.UUID;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MainApplication extends MultiDexApplication {

    private static AppComponent sAppComponent;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);

        // This runs in attachBaseContext, before onCreate, so TaskLogger is ready before anything
        // set up below.
        TaskLogger.init(this);
    }

    private final Logger mLogger = LoggerFactory.getLogger(MainApplication.class);

    private Date launchTime;
    private String launchGUID;

    public Date getLaunchTime() {
        return launchTime;
    }

    public String getLaunchGUID() {
        return launchGUID;
    }

    public AppComponent getApplicationComponent() {
        return sAppComponent;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        final File file = new File(getApplicationContext().getExternalFilesDir(null), "my_exceptions.txt");
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                mLogger.error("create log file", e);
            }
        }
        // The handler is installed before the component is built, so a crash during Dagger setup
        // also reaches CustomExceptionHandler.
        Thread.setDefaultUncaughtExceptionHandler(new CustomExceptionHandler(file));

        // Build dagger component
        sAppComponent = DaggerAppComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .contextModule(new ContextModule(this))
                .preferencesManagerModule(new PreferencesManagerModule(this))
                .retrofitModule(new RetrofitModule(this, getString(R.string.base_url_default)))
                .build();
        sAppComponent.inject(this);
        // launchTime and launchGUID are set only after injection, so both stay null if anything
        // above throws.
        launchTime = new Date();
        launchGUID = UUID.randomUUID().toString();
    }
}
