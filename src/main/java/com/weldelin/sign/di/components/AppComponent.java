/*
 * Declares the application-wide injection graph. Four modules supply a Context, the Application, a
 * PreferencesManager and the service API, and the listed classes receive them through inject
 * calls. The component must be built with all of its modules before any injection. Each inject
 * method fills the injected members of an object that already exists rather than creating one.
 */
package com.weldelin.sign.di.components;

import android.app.Application;
import android.content.Context;

import com.weldelin.sign.application.MainApplication;
import com.weldelin.sign.di.ApplicationContext;
import com.weldelin.sign.di.modules.ApplicationModule;
import com.weldelin.sign.di.modules.ContextModule;
import com.weldelin.sign.di.modules.PreferencesManagerModule;
import com.weldelin.sign.di.modules.RetrofitModule;
import com.weldelin.sign.filter.InputFilterSnils;
import com.weldelin.sign.fragment.dialogfragment.BottomDlgSuccessRegistration;
import com.weldelin.sign.ui.mvp.checksnils.CheckSnilsPresenter;
import com.weldelin.sign.ui.mvp.checksnils.CheckSnilsView;
import com.weldelin.sign.ui.mvp.phoneauthorizationmain.PhoneAuthorizationMainPresenter;
import com.weldelin.sign.ui.mvp.phoneauthorizationmain.PhoneAuthorizationMainView;
import com.weldelin.sign.ui.mvp.repeatfailrequest.RepeatFailRequestPresenter;
import com.weldelin.sign.ui.mvp.sign.SignPresenter;
import com.weldelin.sign.ui.mvp.sign.SignView;
import com.weldelin.sign.ui.mvp.sign.fragments.FragmentPresenter;
import com.weldelin.sign.ui.mvp.sign.fragments.SignFragment;
import com.weldelin.sign.ui.mvp.sign.fragments.WaitingTaskCompletePresenter;
import com.weldelin.sign.ui.mvp.sign.phoneconfirm.ConfirmTaskPhoneActivity;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {
        ApplicationModule.class,
        ContextModule.class,
        PreferencesManagerModule.class,
        RetrofitModule.class
})
public interface AppComponent {

    // The @ApplicationContext qualifier selects which Context binding this provision method
    // exposes.
    @ApplicationContext
    Context context();

    @SuppressWarnings("unused")
    Application application();

    // Each inject overload accepts one exact type. Java picks the overload from the declared type
    // of the argument, so a subclass passed through a supertype reference only gets the
    // supertype's members filled.
    void inject(MainApplication application);

    void inject(PhoneAuthorizationMainPresenter presenter);

    void inject(PhoneAuthorizationMainView view);

    void inject(SignPresenter presenter);

    void inject(SignFragment signFragment);

    void inject(BottomDlgSuccessRegistration dialog);

    void inject(CheckSnilsView view);

    void inject(CheckSnilsPresenter presenter);

    void inject(InputFilterSnils filterSnils);

    void inject(SignView view);

    void inject(FragmentPresenter presenter);

    void inject(RepeatFailRequestPresenter presenter);

    void inject(WaitingTaskCompletePresenter presenter);

    void inject(ConfirmTaskPhoneActivity activity);
}
