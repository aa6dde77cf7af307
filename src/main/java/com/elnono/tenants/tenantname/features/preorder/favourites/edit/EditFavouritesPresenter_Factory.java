/*
 * Creates EditFavouritesPresenter instances for dependency injection, taking a storage helper and
 * a favourites manager from their providers on each get().
 */
package com.elnono.tenants.tenantname.features.preorder.favourites.edit;

import com.elnono.tenants.tenantname.data.PepperStorageHelper;
import com.elnono.tenants.tenantname.managers.FavouriteProductsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditFavouritesPresenter_Factory implements Factory<EditFavouritesPresenter> {
  private final Provider<PepperStorageHelper> storageHelperProvider;
  private final Provider<FavouriteProductsManager> favouriteProductsManagerProvider;

  public EditFavouritesPresenter_Factory(
      Provider<PepperStorageHelper> storageHelperProvider,
      Provider<FavouriteProductsManager> favouriteProductsManagerProvider) {
    // These asserts are checked only when the JVM runs with assertions enabled.
    assert storageHelperProvider != null;
    this.storageHelperProvider = storageHelperProvider;
    assert favouriteProductsManagerProvider != null;
    this.favouriteProductsManagerProvider = favouriteProductsManagerProvider;
  }

  /**
   * Each call builds a new presenter from freshly fetched dependencies; this factory keeps no
   * single instance.
   */
  @Override
  public EditFavouritesPresenter get() {
    return new EditFavouritesPresenter(
        storageHelperProvider.get(), favouriteProductsManagerProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor.
   */
  public static Factory<EditFavouritesPresenter> create(
      Provider<PepperStorageHelper> storageHelperProvider,
      Provider<FavouriteProductsManager> favouriteProductsManagerProvider) {
    return new EditFavouritesPresenter_Factory(
        storageHelperProvider, favouriteProductsManagerProvider);
  }
}
