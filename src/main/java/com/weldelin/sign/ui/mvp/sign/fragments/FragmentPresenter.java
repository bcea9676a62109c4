/*
 * Drives the documents tab. On resume it loads the signer's document group through ServiceApi and
 * passes the response to the view. On request it sends a sign-or-delete task, checks for a pending
 * task, and confirms one. Each request runs on the io scheduler and reports back on the Android
 * main thread, where it updates the view and sends START and FINISH events to the view's sign
 * presenter. Every subscription goes into one CompositeDisposable, and destroy disposes it before
 * it nulls the view, so nothing may be called after destroy. Load and sign failures share one
 * mapper that turns them into user text.
 */
package com.weldelin.sign.ui.mvp.sign.fragments;

import android.content.Context;
import android.util.Log;

import com.weldelin.sign.entities.CheckUnconfirmedTaskRequest;
import com.weldelin.sign.entities.CheckUnconfirmedTaskResponse;
import com.weldelin.sign.entities.ConfirmMisTaskRequest;
import com.weldelin.sign.entities.ConfirmMisTaskResponse;
import com.weldelin.sign.entities.DocumentForSign;
import com.weldelin.sign.entities.DocumentsRequest;
import com.weldelin.sign.entities.DocumentsResponse;
import com.weldelin.sign.entities.ErrorResponse;
import com.weldelin.sign.entities.PhoneCallConfirmRequiredInfo;
import com.weldelin.sign.entities.SignTaskRequest;
import com.weldelin.sign.entities.SignTaskResponse;
import com.weldelin.sign.prefmanager.PreferencesManager;
import com.weldelin.sign.retrofit.NoNetworkException;
import com.weldelin.sign.retrofit.ServiceApi;
import com.weldelin.sign.ui.mvp.sign.SignContract;
import com.google.gson.GsonBuilder;

import eu.davidea.flexibleadapter.items.IFlexible;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import retrofit2.HttpException;

/**
 * Презентер для вкладки документов
 * Загружает документы и отправляет задачи на подписание
 * Управляет событиями вкладки
 *
 */
public class FragmentPresenter implements SignContract.IFragmentPresenter {

    /**
     * Injected fields are package-private so the members injector in this package can assign them.
     * They stay null until injection runs, so no request method may be called before then.
     */
    @Inject
    Context context;
    @Inject
    PreferencesManager preferencesManager;
    @Inject
    ServiceApi serviceApi;

    //Список уже созданных объект адаптера для RecyclerView
    final List<IFlexible> documentsAdapter = new ArrayList<>();
    /**
     * Both lists are created once and never replaced. This class only empties them in destroy, and
     * the getters return these same instances.
     */
    final List<DocumentForSign> listDocuments = new ArrayList<>();

    /**
     * Set in the constructor and nulled in destroy. Every observer callback dereferences it, which
     * is why destroy disposes the requests first.
     */
    private SignContract.IFragmentView view;
    // Every running request, disposed in destroy so that no answer reaches the dropped view.
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * The view must be non-null, because its class is read for the log line. The injected fields
     * are assigned separately, after construction.
     */
    public FragmentPresenter(SignContract.IFragmentView view) {
        Log.i("=A=",String.format("SignFragmentPresenter::ctor() for view %s",view.getClass()));
        this.view = view;
    }

    /**
     * Fetches only when the view reports it needs fresh data, so a resume without that flag makes
     * no request.
     */
    @Override
    public void onResume() {
        //Если нужно обновить данные - загрузить документы
        if (view.isNeedUpdateData()) {
           loadDocuments();
        }
    }

    @Override
    public void destroy() {
        // This empties the same list instances the getters hand out, so any holder sees them
        // empty. Running requests end before the view reference is dropped last.
        disposables.dispose();
        listDocuments.clear();
        documentsAdapter.clear();
        view = null;
    }

    @Override
    public List<IFlexible> getDocumentsAdapter() {
        // Returns the live list rather than a copy, so destroy's clear is visible to any holder.
        return documentsAdapter;
    }

    @Override
    public List<DocumentForSign> getDocuments(){return listDocuments;}

    /*
    * Загрузить группу документов
     */
    private void loadDocuments() {
        Log.d("=A= FragmentPresenter",String.format("::loadDocuments for humanId: %s",
                preferencesManager.getHumanId()));

        // The document request carries the stored human ID string as is, while the task methods
        // parse it to a long first.
        DocumentsRequest documentsRequest = new DocumentsRequest(preferencesManager.getHumanId());
        // The network call runs on the io scheduler and results come back on the main thread,
        // because every callback touches the view.
        serviceApi.getDocumentsGroup(documentsRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<DocumentsResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the Disposable first ties this request to destroy. The
                        // loader and START event are then shown before any result can arrive.
                        disposables.add(d);
                        view.setLoadingVisible(true);
                        view.getSignViewPresenter().notifyEvent(RequestEvents.LOAD_DOCUMENTS_START);
                    }

                    @Override
                    public void onSuccess(DocumentsResponse documentsResponse) {

                        Log.d("=A=","loadDocuments() onSuccess");
                        view.setLoadingVisible(false);
                        // FINISH is sent on both success and error, so every START gets a matching
                        // FINISH.
                        view.getSignViewPresenter().notifyEvent(RequestEvents.LOAD_DOCUMENTS_FINISH);
                        view.updateData(documentsResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.setLoadingVisible(false);
                        view.getSignViewPresenter().notifyEvent(RequestEvents.LOAD_DOCUMENTS_FINISH);
                        Log.e("=A= loadDocuments: ","onError()",e);
                        // Load errors pass true as the second argument, while the task calls pass
                        // false. What the flag means is decided by the view.
                        view.showError(getDisplayMessageError(e),true);
                    }
                });
    }

    /**
     * Picks the user text by the failure's type, checked in order. No network uses the exception's
     * own message. A socket timeout and other IO failures get fixed texts. An HTTP error tries the
     * server's JSON error body, and any other type keeps the default set first.
     * SocketTimeoutException is an IOException, so its branch must stay ahead of the IO branch.
     */
    private String getDisplayMessageError(Throwable e) {
        String displayMessage = "\u041d\u0435\u0438\u0437\u0432\u0435\u0441\u0442\u043d\u0430\u044f \u043e\u0448\u0438\u0431\u043a\u0430. \u041f\u043e\u0436\u0430\u043b\u0443\u0439\u0441\u0442\u0430, \u043e\u0431\u0440\u0430\u0442\u0438\u0442\u0435\u0441\u044c \u043a \u0440\u0430\u0437\u0440\u0430\u0431\u043e\u0442\u0447\u0438\u043a\u0430\u043c";
        if (e instanceof NoNetworkException) {
            displayMessage = e.getMessage();
        } else if (e instanceof SocketTimeoutException) {
            displayMessage = "\u041f\u0440\u0435\u0432\u044b\u0448\u0435\u043d\u043e \u0432\u0440\u0435\u043c\u044f \u043e\u0436\u0438\u0434\u0430\u043d\u0438\u044f \u043e\u0442\u0432\u0435\u0442\u0430 \u043e\u0442 \u0441\u0435\u0440\u0432\u0435\u0440\u0430. \u041f\u043e\u0436\u0430\u043b\u0443\u0439\u0441\u0442\u0430, \u043f\u043e\u0432\u0442\u043e\u0440\u0438\u0442\u0435 \u043f\u043e\u043f\u044b\u0442\u043a\u0443 \u0441\u043d\u043e\u0432\u0430.";
        } else if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            int httpCode = httpException.code();
            String httpMessage = httpException.message();
            String mes = httpException.response().toString();
            // A fixed server-error text is set before parsing, so it remains if reading or parsing
            // the body fails.
            displayMessage = "\u041e\u0448\u0438\u0431\u043a\u0430 \u043d\u0430 \u0441\u0435\u0440\u0432\u0435\u0440\u0435. \u041f\u043e\u0436\u0430\u043b\u0443\u0439\u0441\u0442\u0430, \u043e\u0431\u0440\u0430\u0442\u0438\u0442\u0435\u0441\u044c \u043a \u0440\u0430\u0437\u0440\u0430\u0431\u043e\u0442\u0447\u0438\u043a\u0430\u043c";
                try{
                    String errorBody = httpException.response().errorBody().string();
                    Log.e("=A=",String.format("httpCode: %d httpMessage: %s mes: %s errorBody: %s",httpCode, httpMessage, mes, errorBody));
                    // Gson parses the error body into ErrorResponse. Any exception thrown while
                    // reading the body, parsing it or getting its result is caught below, and the
                    // fixed text stays.
                    ErrorResponse errorResponse = new GsonBuilder().create().fromJson(errorBody,ErrorResponse.class);
                    displayMessage = errorResponse.getResult().getMessage();
                }
                catch (Exception exception) {
                    Log.e("=A=","Can't parse error body to ErrorResponse.class",e);
                }
        }  else if (e instanceof IOException) {
            displayMessage = "\u041d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c \u0443\u0441\u0442\u0430\u043d\u043e\u0432\u0438\u0442\u044c \u0441\u043e\u0435\u0434\u0438\u043d\u0435\u043d\u0438\u0435 \u0441 \u0441\u0435\u0440\u0432\u0435\u0440\u043e\u043c. \u041f\u043e\u0436\u0430\u043b\u0443\u0439\u0441\u0442\u0430, \u043f\u043e\u0432\u0442\u043e\u0440\u0438\u0442\u0435 \u043f\u043e\u043f\u044b\u0442\u043a\u0443 \u0441\u043d\u043e\u0432\u0430.";
        }
        return displayMessage;

    }
    /**
     * Sends one task for the given document GUIDs. Long.parseLong throws NumberFormatException if
     * the stored human ID is not numeric, and this happens before any request starts.
     */
    @Override
    public void signTaskCreate(Set<String> documentGuids, boolean isSign) {
        long humanId = Long.parseLong(preferencesManager.getHumanId());
        // isSign decides which slot gets documentGuids: the second argument when signing, the third
        // otherwise. The other slot is null.
        SignTaskRequest request = isSign ? new SignTaskRequest(humanId, documentGuids,null): new SignTaskRequest(humanId, null, documentGuids);
        serviceApi.signTask(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<SignTaskResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                        view.setLoadingVisible(true);
                        // The task reuses the load START event, so listeners treat it the same as
                        // a document load.
                        view.getSignViewPresenter().notifyEvent(RequestEvents.LOAD_DOCUMENTS_START);
                    }

                    @Override
                    public void onSuccess(SignTaskResponse response) {
                        view.setLoadingVisible(false);

                        PhoneCallConfirmRequiredInfo phoneCallConfirmRequiredInfo = response.getPhoneCallConfirmRequired();
                        // A non-null phone-confirm block means the task needs phone confirmation.
                        // Its task ID is stored and FINISH sent before the confirmation screen opens.
                        if (phoneCallConfirmRequiredInfo != null) {
                            preferencesManager.setPhoneConfirmTaskID(phoneCallConfirmRequiredInfo.getSignTaskID());
                            view.getSignViewPresenter().notifyEvent(RequestEvents.LOAD_DOCUMENTS_FINISH);
                            view.gotoConfirmTaskPhoneActivity();
                        } else {
                            // Without phone confirmation the task is finished. The documents are
                            // cleared from the view, FINISH and then SIGN_OR_DELETE_COMPLETE are
                            // sent, the server message is shown, and the list reloads if the view
                            // asks for it.
                            view.clearDocuments();
                            view.getSignViewPresenter().notifyEvent(RequestEvents.LOAD_DOCUMENTS_FINISH);
                            view.getSignViewPresenter().notifyEvent(RequestEvents.SIGN_OR_DELETE_COMPLETE);
                            view.showSignTaskRequestResult(response.getResult().getMessage());
                            if (view.isNeedUpdateData()) {
                                loadDocuments();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.setLoadingVisible(false);
                        view.getSignViewPresenter().notifyEvent(RequestEvents.LOAD_DOCUMENTS_FINISH);
                        Log.e("=A= signForce: ","onError()",e);
                        // Task errors go through the same mapper as load errors but pass false as
                        // the second argument.
                        view.showError(getDisplayMessageError(e),false);
                    }
                });
    }

    /**
     * Asks the server whether the signer has a pending task, and tells the view only when a task
     * ID comes back. This request sends no START or FINISH events.
     */
    @Override
    public void checkUnconfirmedMisTask() {
        long humanId = Long.parseLong(preferencesManager.getHumanId());
        CheckUnconfirmedTaskRequest request = new CheckUnconfirmedTaskRequest(humanId);
        serviceApi.checkUnconfirmedMisTask(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<CheckUnconfirmedTaskResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                        view.setLoadingVisible(true);
                    }

                    @Override
                    public void onSuccess(CheckUnconfirmedTaskResponse checkUnconfirmedTaskResponse) {
                        view.setLoadingVisible(false);
                        String unconfirmedTaskId = checkUnconfirmedTaskResponse.getUnconfirmedTaskID();
                        // A null task ID means nothing is pending, so the view gets no call beyond
                        // hiding the loader.
                        if (unconfirmedTaskId == null) {
                            return;
                        } else {
                            view.unconfirmedMisTaskExisted(checkUnconfirmedTaskResponse);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure only hides the loader. Nothing is shown or logged.
                        view.setLoadingVisible(false);
                    }
                });
    }

    /**
     * Confirms the task with the given ID. Unlike the other requests it sends no human ID and no
     * tab events.
     */
    @Override
    public void confirmMisTask(String misTaskId) {
    serviceApi.confirmMisTask(new ConfirmMisTaskRequest(misTaskId))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new SingleObserver<ConfirmMisTaskResponse>() {
                @Override
                public void onSubscribe(Disposable d) {
                    disposables.add(d);
                    view.setLoadingVisible(true);
                }

                @Override
                public void onSuccess(ConfirmMisTaskResponse confirmMisTaskResponse) {
                    view.setLoadingVisible(false);
                    // The displayed text comes from the response's user result, not from its
                    // result field.
                    view.showSignTaskRequestResult(confirmMisTaskResponse.getUserResult().getMessage());
                }

                @Override
                public void onError(Throwable e) {
                    view.setLoadingVisible(false);
                    // Errors show one fixed message instead of going through
                    // getDisplayMessageError, so the kind of failure is not reflected in the text.
                    view.showError("\u041d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c \u043f\u043e\u0434\u0442\u0432\u0435\u0440\u0434\u0438\u0442\u044c \u0437\u0430\u0434\u0430\u0447\u0443\u044e. \u041f\u043e\u0436\u0430\u043b\u0443\u0439\u0441\u0442\u0430, \u043f\u043e\u0432\u0442\u043e\u0440\u0438\u0442\u0435 \u0437\u0430\u0434\u0430\u0447\u0443 \u043f\u043e\u0437\u0436\u0435",false);
                }
            });

    }
    /**
     * Events sent to the view's sign presenter. signTaskCreate also sends the START and FINISH
     * pair around its task, and adds SIGN_OR_DELETE_COMPLETE when the task completes without phone
     * confirmation.
     */
    public enum RequestEvents {
        LOAD_DOCUMENTS_START,       //Загрузка документов стартовала
        LOAD_DOCUMENTS_FINISH,       //Загрузка документов завершена
        SIGN_OR_DELETE_COMPLETE    //Подписание или удаление документов завершено
    }
}
