/*
 * Fills an ActivationFragment's injected fields. Navigation callback, event bus and storage helper
 * come first and go through BaseFragment_MembersInjector. The presenter is then set directly,
 * since that field belongs to ActivationFragment itself.
 */
package com.elnono.tenants.tenantname.features.welcome.activation;

import com.elnono.tenants.tenantname.commons.BaseFragment_MembersInjector;
import com.elnono.tenants.tenantname.commons.NavigationCallback;
import com.elnono.tenants.tenantname.data.PepperStorageHelper;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivationFragment_MembersInjector implements MembersInjector<ActivationFragment> {
  private final Provider<NavigationCallback> navigationCallbackProvider;

  private final Provider<Bus> eventBusProvider;

  private final Provider<PepperStorageHelper> storageHelperProvider;

  private final Provider<ActivationContract.Presenter> presenterProvider;

  public ActivationFragment_MembersInjector(
      Provider<NavigationCallback> navigationCallbackProvider,
      Provider<Bus> eventBusProvider,
      Provider<PepperStorageHelper> storageHelperProvider,
      Provider<ActivationContract.Presenter> presenterProvider) {  
    // The asserts check providers only when assertions are enabled.
    assert navigationCallbackProvider != null;
    this.navigationCallbackProvider = navigationCallbackProvider;  
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;  
    assert storageHelperProvider != null;
    this.storageHelperProvider = storageHelperProvider;  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ActivationFragment> create(
      Provider<NavigationCallback> navigationCallbackProvider,
      Provider<Bus> eventBusProvider,
      Provider<PepperStorageHelper> storageHelperProvider,
      Provider<ActivationContract.Presenter> presenterProvider) {  
      return new ActivationFragment_MembersInjector(
          navigationCallbackProvider, 
          eventBusProvider, 
          storageHelperProvider, 
          presenterProvider);
  }

  @Override
  public void injectMembers(ActivationFragment instance) {
    // A null fragment is rejected before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectNavigationCallback(instance, navigationCallbackProvider);
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider);
    BaseFragment_MembersInjector.injectStorageHelper(instance, storageHelperProvider);
    // Each injectMembers call asks the provider again; whether that yields a fresh presenter
    // depends on the provider passed in.
    instance.presenter = presenterProvider.get();
  }

  /**
   * Sets only the presenter, for callers that inject the base fields separately.
   */
  public static void injectPresenter(
      ActivationFragment instance, Provider<ActivationContract.Presenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
