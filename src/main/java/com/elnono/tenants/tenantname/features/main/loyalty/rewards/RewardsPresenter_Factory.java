/*
 * Creates RewardsPresenter instances for Dagger from three providers. Each get() builds a new
 * presenter with fresh values from all three providers; the factory itself keeps no instance
 * between calls.
 */
package com.elnono.tenants.tenantname.features.main.loyalty.rewards;

import com.elnono.tenants.tenantname.data.PepperStorageHelper;
import com.elnono.tenants.tenantname.managers.UILoadingManager;
import com.elnono.tenants.tenantname.network.PepperSdkHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RewardsPresenter_Factory implements Factory<RewardsPresenter> {
  private final Provider<PepperSdkHelper> sdkHelperProvider;
  private final Provider<PepperStorageHelper> storageHelperProvider;
  private final Provider<UILoadingManager> loadingManagerProvider;

  public RewardsPresenter_Factory(
      Provider<PepperSdkHelper> sdkHelperProvider,
      Provider<PepperStorageHelper> storageHelperProvider,
      Provider<UILoadingManager> loadingManagerProvider) {  
    // Null providers are rejected only when assertions are enabled.
    assert sdkHelperProvider != null;
    this.sdkHelperProvider = sdkHelperProvider;  
    assert storageHelperProvider != null;
    this.storageHelperProvider = storageHelperProvider;  
    assert loadingManagerProvider != null;
    this.loadingManagerProvider = loadingManagerProvider;
  }

  @Override
  public RewardsPresenter get() {  
    // The argument order matches the presenter constructor: SDK helper, storage helper, loading
    // manager.
    return new RewardsPresenter(
        sdkHelperProvider.get(), storageHelperProvider.get(), loadingManagerProvider.get());
  }

  public static Factory<RewardsPresenter> create(
      Provider<PepperSdkHelper> sdkHelperProvider,
      Provider<PepperStorageHelper> storageHelperProvider,
      Provider<UILoadingManager> loadingManagerProvider) {
    return new RewardsPresenter_Factory(
        sdkHelperProvider, storageHelperProvider, loadingManagerProvider);
  }
}
