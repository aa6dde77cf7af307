/*
 * Fills a LoginFragment's injected fields from four providers. The three fields declared by
 * BaseFragment (navigation callback, event bus, storage helper) are set through
 * BaseFragment_MembersInjector, and presenter is set directly. create and the constructor only
 * store the providers, and no provider is called until injectMembers runs. Each call of
 * injectMembers asks every provider again.
 */
package com.elnono.tenants.tenantname.features.welcome.login;

import com.elnono.tenants.tenantname.commons.BaseFragment_MembersInjector;
import com.elnono.tenants.tenantname.commons.NavigationCallback;
import com.elnono.tenants.tenantname.data.PepperStorageHelper;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private final Provider<NavigationCallback> navigationCallbackProvider;

  private final Provider<Bus> eventBusProvider;

  private final Provider<PepperStorageHelper> storageHelperProvider;

  private final Provider<LoginContract.Presenter> presenterProvider;

  public LoginFragment_MembersInjector(
      Provider<NavigationCallback> navigationCallbackProvider,
      Provider<Bus> eventBusProvider,
      Provider<PepperStorageHelper> storageHelperProvider,
      Provider<LoginContract.Presenter> presenterProvider) {  
    // These asserts run only when assertions are enabled; otherwise a null provider shows up later
    // as a NullPointerException in injectMembers.
    assert navigationCallbackProvider != null;
    this.navigationCallbackProvider = navigationCallbackProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert storageHelperProvider != null;
    this.storageHelperProvider = storageHelperProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LoginFragment> create(
      Provider<NavigationCallback> navigationCallbackProvider,
      Provider<Bus> eventBusProvider,
      Provider<PepperStorageHelper> storageHelperProvider,
      Provider<LoginContract.Presenter> presenterProvider) {  
    return new com.elnono.tenants.tenantname.features.welcome.login.LoginFragment_MembersInjector(
        navigationCallbackProvider, eventBusProvider, storageHelperProvider, presenterProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are filled before the fragment's own presenter field.
    BaseFragment_MembersInjector.injectNavigationCallback(instance, navigationCallbackProvider);
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider);
    BaseFragment_MembersInjector.injectStorageHelper(instance, storageHelperProvider);
    instance.presenter = presenterProvider.get();
  }

  /**
   * Sets only the presenter and leaves the base fields as they are; unlike injectMembers, it does
   * not check instance for null first.
   */
  public static void injectPresenter(LoginFragment instance, Provider<LoginContract.Presenter> presenterProvider) {  
    instance.presenter = presenterProvider.get();
  }
}
