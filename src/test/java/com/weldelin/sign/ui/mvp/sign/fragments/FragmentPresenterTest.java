/*
 * Checks which message FragmentPresenter shows when a load fails. shownFor builds a presenter on a
 * view that only records showError, and gives it a ServiceApi whose every call fails with one
 * chosen error. It makes all scheduling synchronous, runs onResume and returns the recorded
 * message. Server errors show the message from the body's result, and network failures get
 * separate texts by exception type.
 */
package com.weldelin.sign.ui.mvp.sign.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.weldelin.sign.entities.CheckUnconfirmedTaskResponse;
import com.weldelin.sign.entities.DocumentsResponse;
import com.weldelin.sign.prefmanager.PreferencesManager;
import com.weldelin.sign.retrofit.NoNetworkException;
import com.weldelin.sign.retrofit.ServiceApi;
import com.weldelin.sign.ui.mvp.sign.SignContract;

import eu.davidea.flexibleadapter.items.IFlexible;

import io.reactivex.rxjava3.android.plugins.RxAndroidPlugins;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.net.SocketTimeoutException;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit2.HttpException;
import retrofit2.Response;

/** Which message a failed document load shows. */
@RunWith(RobolectricTestRunner.class)
public class FragmentPresenterTest {

    /** Records the error the presenter shows; everything else does nothing. */
    static class ErrorView implements SignContract.IFragmentView {
        String error;

        @Override public void showError(String message, boolean withRetry) { error = message; }
        /**
         * Always true, so on resume the view reports that its data needs loading.
         */
        @Override public boolean isNeedUpdateData() { return true; }
        /**
         * Any event sent to the sign screen's presenter is dropped.
         */
        @Override public SignContract.IPresenter getSignViewPresenter() { return event -> { }; }
        @Override public SignContract.IFragmentPresenter getPresenter() { return null; }
        @Override public void setLoadingVisible(boolean visible) { }
        @Override public void updateRecyclerView(List<IFlexible> sections) { }
        @Override public void showSignTaskRequestResult(String message) { }
        @Override public void gotoConfirmTaskPhoneActivity() { }
        @Override public void unconfirmedMisTaskExisted(CheckUnconfirmedTaskResponse response) { }
        @Override public void updateData(DocumentsResponse documentsResponse) { }
        @Override public void clearTree() { }
        @Override public void clearDocuments() { }
    }

    @After
    public void resetRx() {
        // Resets the scheduler hooks so that the trampoline set in shownFor does not carry into
        // other tests.
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    private String shownFor(Throwable failure) {
        // Trampoline runs io and main-thread work at once on the calling thread, so onResume
        // returns only after the failure has reached showError and view.error can be read.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        ErrorView view = new ErrorView();
        FragmentPresenter presenter = new FragmentPresenter(view);
        // The members injector sets the fields that injection would fill; the preferences are real
        // ones on the Robolectric application.
        FragmentPresenter_MembersInjector.injectPreferencesManager(presenter, new PreferencesManager(RuntimeEnvironment.getApplication()));
        // The proxy answers every ServiceApi method with Single.error(failure), so whichever
        // request onResume sends fails with the given error.
        FragmentPresenter_MembersInjector.injectServiceApi(presenter, (ServiceApi) Proxy.newProxyInstance(
                ServiceApi.class.getClassLoader(), new Class<?>[]{ServiceApi.class}, (proxy, method, args) -> Single.error(failure)));
        presenter.onResume();
        return view.error;
    }

    private static HttpException httpError(String body) {
        // A 400 answer with a JSON body, carried inside HttpException as Retrofit gives it.
        return new HttpException(Response.error(400, ResponseBody.create(MediaType.parse("application/json"), body)));
    }

    @Test
    public void serverErrorShowsTheMessageOfItsBodyOrAFixedTextWhenUnreadable() {
        // A readable body yields its result.message; a body that is not JSON falls back to a fixed
        // text that starts with "Ошибка на сервере".
        assertEquals("Документы не найдены", shownFor(httpError("{\"result\":{\"code\":-1,\"message\":\"Документы не найдены\"}}")));
        assertTrue(shownFor(httpError("not json")).startsWith("Ошибка на сервере"));
    }

    @Test
    public void networkFailuresAreToldApart() {
        assertEquals("Нет сети", shownFor(new NoNetworkException("Нет сети")));
        // SocketTimeoutException is also an IOException, yet it gets the timeout text; other
        // IOExceptions get the connection text, and failures that are not IO get the unknown-error
        // text.
        assertTrue(shownFor(new SocketTimeoutException()).startsWith("Превышено время ожидания"));
        assertTrue(shownFor(new IOException()).startsWith("Не удалось установить соединение"));
        assertTrue(shownFor(new IllegalStateException()).startsWith("Неизвестная ошибка"));
    }
}
