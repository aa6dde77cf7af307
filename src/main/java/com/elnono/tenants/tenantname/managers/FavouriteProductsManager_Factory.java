/*
 * Dagger Factory for FavouriteProductsManager: it holds Providers for the SDK helper, the storage
 * helper and the UILoadingManager, and asks them for values each time get() is called.
 */
package com.elnono.tenants.tenantname.managers;

import com.elnono.tenants.tenantname.data.PepperStorageHelper;
import com.elnono.tenants.tenantname.network.PepperSdkHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavouriteProductsManager_Factory implements Factory<FavouriteProductsManager> {
  private final Provider<PepperSdkHelper> sdkHelperProvider;
  private final Provider<PepperStorageHelper> storageHelperProvider;
  private final Provider<UILoadingManager> loadingManagerProvider;

  public FavouriteProductsManager_Factory(Provider<PepperSdkHelper> sdkHelperProvider, Provider<PepperStorageHelper> storageHelperProvider, Provider<UILoadingManager> loadingManagerProvider) {  
    // The asserts apply only with assertions enabled. Without them, a null provider fails inside
    // get().
    assert sdkHelperProvider != null;
    this.sdkHelperProvider = sdkHelperProvider;
    assert storageHelperProvider != null;
    this.storageHelperProvider = storageHelperProvider;
    assert loadingManagerProvider != null;
    this.loadingManagerProvider = loadingManagerProvider;
  }

  @Override
  public FavouriteProductsManager get() {  
    // Each call returns a new FavouriteProductsManager, because the factory keeps no instance.
    return new FavouriteProductsManager(sdkHelperProvider.get(), storageHelperProvider.get(), loadingManagerProvider.get());
  }

  /**
   * Static entry point that wraps the providers in constructor order.
   */
  public static Factory<FavouriteProductsManager> create(Provider<PepperSdkHelper> sdkHelperProvider, Provider<PepperStorageHelper> storageHelperProvider, Provider<UILoadingManager> loadingManagerProvider) {  
    return new FavouriteProductsManager_Factory(sdkHelperProvider, storageHelperProvider, loadingManagerProvider);
  }
}
