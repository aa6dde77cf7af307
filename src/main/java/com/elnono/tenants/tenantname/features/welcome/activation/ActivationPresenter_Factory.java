/*
 * Dagger factory that builds ActivationPresenter instances from four providers.
 */
package com.elnono.tenants.tenantname.features.welcome.activation;

import com.elnono.tenants.tenantname.data.PepperStorageHelper;
import com.elnono.tenants.tenantname.managers.UILoadingManager;
import com.elnono.tenants.tenantname.network.PepperSdkHelper;
import com.squareup.otto.Bus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivationPresenter_Factory implements Factory<ActivationPresenter> {
  private final Provider<PepperSdkHelper> sdkHelperProvider;

  private final Provider<PepperStorageHelper> storageHelperProvider;

  private final Provider<Bus> eventBusProvider;

  private final Provider<UILoadingManager> loadingManagerProvider;

  public ActivationPresenter_Factory(
      Provider<PepperSdkHelper> sdkHelperProvider,
      Provider<PepperStorageHelper> storageHelperProvider,
      Provider<Bus> eventBusProvider,
      Provider<UILoadingManager> loadingManagerProvider) {  
    // Providers are only checked when assertions are enabled.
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
  public ActivationPresenter get() {  
    // Every call builds a new presenter and queries each provider again; the factory itself keeps
    // no instance. The arguments follow the constructor's order: SDK helper, storage helper, bus,
    // loading manager.
    return new ActivationPresenter(
        sdkHelperProvider.get(), 
        storageHelperProvider.get(), 
        eventBusProvider.get(), 
        loadingManagerProvider.get());
  }

  public static Factory<ActivationPresenter> create(
      Provider<PepperSdkHelper> sdkHelperProvider,
      Provider<PepperStorageHelper> storageHelperProvider,
      Provider<Bus> eventBusProvider,
      Provider<UILoadingManager> loadingManagerProvider) {  
    // Static factory, equivalent to the constructor with the same argument order.
    return new ActivationPresenter_Factory(
        sdkHelperProvider, storageHelperProvider, eventBusProvider, loadingManagerProvider);
  }
}
