/*
 * Builds CustomizeFavouritePresenter instances from providers of its two dependencies and keeps no
 * presenter itself.
 */
package com.elnono.tenants.tenantname.features.preorder.customize.favourite;

import com.elnono.tenants.tenantname.data.PepperStorageHelper;
import com.elnono.tenants.tenantname.managers.FavouriteProductsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomizeFavouritePresenter_Factory
    implements Factory<CustomizeFavouritePresenter> {
  private final Provider<PepperStorageHelper> storageHelperProvider;

  private final Provider<FavouriteProductsManager> favouriteProductsManagerProvider;

  public CustomizeFavouritePresenter_Factory(
      Provider<PepperStorageHelper> storageHelperProvider,
      Provider<FavouriteProductsManager> favouriteProductsManagerProvider) {
    assert storageHelperProvider != null;
    this.storageHelperProvider = storageHelperProvider;
    assert favouriteProductsManagerProvider != null;
    this.favouriteProductsManagerProvider = favouriteProductsManagerProvider;
  }

  @Override
  public CustomizeFavouritePresenter get() {
    // Each get calls both providers and creates a new presenter, which has no view until setView
    // is called, as the module does. This class keeps no instance, so any reuse depends on how the
    // caller holds the result.
    return new CustomizeFavouritePresenter(
        storageHelperProvider.get(), favouriteProductsManagerProvider.get());
  }

  /**
   * Static counterpart of the constructor: the providers are stored as given and are only called
   * when get runs.
   */
  public static Factory<CustomizeFavouritePresenter> create(
      Provider<PepperStorageHelper> storageHelperProvider,
      Provider<FavouriteProductsManager> favouriteProductsManagerProvider) {
    return new CustomizeFavouritePresenter_Factory(
        storageHelperProvider, favouriteProductsManagerProvider);
  }
}
