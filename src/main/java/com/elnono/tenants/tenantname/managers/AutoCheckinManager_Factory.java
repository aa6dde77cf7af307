/*
 * Dagger Factory for AutoCheckinManager: it holds one Provider for each of the four constructor
 * arguments and asks each of them for a value every time get() is called.
 */
package com.elnono.tenants.tenantname.managers;

import android.content.Context;

import com.elnono.tenants.tenantname.data.PepperStorageHelper;
import com.elnono.tenants.tenantname.network.PepperSdkHelper;
import com.squareup.otto.Bus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AutoCheckinManager_Factory implements Factory<AutoCheckinManager> {
  private final Provider<Context> contextProvider;
  private final Provider<PepperStorageHelper> storageHelperProvider;
  private final Provider<PepperSdkHelper> sdkHelperProvider;
  private final Provider<Bus> eventBusProvider;

  public AutoCheckinManager_Factory(Provider<Context> contextProvider, Provider<PepperStorageHelper> storageHelperProvider, Provider<PepperSdkHelper> sdkHelperProvider, Provider<Bus> eventBusProvider) {  
    // These checks run only when assertions are enabled. Otherwise a null provider is stored as
    // is, and the failure comes later when get() calls it.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert storageHelperProvider != null;
    this.storageHelperProvider = storageHelperProvider;
    assert sdkHelperProvider != null;
    this.sdkHelperProvider = sdkHelperProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public AutoCheckinManager get() {  
    // The factory keeps no instance itself. Each call builds a new AutoCheckinManager from fresh
    // provider values, in constructor order: context, storage, SDK helper, bus.
    return new AutoCheckinManager(contextProvider.get(), storageHelperProvider.get(), sdkHelperProvider.get(), eventBusProvider.get());
  }

  /**
   * Static entry point that wraps the four providers. Their order must match the constructor's
   * parameter order.
   */
  public static Factory<AutoCheckinManager> create(Provider<Context> contextProvider, Provider<PepperStorageHelper> storageHelperProvider, Provider<PepperSdkHelper> sdkHelperProvider, Provider<Bus> eventBusProvider) {  
    return new AutoCheckinManager_Factory(contextProvider, storageHelperProvider, sdkHelperProvider, eventBusProvider);
  }
}
