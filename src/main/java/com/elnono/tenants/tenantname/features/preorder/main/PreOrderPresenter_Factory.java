/*
 * Builds a new PreOrderPresenter on every get, taking the SDK helper and loading manager from
 * their providers at that moment. get does no caching, so each call yields a separate presenter
 * with its own empty basket.
 */
package com.elnono.tenants.tenantname.features.preorder.main;

import com.elnono.tenants.tenantname.managers.UILoadingManager;
import com.elnono.tenants.tenantname.network.PepperSdkHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreOrderPresenter_Factory implements Factory<PreOrderPresenter> {
  private final Provider<PepperSdkHelper> sdkHelperProvider;

  private final Provider<UILoadingManager> loadingManagerProvider;

  public PreOrderPresenter_Factory(
      Provider<PepperSdkHelper> sdkHelperProvider,
      Provider<UILoadingManager> loadingManagerProvider) {  
    // These asserts run only when JVM assertions are enabled.
    assert sdkHelperProvider != null;
    this.sdkHelperProvider = sdkHelperProvider;
    assert loadingManagerProvider != null;
    this.loadingManagerProvider = loadingManagerProvider;
  }

  @Override
  public PreOrderPresenter get() {  
    return new PreOrderPresenter(sdkHelperProvider.get(), loadingManagerProvider.get());
  }

  /**
   * A static equivalent of the constructor.
   */
  public static Factory<PreOrderPresenter> create(
      Provider<PepperSdkHelper> sdkHelperProvider,
      Provider<UILoadingManager> loadingManagerProvider) {  
    return new PreOrderPresenter_Factory(sdkHelperProvider, loadingManagerProvider);
  }
}
