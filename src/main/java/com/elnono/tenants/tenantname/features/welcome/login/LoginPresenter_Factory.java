/*
 * Builds LoginPresenter instances from four providers, passed in the order the LoginPresenter
 * constructor takes them. Every call to get asks each provider again and creates a new presenter.
 * This class keeps no instance between calls, so holding one presenter per fragment is left to
 * whatever wraps this factory.
 */
package com.elnono.tenants.tenantname.features.welcome.login;

import com.elnono.tenants.tenantname.data.PepperStorageHelper;
import com.elnono.tenants.tenantname.managers.UILoadingManager;
import com.elnono.tenants.tenantname.network.PepperSdkHelper;
import com.squareup.otto.Bus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final Provider<PepperSdkHelper> sdkHelperProvider;

  private final Provider<PepperStorageHelper> storageHelperProvider;

  private final Provider<Bus> eventBusProvider;

  private final Provider<UILoadingManager> loadingManagerProvider;

  public LoginPresenter_Factory(
      Provider<PepperSdkHelper> sdkHelperProvider,
      Provider<PepperStorageHelper> storageHelperProvider,
      Provider<Bus> eventBusProvider,
      Provider<UILoadingManager> loadingManagerProvider) {  
    // These null checks run only when assertions are enabled.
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
  public LoginPresenter get() {  
    return new LoginPresenter(sdkHelperProvider.get(), storageHelperProvider.get(), eventBusProvider.get(), loadingManagerProvider.get());
  }

  /**
   * Same as calling the constructor; it only stores the providers and creates no presenter until
   * get is called.
   */
  public static Factory<LoginPresenter> create(Provider<PepperSdkHelper> sdkHelperProvider, Provider<PepperStorageHelper> storageHelperProvider, Provider<Bus> eventBusProvider, Provider<UILoadingManager> loadingManagerProvider) {  
    return new LoginPresenter_Factory(sdkHelperProvider, storageHelperProvider, eventBusProvider, loadingManagerProvider);
  }
}
