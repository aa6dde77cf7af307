/*
 * Builds a new UserDetailsPresenter on each get call by pulling one instance from each of the
 * three providers, in the constructor's argument order. The providers themselves are held rather
 * than their values, so each build asks them again, and any reuse depends on the providers.
 */
package com.elnono.tenants.tenantname.features.main.userdetails;

import com.elnono.tenants.tenantname.data.PepperStorageHelper;
import com.elnono.tenants.tenantname.managers.UILoadingManager;
import com.elnono.tenants.tenantname.network.PepperSdkHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class UserDetailsPresenter_Factory implements Factory<UserDetailsPresenter> {
  private final Provider<PepperStorageHelper> storageHelperProvider;

  private final Provider<PepperSdkHelper> sdkHelperProvider;

  private final Provider<UILoadingManager> loadingManagerProvider;

  public UserDetailsPresenter_Factory(
      Provider<PepperStorageHelper> storageHelperProvider,
      Provider<PepperSdkHelper> sdkHelperProvider,
      Provider<UILoadingManager> loadingManagerProvider) {
    // These asserts fire only with assertions enabled; otherwise a null provider fails later,
    // inside get.
    assert storageHelperProvider != null;
    this.storageHelperProvider = storageHelperProvider;
    assert sdkHelperProvider != null;
    this.sdkHelperProvider = sdkHelperProvider;
    assert loadingManagerProvider != null;
    this.loadingManagerProvider = loadingManagerProvider;
  }

  @Override
  public UserDetailsPresenter get() {
    return new UserDetailsPresenter(
        storageHelperProvider.get(), sdkHelperProvider.get(), loadingManagerProvider.get());
  }

  /**
   * Same as calling the constructor.
   */
  public static Factory<UserDetailsPresenter> create(
      Provider<PepperStorageHelper> storageHelperProvider,
      Provider<PepperSdkHelper> sdkHelperProvider,
      Provider<UILoadingManager> loadingManagerProvider) {
    return new UserDetailsPresenter_Factory(
        storageHelperProvider, sdkHelperProvider, loadingManagerProvider);
  }
}
