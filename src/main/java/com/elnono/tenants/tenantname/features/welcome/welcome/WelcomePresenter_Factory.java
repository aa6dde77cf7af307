/*
 * Builds WelcomePresenter objects for injection, pulling the storage helper, SDK helper, event bus
 * and loading manager from their providers. Each get constructs a new presenter, so any sharing of
 * one instance has to come from whatever wraps this factory. The view is not set here; that
 * happens in WelcomeModule.providePresenter.
 */
package com.elnono.tenants.tenantname.features.welcome.welcome;

import com.elnono.tenants.tenantname.data.PepperStorageHelper;
import com.elnono.tenants.tenantname.managers.UILoadingManager;
import com.elnono.tenants.tenantname.network.PepperSdkHelper;
import com.squareup.otto.Bus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WelcomePresenter_Factory implements Factory<WelcomePresenter> {
  private final Provider<PepperStorageHelper> storageHelperProvider;

  private final Provider<PepperSdkHelper> sdkHelperProvider;

  private final Provider<Bus> eventBusProvider;

  private final Provider<UILoadingManager> loadingManagerProvider;

  public WelcomePresenter_Factory(
      Provider<PepperStorageHelper> storageHelperProvider,
      Provider<PepperSdkHelper> sdkHelperProvider,
      Provider<Bus> eventBusProvider,
      Provider<UILoadingManager> loadingManagerProvider) {
    // Asserts run only with assertions enabled; a null provider otherwise fails at the first get.
    assert storageHelperProvider != null;
    this.storageHelperProvider = storageHelperProvider;
    assert sdkHelperProvider != null;
    this.sdkHelperProvider = sdkHelperProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert loadingManagerProvider != null;
    this.loadingManagerProvider = loadingManagerProvider;
  }

  @Override
  public WelcomePresenter get() {
    // Providers are read in constructor-parameter order on each call, so a change to the
    // constructor's signature needs matching changes here and in create.
    return new WelcomePresenter(
        storageHelperProvider.get(),
        sdkHelperProvider.get(),
        eventBusProvider.get(),
        loadingManagerProvider.get());
  }

  public static Factory<WelcomePresenter> create(
      Provider<PepperStorageHelper> storageHelperProvider,
      Provider<PepperSdkHelper> sdkHelperProvider,
      Provider<Bus> eventBusProvider,
      Provider<UILoadingManager> loadingManagerProvider) {
    return new WelcomePresenter_Factory(
        storageHelperProvider, sdkHelperProvider, eventBusProvider, loadingManagerProvider);
  }
}
