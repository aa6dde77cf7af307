/*
 * Builds BasketPresenter instances from four providers. The constructor stores them, and each
 * get() resolves every provider and passes the results in constructor order: storage, SDK,
 * pre-order manager, loading manager.
 */
package com.elnono.tenants.tenantname.features.preorder.basket;

import com.elnono.tenants.tenantname.data.PepperStorageHelper;
import com.elnono.tenants.tenantname.managers.PreOrderManager;
import com.elnono.tenants.tenantname.managers.UILoadingManager;
import com.elnono.tenants.tenantname.network.PepperSdkHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BasketPresenter_Factory implements Factory<BasketPresenter> {
  private final Provider<PepperStorageHelper> storageHelperProvider;
  private final Provider<PepperSdkHelper> sdkHelperProvider;
  private final Provider<PreOrderManager> preOrderManagerProvider;
  private final Provider<UILoadingManager> loadingManagerProvider;

  public BasketPresenter_Factory(Provider<PepperStorageHelper> storageHelperProvider, Provider<PepperSdkHelper> sdkHelperProvider, Provider<PreOrderManager> preOrderManagerProvider, Provider<UILoadingManager> loadingManagerProvider) {  
    // These null checks run only when Java assertions are enabled. Otherwise a null provider is
    // stored and fails later inside get().
    assert storageHelperProvider != null;
    this.storageHelperProvider = storageHelperProvider;
    assert sdkHelperProvider != null;
    this.sdkHelperProvider = sdkHelperProvider;
    assert preOrderManagerProvider != null;
    this.preOrderManagerProvider = preOrderManagerProvider;
    assert loadingManagerProvider != null;
    this.loadingManagerProvider = loadingManagerProvider;
  }

  @Override
  public BasketPresenter get() {  
    // Nothing is cached, so every call returns a new presenter with freshly resolved dependencies.
    // The providers decide whether those dependencies are shared.
    return new BasketPresenter(storageHelperProvider.get(), sdkHelperProvider.get(), preOrderManagerProvider.get(), loadingManagerProvider.get());
  }

  /**
   * Static entry point that does the same as calling the constructor.
   */
  public static Factory<BasketPresenter> create(Provider<PepperStorageHelper> storageHelperProvider, Provider<PepperSdkHelper> sdkHelperProvider, Provider<PreOrderManager> preOrderManagerProvider, Provider<UILoadingManager> loadingManagerProvider) {  
    return new BasketPresenter_Factory(storageHelperProvider, sdkHelperProvider, preOrderManagerProvider, loadingManagerProvider);
  }
}
