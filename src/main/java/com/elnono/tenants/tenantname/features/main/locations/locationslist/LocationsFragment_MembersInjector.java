/*
 * Fills a LocationsFragment's injected fields from four providers. injectMembers first hands the
 * navigation callback, event bus and storage helper to BaseFragment_MembersInjector, then sets the
 * presenter, asking each provider for a value on every call. The constructor and create only store
 * the providers, and the asserts reject null ones when assertions are enabled.
 */
package com.elnono.tenants.tenantname.features.main.locations.locationslist;

import com.elnono.tenants.tenantname.commons.BaseFragment_MembersInjector;
import com.elnono.tenants.tenantname.commons.NavigationCallback;
import com.elnono.tenants.tenantname.data.PepperStorageHelper;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationsFragment_MembersInjector implements MembersInjector<LocationsFragment> {
  private final Provider<NavigationCallback> navigationCallbackProvider;
  private final Provider<Bus> eventBusProvider;
  private final Provider<PepperStorageHelper> storageHelperProvider;
  private final Provider<LocationsContract.Presenter> presenterProvider;

  public LocationsFragment_MembersInjector(
      Provider<NavigationCallback> navigationCallbackProvider,
      Provider<Bus> eventBusProvider,
      Provider<PepperStorageHelper> storageHelperProvider,
      Provider<LocationsContract.Presenter> presenterProvider) {
    assert navigationCallbackProvider != null;
    this.navigationCallbackProvider = navigationCallbackProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert storageHelperProvider != null;
    this.storageHelperProvider = storageHelperProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LocationsFragment> create(Provider<NavigationCallback> navigationCallbackProvider, Provider<Bus> eventBusProvider, Provider<PepperStorageHelper> storageHelperProvider, Provider<LocationsContract.Presenter> presenterProvider) {
    return new LocationsFragment_MembersInjector(navigationCallbackProvider, eventBusProvider, storageHelperProvider, presenterProvider);
  }

  @Override 
  public void injectMembers(LocationsFragment instance) {
    // A null fragment fails with a NullPointerException before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectNavigationCallback(instance, navigationCallbackProvider);
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider);
    BaseFragment_MembersInjector.injectStorageHelper(instance, storageHelperProvider);
    // The presenter is assigned last, after the base fragment's fields.
    instance.presenter = presenterProvider.get();
  }

  /**
   * Sets only the presenter field, with neither the base fields nor the null check that
   * injectMembers applies.
   */
  public static void injectPresenter(LocationsFragment instance, Provider<LocationsContract.Presenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
