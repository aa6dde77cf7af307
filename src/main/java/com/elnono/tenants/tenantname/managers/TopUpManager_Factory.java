/*
 * Builds a TopUpManager from three Providers, taking a fresh value from each provider on every
 * get() call, so instance lifetime is set by the providers passed in. create is a static shortcut
 * for the constructor. The asserts reject null providers only when assertions are enabled;
 * otherwise a null provider fails later, inside get().
 */
package com.elnono.tenants.tenantname.managers;

import com.elnono.tenants.tenantname.commons.BaseActivity;
import com.elnono.tenants.tenantname.network.PepperSdkHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TopUpManager_Factory implements Factory<TopUpManager> {
  private final Provider<BaseActivity> activityProvider;

  private final Provider<PepperSdkHelper> sdkHelperProvider;

  private final Provider<UILoadingManager> loadingManagerProvider;

  public TopUpManager_Factory(
      Provider<BaseActivity> activityProvider,
      Provider<PepperSdkHelper> sdkHelperProvider,
      Provider<UILoadingManager> loadingManagerProvider) {
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert sdkHelperProvider != null;
    this.sdkHelperProvider = sdkHelperProvider;
    assert loadingManagerProvider != null;
    this.loadingManagerProvider = loadingManagerProvider;
  }

  @Override
  public TopUpManager get() {
    // The argument order matches the TopUpManager constructor: activity, SDK helper, loading
    // manager.
    return new TopUpManager(
        activityProvider.get(), sdkHelperProvider.get(), loadingManagerProvider.get());
  }

  public static Factory<TopUpManager> create(
      Provider<BaseActivity> activityProvider,
      Provider<PepperSdkHelper> sdkHelperProvider,
      Provider<UILoadingManager> loadingManagerProvider) {
    return new TopUpManager_Factory(activityProvider, sdkHelperProvider, loadingManagerProvider);
  }
}
