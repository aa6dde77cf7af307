/*
 * Builds a PepperSdkHelper on demand for the Dagger graph by pulling a storage helper, an SDK
 * instance and an event bus from three providers on each get() call. The providers are captured
 * once, through the constructor or create(), and nothing is cached here, so whether repeated get()
 * calls share instances depends entirely on those providers.
 */
package com.elnono.tenants.tenantname.network;

import com.elnono.tenants.tenantname.data.PepperStorageHelper;
import com.squareup.otto.Bus;
import com.dorvono.peppersdk.PepperSdk;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PepperSdkHelper_Factory implements Factory<PepperSdkHelper> {
  private final Provider<PepperStorageHelper> storageHelperProvider;

  private final Provider<PepperSdk> pepperSdkProvider;

  private final Provider<Bus> eventBusProvider;

  public PepperSdkHelper_Factory(
      Provider<PepperStorageHelper> storageHelperProvider,
      Provider<PepperSdk> pepperSdkProvider,
      Provider<Bus> eventBusProvider) {
    assert storageHelperProvider != null;
    this.storageHelperProvider = storageHelperProvider;
    assert pepperSdkProvider != null;
    this.pepperSdkProvider = pepperSdkProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public PepperSdkHelper get() {
    // Arguments must follow the PepperSdkHelper constructor order: storage helper, SDK, then bus.
    return new PepperSdkHelper(
        storageHelperProvider.get(),
        pepperSdkProvider.get(),
        eventBusProvider.get());
  }

  public static Factory<PepperSdkHelper> create(
      Provider<PepperStorageHelper> storageHelperProvider,
      Provider<PepperSdk> pepperSdkProvider,
      Provider<Bus> eventBusProvider) {
    return new PepperSdkHelper_Factory(storageHelperProvider, pepperSdkProvider, eventBusProvider);
  }
}
