/*
 * Dagger module that provides the Context passed to its constructor as a @Singleton binding, so a
 * singleton-scoped component reuses it.
 */
package com.weldelin.sign.di.modules;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class ContextModule {
    private final Context mContext;

    public ContextModule(Context context) {
        mContext = context;
    }

    @Singleton
    @Provides
    public Context provideContext() {
        return mContext;
    }
}
