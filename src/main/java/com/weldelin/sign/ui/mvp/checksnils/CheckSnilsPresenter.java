/*
 * Sends an entered SNILS to the server and turns the answer into screen actions. Each checkSnils
 * call builds a request and runs it off the main thread. On the main thread it swaps the button
 * for a progress bar and then restores it. It then shows the server's message, stores the returned
 * human id and moves on, or shows an error dialog. The subscription handle is kept so
 * destroyDisposableSub can cancel a pending check, and the injected fields must be set before
 * checkSnils runs.
 */
package com.weldelin.sign.ui.mvp.checksnils;

import android.content.Context;
import android.view.View;

import com.weldelin.sign.R;
import com.weldelin.sign.entities.CheckSnilsRequest;
import com.weldelin.sign.entities.CheckSnilsResponse;
import com.weldelin.sign.filter.InputFilterSnils;
import com.weldelin.sign.prefmanager.PreferencesManager;
import com.weldelin.sign.retrofit.ServiceApi;

import eu.davidea.flexibleadapter.utils.Log;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Objects;

import javax.inject.Inject;

public class CheckSnilsPresenter implements CheckSnilsContract.CheckSnilsPresenter {

    /**
     * Set through the application component after construction; checkSnils needs this, so
     * injection must come first.
     */
    @Inject
    ServiceApi serviceApi;
    @Inject
    Context context;
    @Inject
    PreferencesManager preferencesManager;
    private InputFilterSnils filterSnils;
    /**
     * Holds only the latest call's handle, so a second check replaces the first one's handle.
     */
    Disposable disCheckSnils;
    CheckSnilsContract.CheckSnilsView view;

    public CheckSnilsPresenter(CheckSnilsContract.CheckSnilsView view) {
        this.view = view;
    }

    @Override
    public void checkSnils(String snils) {
        // A null number fails here with NullPointerException before any request is built.
        Objects.requireNonNull(snils);
        CheckSnilsRequest checkSnilsRequest = new CheckSnilsRequest(snils);
        serviceApi.checkSnils(checkSnilsRequest)

                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    android.util.Log.i("doOnSubscribe", disposable.toString());
                    // Runs when subscribe is called, before any answer arrives, so the button is
                    // hidden while a request is pending and cannot be pressed again.
                    view.getProgressBar().setVisibility(View.VISIBLE);
                    view.getCompatButton().setVisibility(View.INVISIBLE);
                })
                .doOnSuccess(checkSnilsResponse -> {
                    android.util.Log.i("doOnSuccess", checkSnilsResponse.toString());
                    // Restores the button for any server answer, including codes that onSuccess
                    // ignores.
                    view.getProgressBar().setVisibility(View.INVISIBLE);
                    view.getCompatButton().setVisibility(View.VISIBLE);
                })
                .doOnError(throwable -> {
                    // Sorts errors by the throwable's text, which is its class name followed by ":
                    // " and its message; a throwable without a message prints no colon and lands
                    // in the last branch.
                    if (throwable.fillInStackTrace().toString().contains("java.net.SocketTimeoutException:")) {
                        view.createErrorDialog();
                    } else if (throwable.fillInStackTrace().toString().contains("com.weldelin.sign.retrofit.NoNetworkException:")) {
                        view.showInvalidSnilsDialog(context.getResources().getString(R.string.network_off));
                    } else {
                        view.showInvalidSnilsDialog(String.format("Неизвестная ошибка %s. Пожалуйста, обратитесь в техподдержку. Текст ошибки: %s", throwable.getClass().getName(), throwable.getMessage()));
                    }
                })
                .subscribe(new SingleObserver<CheckSnilsResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.i("disposableConfirm: ", d.toString());
                        // Stored so destroyDisposableSub can cancel this request.
                        disCheckSnils = d;
                    }

                    @Override
                    public void onSuccess(CheckSnilsResponse checkSnilsResponse) {
                        // Code -1 shows the server's message and code 0 accepts the number; any
                        // other code leaves the screen as it is, with the button already back.
                        if(checkSnilsResponse.getUserResult().getCode() == -1){
                            //сообщение об ошибке
                            view.showInvalidSnilsDialog(checkSnilsResponse.getUserResult().getMessage());
                        }else if(checkSnilsResponse.getUserResult().getCode() == 0){
                            //переход на следующую activity
                            preferencesManager.setHumanId(checkSnilsResponse.getHumanId());
                            // Saving the id first matters: CheckSnilsView's onStart sends an
                            // authorized user with a stored human id straight to SignView.
                            view.goToTheAuthorizationActivity();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // doOnError has already chosen the dialog, so this only brings the button
                        // back and logs.
                        view.getProgressBar().setVisibility(View.INVISIBLE);
                        view.getCompatButton().setVisibility(View.VISIBLE);
                        Log.e("onFailure", e.fillInStackTrace().toString());
                    }
                });
    }

    @Override
    public void destroyDisposableSub() {
        // Called from the Activity's onDestroy, so a running check calls back into no dead view.
        if (disCheckSnils != null) {
            disCheckSnils.dispose();
        }
    }
}
