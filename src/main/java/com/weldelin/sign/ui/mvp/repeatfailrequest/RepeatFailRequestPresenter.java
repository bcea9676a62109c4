/*
 * Presenter for the repeat-failed-request screen that holds its view, three field-injected
 * dependencies and one subscription handle. Its only behaviour is disposing that handle.
 */
package com.weldelin.sign.ui.mvp.repeatfailrequest;

import android.content.Context;

import com.weldelin.sign.prefmanager.PreferencesManager;
import com.weldelin.sign.retrofit.ServiceApi;

import io.reactivex.rxjava3.disposables.Disposable;

import javax.inject.Inject;

public class RepeatFailRequestPresenter implements RepeatFailRequestContract.Presenter {
    RepeatFailRequestContract.View view;

    @Inject
    ServiceApi serviceApi;

    @Inject
    Context context;

    @Inject
    PreferencesManager preferencesManager;

    Disposable disRepeatRequestDoc;

    public RepeatFailRequestPresenter(RepeatFailRequestContract.View v) {
        this.view = v;
    }

    @Override
    public void destroyDisSub(){
        if (disRepeatRequestDoc != null)
            disRepeatRequestDoc.dispose();
    }
}
