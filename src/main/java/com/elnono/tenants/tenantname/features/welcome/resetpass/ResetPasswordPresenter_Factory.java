/*
 * Builds a new ResetPasswordPresenter on every get, taking each of its four dependencies from its
 * provider at that moment. The factory keeps no instance, so any reuse of a presenter has to come
 * from whatever wraps this factory. create is a static shortcut to the constructor.
 */
package com.elnono.tenants.tenantname.features.welcome.resetpass;

import com.elnono.tenants.tenantname.data.PepperStorageHelper;
import com.elnono.tenants.tenantname.managers.UILoadingManager;
import com.elnono.tenants.tenantname.network.PepperSdkHelper;
import com.squareup.otto.Bus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetPasswordPresenter_Factory implements Factory<ResetPasswordPresenter> {
  private final Provider<PepperSdkHelper> sdkHelperProvider;

  private final Provider<PepperStorageHelper> storageHelperProvider;

  private final Provider<Bus> eventBusProvider;

  private final Provider<UILoadingManager> loadingManagerProvider;

  public ResetPasswordPresenter_Factory(
      Provider<PepperSdkHelper> sdkHelperProvider,
      Provider<PepperStorageHelper> storageHelperProvider,
      Provider<Bus> eventBusProvider,
      Provider<UILoadingManager> loadingManagerProvider) {  
    // These null checks take effect only when assertions are enabled. A null provider would
    // otherwise show up on the first get.
    assert sdkHelperProvider != null;
    this.sdkHelperProvider = sdkHelperProvider;
    assert storageHelperProvider != null;
    this.storageHelperProvider = storageHelperProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert loadingManagerProvider != null;
    this.loadingManagerProvider = loadingManagerProvider;
  }

  @Override
  public ResetPasswordPresenter get() {  
    // Arguments follow the constructor's order: SDK helper, storage helper, bus, loading manager.
    return new ResetPasswordPresenter(
        sdkHelperProvider.get(), storageHelperProvider.get(), eventBusProvider.get(), loadingManagerProvider.get());
  }

  public static Factory<ResetPasswordPresenter> create(
      Provider<PepperSdkHelper> sdkHelperProvider,
      Provider<PepperStorageHelper> storageHelperProvider,
      Provider<Bus> eventBusProvider,
      Provider<UILoadingManager> loadingManagerProvider) {  
    return new ResetPasswordPresenter_Factory(
        sdkHelperProvider, storageHelperProvider, eventBusProvider, loadingManagerProvider);
  }
}
