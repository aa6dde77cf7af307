/*
 * Fills the fragment's injected fields from Dagger providers. The constructor, or create, stores
 * one provider per dependency. injectMembers then fills the three base-fragment fields through the
 * base fragment's injector and sets the presenter last, calling get() on each provider every time
 * it runs.
 */
package com.elnono.tenants.tenantname.features.main.loyalty.rewards;

import com.elnono.tenants.tenantname.commons.BaseFragment_MembersInjector;
import com.elnono.tenants.tenantname.commons.NavigationCallback;
import com.elnono.tenants.tenantname.data.PepperStorageHelper;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RewardsFragment_MembersInjector implements MembersInjector<RewardsFragment> {
  private final Provider<NavigationCallback> navigationCallbackProvider;
  private final Provider<Bus> eventBusProvider;
  private final Provider<PepperStorageHelper> storageHelperProvider;
  private final Provider<RewardsContract.Presenter> presenterProvider;

  public RewardsFragment_MembersInjector(
      Provider<NavigationCallback> navigationCallbackProvider,
      Provider<Bus> eventBusProvider,
      Provider<PepperStorageHelper> storageHelperProvider,
      Provider<RewardsContract.Presenter> presenterProvider) {  
    // These asserts reject null providers only when the JVM runs with assertions enabled;
    // otherwise a null is stored and fails later, during injection.
    assert navigationCallbackProvider != null;
    this.navigationCallbackProvider = navigationCallbackProvider;  
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;  
    assert storageHelperProvider != null;
    this.storageHelperProvider = storageHelperProvider;  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RewardsFragment> create(
      Provider<NavigationCallback> navigationCallbackProvider,
      Provider<Bus> eventBusProvider,
      Provider<PepperStorageHelper> storageHelperProvider,
      Provider<RewardsContract.Presenter> presenterProvider) {  
      return new RewardsFragment_MembersInjector(
      navigationCallbackProvider, eventBusProvider, storageHelperProvider, presenterProvider);
  }

  @Override
  public void injectMembers(RewardsFragment instance) {  
    // Rejects a null target up front with a clear message, before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectNavigationCallback(instance, navigationCallbackProvider);
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider);
    BaseFragment_MembersInjector.injectStorageHelper(instance, storageHelperProvider);
    instance.presenter = presenterProvider.get();
  }

  /**
   * Sets only the presenter, for callers that inject fields one at a time; like injectMembers, it
   * calls get() each time it is used.
   */
  public static void injectPresenter(
      RewardsFragment instance, Provider<RewardsContract.Presenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
