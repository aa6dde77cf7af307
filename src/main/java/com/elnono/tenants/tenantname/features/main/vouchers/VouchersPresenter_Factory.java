/*
 * Builds VouchersPresenter instances for Dagger. Every get pulls the SDK helper and the loading
 * manager from their providers and constructs a new presenter, so any reuse comes from scoping
 * applied around this factory, not from the factory itself.
 */
package com.elnono.tenants.tenantname.features.main.vouchers;

import com.elnono.tenants.tenantname.managers.UILoadingManager;
import com.elnono.tenants.tenantname.network.PepperSdkHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VouchersPresenter_Factory implements Factory<VouchersPresenter> {
  private final Provider<PepperSdkHelper> sdkHelperProvider;
  private final Provider<UILoadingManager> loadingManagerProvider;

  /**
   * Null providers are caught here only when assertions are enabled.
   */
  public VouchersPresenter_Factory(
      Provider<PepperSdkHelper> sdkHelperProvider,
      Provider<UILoadingManager> loadingManagerProvider) {    assert sdkHelperProvider != null;
    this.sdkHelperProvider = sdkHelperProvider;
    assert loadingManagerProvider != null;
    this.loadingManagerProvider = loadingManagerProvider;
  }

  @Override
  public VouchersPresenter get() {
    return new VouchersPresenter(sdkHelperProvider.get(), loadingManagerProvider.get());
  }

  public static Factory<VouchersPresenter> create(
      Provider<PepperSdkHelper> sdkHelperProvider,
      Provider<UILoadingManager> loadingManagerProvider) {
    return new VouchersPresenter_Factory(sdkHelperProvider, loadingManagerProvider);
  }
}
