/*
 * Builds a LocationsPresenter from four providers, taking a value from each provider every time
 * get is called. The constructor and create only keep the providers, and the asserts reject null
 * ones when assertions are enabled. The returned presenter has no view until setView is called,
 * which LocationsModule.providePresenter does.
 */
package com.elnono.tenants.tenantname.features.main.locations.locationslist;

import com.elnono.tenants.tenantname.data.CurrentSession;
import com.elnono.tenants.tenantname.data.PepperStorageHelper;
import com.elnono.tenants.tenantname.managers.UILoadingManager;
import com.elnono.tenants.tenantname.network.PepperSdkHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationsPresenter_Factory implements Factory<LocationsPresenter> {
  private final Provider<PepperStorageHelper> storageHelperProvider;
  private final Provider<PepperSdkHelper> sdkHelperProvider;
  private final Provider<CurrentSession> currentSessionProvider;
  private final Provider<UILoadingManager> loadingManagerProvider;

  public LocationsPresenter_Factory(
      Provider<PepperStorageHelper> storageHelperProvider,
      Provider<PepperSdkHelper> sdkHelperProvider,
      Provider<CurrentSession> currentSessionProvider,
      Provider<UILoadingManager> loadingManagerProvider) {
    assert storageHelperProvider != null;
    this.storageHelperProvider = storageHelperProvider;
    assert sdkHelperProvider != null;
    this.sdkHelperProvider = sdkHelperProvider;
    assert currentSessionProvider != null;
    this.currentSessionProvider = currentSessionProvider;
    assert loadingManagerProvider != null;
    this.loadingManagerProvider = loadingManagerProvider;
  }

  @Override 
  public LocationsPresenter get() {  
    // Each get builds a new presenter, and the arguments must follow the constructor's parameter
    // order, in which the storage helper comes before the SDK helper.
    return new LocationsPresenter(
        storageHelperProvider.get(), sdkHelperProvider.get(), currentSessionProvider.get(), loadingManagerProvider.get());
  }

  public static Factory<LocationsPresenter> create(
      Provider<PepperStorageHelper> storageHelperProvider,
      Provider<PepperSdkHelper> sdkHelperProvider,
      Provider<CurrentSession> currentSessionProvider,
      Provider<UILoadingManager> loadingManagerProvider) {
    return new LocationsPresenter_Factory(
        storageHelperProvider, sdkHelperProvider, currentSessionProvider, loadingManagerProvider);
  }
}
