/*
 * Supplies a PreferencesManager to the dependency graph, built from the Context handed to this
 * module's constructor.
 */
package com.weldelin.sign.di.modules;

import android.content.Context;
import android.util.Log;

import com.weldelin.sign.prefmanager.PreferencesManager;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class PreferencesManagerModule {
    /**
     * Kept only so providePreferencesManager can pass it on; it is set once, in the constructor.
     */
    private Context mContext;

    public PreferencesManagerModule(Context c) {
        mContext = c;
    }

    @Singleton
    @Provides
    public PreferencesManager providePreferencesManager() {
        Log.i("=A=", "PreferencesManagerModule::providePreferencesManager()");
        return new PreferencesManager(mContext);
    }
}
