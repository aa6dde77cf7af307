/*
 * Fills a ForgotPasswordFragment's injected fields from four providers. The three inherited from
 * the base fragment (navigation callback, event bus, storage helper) go through
 * BaseFragment_MembersInjector's static helpers, and the presenter goes through injectPresenter.
 * Each provider is asked once per injectMembers call, so whether instances are shared depends on
 * the providers passed in.
 */
package com.elnono.tenants.tenantname.features.welcome.forgotpass;

import com.elnono.tenants.tenantname.commons.BaseFragment_MembersInjector;
import com.elnono.tenants.tenantname.commons.NavigationCallback;
import com.elnono.tenants.tenantname.data.PepperStorageHelper;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgotPasswordFragment_MembersInjector implements MembersInjector<ForgotPasswordFragment> {
  private final Provider<NavigationCallback> navigationCallbackProvider;
  private final Provider<Bus> eventBusProvider;
  private final Provider<PepperStorageHelper> storageHelperProvider;
  private final Provider<ForgotPasswordContract.Presenter> presenterProvider;

  public ForgotPasswordFragment_MembersInjector(
      Provider<NavigationCallback> navigationCallbackProvider,
      Provider<Bus> eventBusProvider,
      Provider<PepperStorageHelper> storageHelperProvider,
      Provider<ForgotPasswordContract.Presenter> presenterProvider) {  
    // These asserts only run when Java assertions are enabled; otherwise a null provider is stored
    // and throws NullPointerException at injection.
    assert navigationCallbackProvider != null;
    this.navigationCallbackProvider = navigationCallbackProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert storageHelperProvider != null;
    this.storageHelperProvider = storageHelperProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Returns the MembersInjector interface type, so callers don't depend on this class.
   */
  public static MembersInjector<ForgotPasswordFragment> create(
      Provider<NavigationCallback> navigationCallbackProvider,
      Provider<Bus> eventBusProvider,
      Provider<PepperStorageHelper> storageHelperProvider,
      Provider<ForgotPasswordContract.Presenter> presenterProvider) {  
      return new ForgotPasswordFragment_MembersInjector(navigationCallbackProvider, eventBusProvider, storageHelperProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ForgotPasswordFragment instance) {
    // Checked up front so a null target fails with a clear message instead of inside a field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are set before the subclass's presenter, matching the class hierarchy.
    BaseFragment_MembersInjector.injectNavigationCallback(instance, navigationCallbackProvider);
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider);
    BaseFragment_MembersInjector.injectStorageHelper(instance, storageHelperProvider);
    injectPresenter(instance, presenterProvider);
  }

  /**
   * Public and static, so this one field can be set without an injector instance; every call
   * fetches a value from the provider again.
   */
  public static void injectPresenter(
      ForgotPasswordFragment instance,
      Provider<ForgotPasswordContract.Presenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
