/*
 * Dagger factory for PreOrderManager. Each get() draws a value from each of the three providers,
 * for the SDK helper, the storage helper and the loading manager, and builds a new manager from
 * them. The static create method only wraps the constructor.
 */
package com.elnono.tenants.tenantname.managers;

import com.elnono.tenants.tenantname.data.PepperStorageHelper;
import com.elnono.tenants.tenantname.network.PepperSdkHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreOrderManager_Factory implements Factory<PreOrderManager> {
  private final Provider<PepperSdkHelper> sdkHelperProvider;
  private final Provider<PepperStorageHelper> storageHelperProvider;
  private final Provider<UILoadingManager> loadingManagerProvider;
  /**
   * These checks run only when Java assertions are enabled; without them a null provider fails on
   * the first get().
   */
  public PreOrderManager_Factory(Provider<PepperSdkHelper> sdkHelperProvider, Provider<PepperStorageHelper> storageHelperProvider, Provider<UILoadingManager> loadingManagerProvider) {  
    assert sdkHelperProvider != null;
    this.sdkHelperProvider = sdkHelperProvider;
    assert storageHelperProvider != null;
    this.storageHelperProvider = storageHelperProvider;
    assert loadingManagerProvider != null;
    this.loadingManagerProvider = loadingManagerProvider;
  }

  @Override
  public PreOrderManager get() {  
    // No instance is kept here; every call constructs a new manager.
    return new PreOrderManager(sdkHelperProvider.get(), storageHelperProvider.get(), loadingManagerProvider.get());
  }

  public static Factory<PreOrderManager> create(Provider<PepperSdkHelper> sdkHelperProvider, Provider<PepperStorageHelper> storageHelperProvider, Provider<UILoadingManager> loadingManagerProvider) {  
    return new PreOrderManager_Factory(sdkHelperProvider, storageHelperProvider, loadingManagerProvider);
  }
}
