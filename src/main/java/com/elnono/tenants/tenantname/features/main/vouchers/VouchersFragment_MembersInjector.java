/*
 * Fills a VouchersFragment's injected fields from providers. The three base-fragment fields go
 * through BaseFragment_MembersInjector, and the presenter is assigned directly. Providers are read
 * at injection time, not at construction, so one injector can fill several fragments. create only
 * wraps the constructor.
 */
package com.elnono.tenants.tenantname.features.main.vouchers;

import com.elnono.tenants.tenantname.commons.BaseFragment_MembersInjector;
import com.elnono.tenants.tenantname.commons.NavigationCallback;
import com.elnono.tenants.tenantname.data.PepperStorageHelper;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VouchersFragment_MembersInjector implements MembersInjector<VouchersFragment> {
  private final Provider<NavigationCallback> navigationCallbackProvider;
  private final Provider<Bus> eventBusProvider;
  private final Provider<PepperStorageHelper> storageHelperProvider;
  private final Provider<VouchersContract.Presenter> presenterProvider;

  /**
   * Null providers are rejected here only when Java assertions are enabled; otherwise a null is
   * stored and fails later during injection.
   */
  public VouchersFragment_MembersInjector(
      Provider<NavigationCallback> navigationCallbackProvider,
      Provider<Bus> eventBusProvider,
      Provider<PepperStorageHelper> storageHelperProvider,
      Provider<VouchersContract.Presenter> presenterProvider) {    assert navigationCallbackProvider != null;
    this.navigationCallbackProvider = navigationCallbackProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert storageHelperProvider != null;
    this.storageHelperProvider = storageHelperProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VouchersFragment> create(
      Provider<NavigationCallback> navigationCallbackProvider,
      Provider<Bus> eventBusProvider,
      Provider<PepperStorageHelper> storageHelperProvider,
      Provider<VouchersContract.Presenter> presenterProvider) {
    return new VouchersFragment_MembersInjector(
        navigationCallbackProvider, eventBusProvider, storageHelperProvider, presenterProvider);
  }

  @Override
  public void injectMembers(VouchersFragment instance) {
    // A null fragment fails at once with a clear message instead of failing later on a field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectNavigationCallback(instance, navigationCallbackProvider);
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider);
    BaseFragment_MembersInjector.injectStorageHelper(instance, storageHelperProvider);
    instance.presenter = presenterProvider.get();
  }

  /**
   * Assigns only the presenter, taking a value from the provider on each call; whether that is the
   * same presenter each time depends on the provider's scoping.
   */
  public static void injectPresenter(
      VouchersFragment instance, Provider<VouchersContract.Presenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
