/*
 * Presenter for the main activity that registers the device for push messages as soon as it is
 * built, and turns page progress events into pager changes. The constructor starts an asynchronous
 * Firebase instance-ID lookup. When that lookup completes, the callback sends the instance ID,
 * token and stored human ID to the server through serviceApi on the io scheduler and handles the
 * reply on the main thread. The callback reads preferencesManager, serviceApi and context, so
 * those injected fields must be set before it fires.
 */
package com.weldelin.sign.ui.mvp.sign;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.weldelin.sign.entities.SetFirebaseTokenRequest;
import com.weldelin.sign.entities.SetFirebaseTokenResponse;
import com.weldelin.sign.prefmanager.PreferencesManager;
import com.weldelin.sign.retrofit.ServiceApi;
import com.weldelin.sign.ui.mvp.sign.fragments.FragmentPresenter;
import com.google.firebase.iid.FirebaseInstanceId;

import eu.davidea.flexibleadapter.items.IFlexible;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Основной презентер для первой активити. При назначенном/полученном ранее Firebase-токена в этом презентере
 * происходит регистрация устройства на сервере
 */
public class SignPresenter implements SignContract.IPresenter {
    private SignContract.IView view;

    @Inject
    PreferencesManager preferencesManager;

    @Inject
    ServiceApi serviceApi;

    @Inject
    Context context;

    List<IFlexible> documentsAdapter = new ArrayList<>();

    public SignPresenter(SignContract.IView v) {
        this.view = v;
        // Registration starts before field injection can reach this object, so it relies on the
        // Firebase callback arriving later.
        handleFirebaseToken();
    }

    /**
     * Получение Firebase-токена, привязка прослушивателя события, после получения токена вызывается
     * метод save (регистрация)
     */
    private void handleFirebaseToken() {
        FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener( task -> {
            // On failure the exception is logged and registration is abandoned; this presenter
            // never retries it.
            if (!task.isSuccessful()) {
                Log.e("=A=", String.valueOf(task.getException()));
                return;
            }

            String firebaseToken = task.getResult().getToken();
            String firebaseInstanceId = task.getResult().getId();
            Log.i("=A=", String.format("SignPresenter::handleFirebaseToken(). firebaseInstanceId=%s", firebaseInstanceId));

            saveFirebaseTokenToServer(firebaseInstanceId, firebaseToken);
        });
    }

    /**
     * Регистрация устройства на сервере. Происходит передача на сервер firebaseInstanceId и firebaseToken
     */
    private void saveFirebaseTokenToServer(String firebaseInstanceId, String firebaseToken) {
        // humanId is read from preferences and sent unchanged; the request takes its arguments in
        // the order instance ID, token, human ID.
        String humanId = preferencesManager.getHumanId();
        serviceApi.setFirebaseToken(new SetFirebaseTokenRequest(firebaseInstanceId, firebaseToken, humanId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<SetFirebaseTokenResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(SetFirebaseTokenResponse setFirebaseTokenResponse) {
                        setFirebaseTokenResponse.getResult();
                    }

                    // Errors only log and show a short toast, and the app carries on without push
                    // registration.
                    @Override
                    public void onError(Throwable e) {
                        Log.e("=A=", "(onError)saveFirebaseTokenToServer: " + e.getMessage());
                        Toast.makeText(context, "Не удалось зарегистрировать приложение на сервере(push-уведомления недоступны)", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    public void notifyEvent(FragmentPresenter.RequestEvents loadDocumentsEvent) {
        // The three checks are independent: START hides the tabs, FINISH shows them, and
        // SIGN_OR_DELETE_COMPLETE asks the view to clear every page. Any other event changes
        // nothing.
        if (loadDocumentsEvent == FragmentPresenter.RequestEvents.LOAD_DOCUMENTS_START)
            view.setPagerVisibility(false);

        if (loadDocumentsEvent == FragmentPresenter.RequestEvents.LOAD_DOCUMENTS_FINISH)
            view.setPagerVisibility(true);

        if (loadDocumentsEvent == FragmentPresenter.RequestEvents.SIGN_OR_DELETE_COMPLETE)
            view.setNeedUpdateForAnotherPage();
    }
}
