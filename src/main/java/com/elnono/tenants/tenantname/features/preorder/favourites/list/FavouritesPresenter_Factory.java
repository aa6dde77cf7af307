/*
 * Builds a new FavouritesPresenter on each get call, pulling the storage helper and the bus from
 * their providers at that moment. The factory itself keeps no instance between calls.
 */
package com.elnono.tenants.tenantname.features.preorder.favourites.list;

import com.elnono.tenants.tenantname.data.PepperStorageHelper;
import com.squareup.otto.Bus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavouritesPresenter_Factory implements Factory<FavouritesPresenter> {
  private final Provider<PepperStorageHelper> storageHelperProvider;

  private final Provider<Bus> eventBusProvider;

  public FavouritesPresenter_Factory(
      Provider<PepperStorageHelper> storageHelperProvider, Provider<Bus> eventBusProvider) {
    assert storageHelperProvider != null;
    this.storageHelperProvider = storageHelperProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public FavouritesPresenter get() {
    // Both providers are asked on every call, in constructor order: the storage helper first, then
    // the bus.
    return new FavouritesPresenter(storageHelperProvider.get(), eventBusProvider.get());
  }

  public static Factory<FavouritesPresenter> create(
      Provider<PepperStorageHelper> storageHelperProvider, Provider<Bus> eventBusProvider) {
    return new FavouritesPresenter_Factory(storageHelperProvider, eventBusProvider);
  }
}
