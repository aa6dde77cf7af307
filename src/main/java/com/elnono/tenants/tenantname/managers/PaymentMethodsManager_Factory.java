/*
 * Dagger factory for PaymentMethodsManager. It holds one Provider for each constructor argument,
 * and on every get() it asks each provider for a value and builds a new manager from them, in the
 * order activity, SDK helper, storage helper, loading manager. The static create method only wraps
 * the constructor.
 */
package com.elnono.tenants.tenantname.managers;

import com.elnono.tenants.tenantname.commons.BaseActivity;
import com.elnono.tenants.tenantname.data.PepperStorageHelper;
import com.elnono.tenants.tenantname.network.PepperSdkHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentMethodsManager_Factory implements Factory<PaymentMethodsManager> {
  private final Provider<BaseActivity> activityProvider;
  private final Provider<PepperSdkHelper> sdkHelperProvider;
  private final Provider<PepperStorageHelper> storageHelperProvider;
  private final Provider<UILoadingManager> loadingManagerProvider;
  /**
   * These null checks run only when Java assertions are enabled; without them a null provider
   * fails later, in get().
   */
  public PaymentMethodsManager_Factory(Provider<BaseActivity> activityProvider, Provider<PepperSdkHelper> sdkHelperProvider, Provider<PepperStorageHelper> storageHelperProvider, Provider<UILoadingManager> loadingManagerProvider) {  
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert sdkHelperProvider != null;
    this.sdkHelperProvider = sdkHelperProvider;
    assert storageHelperProvider != null;
    this.storageHelperProvider = storageHelperProvider;
    assert loadingManagerProvider != null;
    this.loadingManagerProvider = loadingManagerProvider;
  }

  @Override
  public PaymentMethodsManager get() {  
    // Each call constructs a new manager; this class keeps no instance.
    return new PaymentMethodsManager(activityProvider.get(), sdkHelperProvider.get(), storageHelperProvider.get(), loadingManagerProvider.get());
  }

  public static Factory<PaymentMethodsManager> create(Provider<BaseActivity> activityProvider, Provider<PepperSdkHelper> sdkHelperProvider, Provider<PepperStorageHelper> storageHelperProvider, Provider<UILoadingManager> loadingManagerProvider) {  
    return new PaymentMethodsManager_Factory(activityProvider, sdkHelperProvider, storageHelperProvider, loadingManagerProvider);
  }
}
