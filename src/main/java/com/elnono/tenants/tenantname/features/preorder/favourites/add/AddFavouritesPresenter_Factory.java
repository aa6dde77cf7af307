/*
 * Builds a new AddFavouritesPresenter on every get call, taking the storage helper and favourites
 * manager from their providers at that moment. The factory keeps no instance, so any reuse of a
 * presenter must come from whoever caches its result.
 */
package com.elnono.tenants.tenantname.features.preorder.favourites.add;

import com.elnono.tenants.tenantname.data.PepperStorageHelper;
import com.elnono.tenants.tenantname.managers.FavouriteProductsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddFavouritesPresenter_Factory implements Factory<AddFavouritesPresenter> {
  private final Provider<PepperStorageHelper> storageHelperProvider;
  private final Provider<FavouriteProductsManager> favouriteProductsManagerProvider;

  public AddFavouritesPresenter_Factory(Provider<PepperStorageHelper> storageHelperProvider, Provider<FavouriteProductsManager> favouriteProductsManagerProvider) {  
    // These null checks are assertions and run only when assertions are enabled.
    assert storageHelperProvider != null;
    this.storageHelperProvider = storageHelperProvider;  
    assert favouriteProductsManagerProvider != null;
    this.favouriteProductsManagerProvider = favouriteProductsManagerProvider;
  }

  @Override
  public AddFavouritesPresenter get() {  
    // The providers are read fresh on each call, so each presenter gets whatever those providers
    // return right then.
    return new AddFavouritesPresenter(storageHelperProvider.get(), favouriteProductsManagerProvider.get());
  }

  public static Factory<AddFavouritesPresenter> create(Provider<PepperStorageHelper> storageHelperProvider, Provider<FavouriteProductsManager> favouriteProductsManagerProvider) {  
    return new AddFavouritesPresenter_Factory(storageHelperProvider, favouriteProductsManagerProvider);
  }
}
