/*
 * Dagger Factory for FavouriteLocationsManager: it stores a Provider for the context, the storage
 * helper and the GoogleApiClientManager, and asks each for a value on every get().
 */
package com.elnono.tenants.tenantname.managers;

import android.content.Context;

import com.elnono.tenants.tenantname.data.PepperStorageHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavouriteLocationsManager_Factory implements Factory<FavouriteLocationsManager> {
  private final Provider<Context> contextProvider;
  private final Provider<PepperStorageHelper> storageHelperProvider;
  private final Provider<GoogleApiClientManager> googleApiClientManagerProvider;

  public FavouriteLocationsManager_Factory(Provider<Context> contextProvider, Provider<PepperStorageHelper> storageHelperProvider, Provider<GoogleApiClientManager> googleApiClientManagerProvider) {  
    // These asserts check only when assertions are enabled. A null provider otherwise fails on
    // first use in get().
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert storageHelperProvider != null;
    this.storageHelperProvider = storageHelperProvider;
    assert googleApiClientManagerProvider != null;
    this.googleApiClientManagerProvider = googleApiClientManagerProvider;
  }

  @Override
  public FavouriteLocationsManager get() {  
    // Every call returns a new manager built from current provider values, because this factory
    // keeps nothing between calls.
    return new FavouriteLocationsManager(contextProvider.get(), storageHelperProvider.get(), googleApiClientManagerProvider.get());
  }

  /**
   * Static entry point that wraps the three providers in constructor order.
   */
  public static Factory<FavouriteLocationsManager> create(Provider<Context> contextProvider, Provider<PepperStorageHelper> storageHelperProvider, Provider<GoogleApiClientManager> googleApiClientManagerProvider) {  
    return new FavouriteLocationsManager_Factory(contextProvider, storageHelperProvider, googleApiClientManagerProvider);
  }
}
