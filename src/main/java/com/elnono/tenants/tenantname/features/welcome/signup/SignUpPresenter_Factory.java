/*
 * Builds SignUpPresenter instances from three providers, one per constructor argument. get creates
 * a new presenter on every call and pulls a fresh value from each provider. Nothing here caches
 * the presenter, so any per-fragment reuse comes from whatever wraps this factory.
 */
package com.elnono.tenants.tenantname.features.welcome.signup;

import com.elnono.tenants.tenantname.data.PepperStorageHelper;
import com.elnono.tenants.tenantname.managers.UILoadingManager;
import com.elnono.tenants.tenantname.network.PepperSdkHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignUpPresenter_Factory implements Factory<SignUpPresenter> {
  private final Provider<PepperStorageHelper> storageHelperProvider;
  private final Provider<PepperSdkHelper> sdkHelperProvider;
  private final Provider<UILoadingManager> loadingManagerProvider;

  public SignUpPresenter_Factory(
      Provider<PepperStorageHelper> storageHelperProvider,
      Provider<PepperSdkHelper> sdkHelperProvider,
      Provider<UILoadingManager> loadingManagerProvider) {  
    // These are checked only when assertions are enabled; otherwise a null provider fails on the
    // first get.
    assert storageHelperProvider != null;
    this.storageHelperProvider = storageHelperProvider;
    assert sdkHelperProvider != null;
    this.sdkHelperProvider = sdkHelperProvider;
    assert loadingManagerProvider != null;
    this.loadingManagerProvider = loadingManagerProvider;
  }

  @Override
  public SignUpPresenter get() {  
    // The presenter comes back without a view, and SignUpModule sets it before handing the
    // presenter out.
    return new SignUpPresenter(storageHelperProvider.get(), sdkHelperProvider.get(), loadingManagerProvider.get());
  }

  public static Factory<SignUpPresenter> create(Provider<PepperStorageHelper> storageHelperProvider, Provider<PepperSdkHelper> sdkHelperProvider, Provider<UILoadingManager> loadingManagerProvider) {
    return new SignUpPresenter_Factory(storageHelperProvider, sdkHelperProvider, loadingManagerProvider);
  }
}
