/*
 * Builds a new ForgotPasswordPresenter on each get() from an SDK helper and a loading manager,
 * each taken from its own provider. Nothing here caches, so two get() calls give two presenters.
 */
package com.elnono.tenants.tenantname.features.welcome.forgotpass;

import com.elnono.tenants.tenantname.managers.UILoadingManager;
import com.elnono.tenants.tenantname.network.PepperSdkHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgotPasswordPresenter_Factory implements Factory<ForgotPasswordPresenter> {
  private final Provider<PepperSdkHelper> sdkHelperProvider;
  private final Provider<UILoadingManager> loadingManagerProvider;

  public ForgotPasswordPresenter_Factory(
      Provider<PepperSdkHelper> sdkHelperProvider,
      Provider<UILoadingManager> loadingManagerProvider) {  
    assert sdkHelperProvider != null;
    this.sdkHelperProvider = sdkHelperProvider;
    assert loadingManagerProvider != null;
    this.loadingManagerProvider = loadingManagerProvider;
  }

  @Override
  public ForgotPasswordPresenter get() {  
    // Each get() asks both providers again, in the constructor's parameter order, and then
    // constructs.
    return new ForgotPasswordPresenter(sdkHelperProvider.get(), loadingManagerProvider.get());
  }

  /**
   * Static entry point that returns the Factory interface type, so callers don't depend on this
   * class.
   */
  public static Factory<ForgotPasswordPresenter> create(
      Provider<PepperSdkHelper> sdkHelperProvider,
      Provider<UILoadingManager> loadingManagerProvider) {  
    return new ForgotPasswordPresenter_Factory(sdkHelperProvider, loadingManagerProvider);
  }
}
