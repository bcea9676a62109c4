/*
 * Implements AppComponent by wiring four modules into member injection. Builder collects the
 * modules and build insists that all four are set. The constructor keeps the retrofit and
 * application modules, and initialize wraps the context and preferences factories in DoubleCheck
 * so that each is created once per component. Each public inject method forwards to a private
 * helper that calls static MembersInjector setters. The service API is fetched from RetrofitModule
 * on every call, while Context and PreferencesManager come from the cached providers. context()
 * and application() read ApplicationModule directly instead.
 */
package com.weldelin.sign.di.components;

import android.app.Application;
import android.content.Context;

import com.weldelin.sign.application.MainApplication;
import com.weldelin.sign.di.modules.ApplicationModule;
import com.weldelin.sign.di.modules.ApplicationModule_ProvideApplicationFactory;
import com.weldelin.sign.di.modules.ApplicationModule_ProvideContextFactory;
import com.weldelin.sign.di.modules.ContextModule;
import com.weldelin.sign.di.modules.ContextModule_ProvideContextFactory;
import com.weldelin.sign.di.modules.PreferencesManagerModule;
import com.weldelin.sign.di.modules.PreferencesManagerModule_ProvidePreferencesManagerFactory;
import com.weldelin.sign.di.modules.RetrofitModule;
import com.weldelin.sign.di.modules.RetrofitModule_GetServiceApiFactory;
import com.weldelin.sign.filter.InputFilterSnils;
import com.weldelin.sign.filter.InputFilterSnils_MembersInjector;
import com.weldelin.sign.fragment.dialogfragment.BottomDlgSuccessRegistration;
import com.weldelin.sign.fragment.dialogfragment.BottomDlgSuccessRegistration_MembersInjector;
import com.weldelin.sign.prefmanager.PreferencesManager;
import com.weldelin.sign.ui.mvp.checksnils.CheckSnilsPresenter;
import com.weldelin.sign.ui.mvp.checksnils.CheckSnilsPresenter_MembersInjector;
import com.weldelin.sign.ui.mvp.checksnils.CheckSnilsView;
import com.weldelin.sign.ui.mvp.checksnils.CheckSnilsView_MembersInjector;
import com.weldelin.sign.ui.mvp.phoneauthorizationmain.PhoneAuthorizationMainPresenter;
import com.weldelin.sign.ui.mvp.phoneauthorizationmain.PhoneAuthorizationMainPresenter_MembersInjector;
import com.weldelin.sign.ui.mvp.phoneauthorizationmain.PhoneAuthorizationMainView;
import com.weldelin.sign.ui.mvp.phoneauthorizationmain.PhoneAuthorizationMainView_MembersInjector;
import com.weldelin.sign.ui.mvp.repeatfailrequest.RepeatFailRequestPresenter;
import com.weldelin.sign.ui.mvp.repeatfailrequest.RepeatFailRequestPresenter_MembersInjector;
import com.weldelin.sign.ui.mvp.sign.SignPresenter;
import com.weldelin.sign.ui.mvp.sign.SignPresenter_MembersInjector;
import com.weldelin.sign.ui.mvp.sign.SignView;
import com.weldelin.sign.ui.mvp.sign.SignView_MembersInjector;
import com.weldelin.sign.ui.mvp.sign.fragments.FragmentPresenter;
import com.weldelin.sign.ui.mvp.sign.fragments.FragmentPresenter_MembersInjector;
import com.weldelin.sign.ui.mvp.sign.fragments.SignFragment;
import com.weldelin.sign.ui.mvp.sign.fragments.SignFragment_MembersInjector;
import com.weldelin.sign.ui.mvp.sign.fragments.WaitingTaskCompletePresenter;
import com.weldelin.sign.ui.mvp.sign.fragments.WaitingTaskCompletePresenter_MembersInjector;
import com.weldelin.sign.ui.mvp.sign.phoneconfirm.ConfirmTaskPhoneActivity;
import com.weldelin.sign.ui.mvp.sign.phoneconfirm.ConfirmTaskPhoneActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The constructor is private, so instances come only from builder().build().
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Kept because every helper asks this module for the service API anew; that dependency is not
   * cached in a provider.
   */
  private final RetrofitModule retrofitModule;

  /**
   * Kept for context() and application(), which call into this module on each invocation.
   */
  private final ApplicationModule applicationModule;

  /**
   * Assigned once in initialize and non-final for that reason. It is read by every helper that
   * injects a Context, so all of them share one value from ContextModule.
   */
  private Provider<Context> provideContextProvider;

  /**
   * Shared by every helper that injects preferences, so all targets of one component get the same
   * PreferencesManager instance.
   */
  private Provider<PreferencesManager> providePreferencesManagerProvider;

  /**
   * The builder has already null-checked every module, so the parameters here are non-null.
   */
  private DaggerAppComponent(ApplicationModule applicationModuleParam,
      ContextModule contextModuleParam,
      PreferencesManagerModule preferencesManagerModuleParam,
      RetrofitModule retrofitModuleParam) {
    this.retrofitModule = retrofitModuleParam;
    this.applicationModule = applicationModuleParam;
    // Must run before any inject call, because the helpers dereference both providers. Doing it in
    // the constructor guarantees that any built component is ready.
    initialize(applicationModuleParam, contextModuleParam, preferencesManagerModuleParam, retrofitModuleParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final ApplicationModule applicationModuleParam,
      final ContextModule contextModuleParam,
      final PreferencesManagerModule preferencesManagerModuleParam,
      final RetrofitModule retrofitModuleParam) {
    // DoubleCheck does not call the factory here. The first get() runs ContextModule's method, and
    // every later get() returns that same Context under a lock.
    this.provideContextProvider = DoubleCheck.provider(ContextModule_ProvideContextFactory.create(contextModuleParam));
    // Same memoization for PreferencesManager: the module's factory method runs at most once per
    // component, on the first injection that needs it.
    this.providePreferencesManagerProvider = DoubleCheck.provider(PreferencesManagerModule_ProvidePreferencesManagerFactory.create(preferencesManagerModuleParam));
  }

  @Override
  public Context context() {
    // Reads ApplicationModule on each call instead of provideContextProvider. The Context returned
    // here therefore comes from a different module than the one injected into presenters and
    // views.
    return ApplicationModule_ProvideContextFactory.provideContext(applicationModule);
  }

  @Override
  public Application application() {
    // Delegates to ApplicationModule every time; no instance is cached in this component.
    return ApplicationModule_ProvideApplicationFactory.provideApplication(applicationModule);
  }

  @Override
  public void inject(MainApplication application) {
  }

  @Override
  public void inject(PhoneAuthorizationMainPresenter presenter) {
    // Each public inject forwards to a helper and ignores the returned instance; the helpers
    // return it only so that they can be used as expressions.
    injectPhoneAuthorizationMainPresenter(presenter);
  }

  @Override
  public void inject(PhoneAuthorizationMainView view) {
    injectPhoneAuthorizationMainView(view);
  }

  @Override
  public void inject(SignPresenter presenter) {
    injectSignPresenter(presenter);
  }

  @Override
  public void inject(SignFragment signFragment) {
    injectSignFragment(signFragment);
  }

  @Override
  public void inject(BottomDlgSuccessRegistration dialog) {
    injectBottomDlgSuccessRegistration(dialog);
  }

  @Override
  public void inject(CheckSnilsView view) {
    injectCheckSnilsView(view);
  }

  @Override
  public void inject(CheckSnilsPresenter presenter) {
    injectCheckSnilsPresenter(presenter);
  }

  @Override
  public void inject(InputFilterSnils filterSnils) {
    injectInputFilterSnils(filterSnils);
  }

  @Override
  public void inject(SignView view) {
    injectSignView(view);
  }

  @Override
  public void inject(FragmentPresenter presenter) {
    injectFragmentPresenter(presenter);
  }

  @Override
  public void inject(RepeatFailRequestPresenter presenter) {
    injectRepeatFailRequestPresenter(presenter);
  }

  @Override
  public void inject(WaitingTaskCompletePresenter presenter) {
    injectWaitingTaskCompletePresenter(presenter);
  }

  @Override
  public void inject(ConfirmTaskPhoneActivity activity) {
    injectConfirmTaskPhoneActivity(activity);
  }

  private PhoneAuthorizationMainPresenter injectPhoneAuthorizationMainPresenter(PhoneAuthorizationMainPresenter instance) {
    // The service API is requested from RetrofitModule at this moment, so whether injected objects
    // share one API instance depends on that module. The context and preferences values are the
    // component-wide cached ones.
    PhoneAuthorizationMainPresenter_MembersInjector.injectServiceApi(instance, RetrofitModule_GetServiceApiFactory.getServiceApi(retrofitModule));
    PhoneAuthorizationMainPresenter_MembersInjector.injectContext(instance, provideContextProvider.get());
    PhoneAuthorizationMainPresenter_MembersInjector.injectPreferencesManager(instance, providePreferencesManagerProvider.get());
    return instance;
  }

  private PhoneAuthorizationMainView injectPhoneAuthorizationMainView(PhoneAuthorizationMainView instance) {
    // Same three dependencies as the presenter, passed through the view's m-prefixed setters.
    PhoneAuthorizationMainView_MembersInjector.injectMServiceApi(instance, RetrofitModule_GetServiceApiFactory.getServiceApi(retrofitModule));
    PhoneAuthorizationMainView_MembersInjector.injectMContext(instance, provideContextProvider.get());
    PhoneAuthorizationMainView_MembersInjector.injectMPreferencesManager(instance, providePreferencesManagerProvider.get());
    return instance;
  }

  private SignPresenter injectSignPresenter(SignPresenter instance) {
    // Same three dependencies in a different order. Order does not matter because each setter
    // writes only its own field.
    SignPresenter_MembersInjector.injectServiceApi(instance, RetrofitModule_GetServiceApiFactory.getServiceApi(retrofitModule));
    SignPresenter_MembersInjector.injectPreferencesManager(instance, providePreferencesManagerProvider.get());
    SignPresenter_MembersInjector.injectContext(instance, provideContextProvider.get());
    return instance;
  }

  private SignFragment injectSignFragment(SignFragment instance) {
    // The fragment receives only the shared PreferencesManager.
    SignFragment_MembersInjector.injectMPreferencesManager(instance, providePreferencesManagerProvider.get());
    return instance;
  }

  private BottomDlgSuccessRegistration injectBottomDlgSuccessRegistration(BottomDlgSuccessRegistration instance) {
    // The dialog receives only the shared PreferencesManager.
    BottomDlgSuccessRegistration_MembersInjector.injectPreferencesManager(instance, providePreferencesManagerProvider.get());
    return instance;
  }

  private CheckSnilsView injectCheckSnilsView(CheckSnilsView instance) {
    // This view gets preferences and context but no service API.
    CheckSnilsView_MembersInjector.injectPreferencesManager(instance, providePreferencesManagerProvider.get());
    CheckSnilsView_MembersInjector.injectContext(instance, provideContextProvider.get());
    return instance;
  }

  private CheckSnilsPresenter injectCheckSnilsPresenter(CheckSnilsPresenter instance) {
    // Receives the service API, the context and preferences, like the other presenters.
    CheckSnilsPresenter_MembersInjector.injectServiceApi(instance, RetrofitModule_GetServiceApiFactory.getServiceApi(retrofitModule));
    CheckSnilsPresenter_MembersInjector.injectContext(instance, provideContextProvider.get());
    CheckSnilsPresenter_MembersInjector.injectPreferencesManager(instance, providePreferencesManagerProvider.get());
    return instance;
  }

  private InputFilterSnils injectInputFilterSnils(InputFilterSnils instance) {
    // Receives only the Context. If this is the first injection, this get() is what triggers
    // ContextModule's factory method.
    InputFilterSnils_MembersInjector.injectContext(instance, provideContextProvider.get());
    return instance;
  }

  private SignView injectSignView(SignView instance) {
    // Receives the service API and preferences but no Context.
    SignView_MembersInjector.injectServiceApi(instance, RetrofitModule_GetServiceApiFactory.getServiceApi(retrofitModule));
    SignView_MembersInjector.injectPreferencesManager(instance, providePreferencesManagerProvider.get());
    return instance;
  }

  private FragmentPresenter injectFragmentPresenter(FragmentPresenter instance) {
    // Receives all three dependencies; the service API is again requested fresh from
    // RetrofitModule.
    FragmentPresenter_MembersInjector.injectServiceApi(instance, RetrofitModule_GetServiceApiFactory.getServiceApi(retrofitModule));
    FragmentPresenter_MembersInjector.injectPreferencesManager(instance, providePreferencesManagerProvider.get());
    FragmentPresenter_MembersInjector.injectContext(instance, provideContextProvider.get());
    return instance;
  }

  private RepeatFailRequestPresenter injectRepeatFailRequestPresenter(RepeatFailRequestPresenter instance) {
    // Receives all three dependencies from the same sources as the other presenters.
    RepeatFailRequestPresenter_MembersInjector.injectServiceApi(instance, RetrofitModule_GetServiceApiFactory.getServiceApi(retrofitModule));
    RepeatFailRequestPresenter_MembersInjector.injectContext(instance, provideContextProvider.get());
    RepeatFailRequestPresenter_MembersInjector.injectPreferencesManager(instance, providePreferencesManagerProvider.get());
    return instance;
  }

  private WaitingTaskCompletePresenter injectWaitingTaskCompletePresenter(WaitingTaskCompletePresenter instance) {
    // Receives all three dependencies; preferences and context are the cached component-wide
    // instances.
    WaitingTaskCompletePresenter_MembersInjector.injectServiceApi(instance, RetrofitModule_GetServiceApiFactory.getServiceApi(retrofitModule));
    WaitingTaskCompletePresenter_MembersInjector.injectPreferencesManager(instance, providePreferencesManagerProvider.get());
    WaitingTaskCompletePresenter_MembersInjector.injectContext(instance, provideContextProvider.get());
    return instance;
  }

  private ConfirmTaskPhoneActivity injectConfirmTaskPhoneActivity(ConfirmTaskPhoneActivity instance) {
    // The activity receives only the shared PreferencesManager.
    ConfirmTaskPhoneActivity_MembersInjector.injectMPreferencesManager(instance, providePreferencesManagerProvider.get());
    return instance;
  }

  /**
   * Mutable and reusable. Calling build twice yields two components whose DoubleCheck caches are
   * separate, giving for example two distinct PreferencesManager instances.
   */
  public static final class Builder {
    /**
     * Each module field stays null until its setter is called; build rejects any that are still
     * null.
     */
    private RetrofitModule retrofitModule;

    private ApplicationModule applicationModule;

    private ContextModule contextModule;

    private PreferencesManagerModule preferencesManagerModule;

    private Builder() {
    }

    public Builder retrofitModule(RetrofitModule retrofitModule) {
      // checkNotNull throws a NullPointerException on a null argument, so a field can be null only
      // if its setter was never called. Setters may be called in any order and repeated, and the
      // last value wins.
      this.retrofitModule = Preconditions.checkNotNull(retrofitModule);
      return this;
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      // Rejects null in the same way; this module backs context() and application().
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public Builder contextModule(ContextModule contextModule) {
      // Rejects null; this module supplies the Context that is injected into the other classes.
      this.contextModule = Preconditions.checkNotNull(contextModule);
      return this;
    }

    public Builder preferencesManagerModule(PreferencesManagerModule preferencesManagerModule) {
      // Rejects null; this module supplies the single PreferencesManager for the component.
      this.preferencesManagerModule = Preconditions.checkNotNull(preferencesManagerModule);
      return this;
    }

    public AppComponent build() {
      // checkBuilderRequirement throws an IllegalStateException naming the module class when the
      // field is unset. The checks run in this order, so with no modules set the message names
      // ApplicationModule.
      Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
      Preconditions.checkBuilderRequirement(contextModule, ContextModule.class);
      Preconditions.checkBuilderRequirement(preferencesManagerModule, PreferencesManagerModule.class);
      Preconditions.checkBuilderRequirement(retrofitModule, RetrofitModule.class);
      // The arguments follow the constructor's parameter order, which differs from the order in
      // which the fields are declared here.
      return new DaggerAppComponent(applicationModule, contextModule, preferencesManagerModule, retrofitModule);
    }
  }
}
