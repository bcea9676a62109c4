/*
 * Dagger module that hands out the single Application given to its constructor, both as the
 * @ApplicationContext Context and as the Application itself, so both bindings resolve to the same
 * object.
 */
package com.weldelin.sign.di.modules;

import android.app.Application;
import android.content.Context;

import com.weldelin.sign.di.ApplicationContext;

import dagger.Module;
import dagger.Provides;

@Module
public class ApplicationModule {
    private final Application mApplication;

    public ApplicationModule(Application application) {
        mApplication = application;
    }

    @Provides
    @ApplicationContext
    Context provideContext() {
        return mApplication;
    }

    @Provides
    Application provideApplication() {
        return mApplication;
    }
}
