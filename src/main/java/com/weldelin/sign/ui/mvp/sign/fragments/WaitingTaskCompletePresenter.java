/*
 * Keeps the task-code view together with the injected service API, preferences and context. Its
 * one method disposes disRepDoc when the fragment destroys its view.
 */
package com.weldelin.sign.ui.mvp.sign.fragments;

import android.content.Context;

import com.weldelin.sign.prefmanager.PreferencesManager;
import com.weldelin.sign.retrofit.ServiceApi;
import com.weldelin.sign.ui.mvp.sign.SignContract;

import io.reactivex.rxjava3.disposables.Disposable;

import javax.inject.Inject;

@Deprecated
public class WaitingTaskCompletePresenter implements SignContract.IWaitingTaskCompletePresenter {
    @Inject
    ServiceApi serviceApi;
    @Inject
    PreferencesManager preferencesManager;

    @Inject
    Context context;

    Disposable disRepDoc;
    SignContract.ITaskCodeView view;

    public WaitingTaskCompletePresenter(SignContract.ITaskCodeView view) {
        this.view = view;
    }


    @Override
    public void destroyDisSub() {
        // The null check lets this run when no subscription was stored.
        if (disRepDoc != null)
            disRepDoc.dispose();
    }
}
