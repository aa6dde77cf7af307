/*
 * Builds a new ReferPresenter on every get call, taking the SDK helper and loading manager from
 * their providers at that moment. It keeps no instance, so any reuse across calls comes from
 * whatever wraps this factory.
 */
package com.elnono.tenants.tenantname.features.main.refer;

import com.elnono.tenants.tenantname.managers.UILoadingManager;
import com.elnono.tenants.tenantname.network.PepperSdkHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReferPresenter_Factory implements Factory<ReferPresenter> {
  private final Provider<PepperSdkHelper> sdkHelperProvider;

  private final Provider<UILoadingManager> loadingManagerProvider;

  public ReferPresenter_Factory(
      Provider<PepperSdkHelper> sdkHelperProvider,
      Provider<UILoadingManager> loadingManagerProvider) {
    // Null providers are caught here only when assertions are enabled.
    assert sdkHelperProvider != null;
    this.sdkHelperProvider = sdkHelperProvider;
    assert loadingManagerProvider != null;
    this.loadingManagerProvider = loadingManagerProvider;
  }

  @Override
  public ReferPresenter get() {  
    return new ReferPresenter(
        sdkHelperProvider.get(), loadingManagerProvider.get());
  }

  public static Factory<ReferPresenter> create(
      Provider<PepperSdkHelper> sdkHelperProvider,
      Provider<UILoadingManager> loadingManagerProvider) {  
    return new ReferPresenter_Factory(sdkHelperProvider, loadingManagerProvider);
  }
}
