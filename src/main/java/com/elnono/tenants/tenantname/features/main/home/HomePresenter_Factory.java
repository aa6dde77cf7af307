/*
 * Builds HomePresenter instances for Dagger by pulling each of the five dependencies from its own
 * Provider. It uses the constructor order storage helper, SDK helper, bus, anchor button data
 * source, session. The providers are held, not their values, so each get() asks every provider
 * again and returns a new presenter. The create method is a static shorthand for the constructor.
 */
package com.elnono.tenants.tenantname.features.main.home;

import com.elnono.tenants.tenantname.data.CurrentSession;
import com.elnono.tenants.tenantname.data.PepperStorageHelper;
import com.elnono.tenants.tenantname.data.source.AnchorButtonDataSource;
import com.elnono.tenants.tenantname.network.PepperSdkHelper;
import com.squareup.otto.Bus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomePresenter_Factory implements Factory<HomePresenter> {
  private final Provider<PepperStorageHelper> storageHelperProvider;
  private final Provider<PepperSdkHelper> sdkHelperProvider;
  private final Provider<Bus> eventBusProvider;
  private final Provider<AnchorButtonDataSource> anchorButtonDataSourceProvider;
  private final Provider<CurrentSession> currentSessionProvider;
  public HomePresenter_Factory(
      Provider<PepperStorageHelper> storageHelperProvider, 
      Provider<PepperSdkHelper> sdkHelperProvider, 
      Provider<Bus> eventBusProvider, 
      Provider<AnchorButtonDataSource> anchorButtonDataSourceProvider, 
      Provider<CurrentSession> currentSessionProvider) {
    // These asserts only run when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails later, in get().
    assert storageHelperProvider != null;
    this.storageHelperProvider = storageHelperProvider;
    assert sdkHelperProvider != null;
    this.sdkHelperProvider = sdkHelperProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert anchorButtonDataSourceProvider != null;
    this.anchorButtonDataSourceProvider = anchorButtonDataSourceProvider;
    assert currentSessionProvider != null;
    this.currentSessionProvider = currentSessionProvider;
  }

  @Override
  public HomePresenter get() {
    // The argument order must match the @Inject constructor of HomePresenter, since two of the
    // parameters are helper types that are easy to swap.
    return new HomePresenter(storageHelperProvider.get(), sdkHelperProvider.get(), eventBusProvider.get(), anchorButtonDataSourceProvider.get(), currentSessionProvider.get());
  }

  public static Factory<HomePresenter> create(
      Provider<PepperStorageHelper> storageHelperProvider, 
      Provider<PepperSdkHelper> sdkHelperProvider, 
      Provider<Bus> eventBusProvider, 
      Provider<AnchorButtonDataSource> anchorButtonDataSourceProvider, 
      Provider<CurrentSession> currentSessionProvider) {  
      return new HomePresenter_Factory(storageHelperProvider, sdkHelperProvider, eventBusProvider, anchorButtonDataSourceProvider, currentSessionProvider);
  }
}
