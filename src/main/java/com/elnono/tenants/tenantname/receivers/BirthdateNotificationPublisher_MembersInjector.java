/*
 * Fills the two @Inject fields of BirthdateNotificationPublisher from providers kept since
 * construction. injectMembers pulls one value from each provider and assigns it to the instance.
 * The static methods set a single field from a provider passed per call, without needing an
 * injector object.
 */
package com.elnono.tenants.tenantname.receivers;

import com.elnono.tenants.tenantname.data.PepperStorageHelper;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BirthdateNotificationPublisher_MembersInjector implements MembersInjector<BirthdateNotificationPublisher> {
  private final Provider<PepperStorageHelper> storageHelperProvider;
  private final Provider<Bus> eventBusProvider;

  public BirthdateNotificationPublisher_MembersInjector(Provider<PepperStorageHelper> storageHelperProvider, Provider<Bus> eventBusProvider) {  
    // These asserts only run when the runtime enables assertions. Otherwise a null provider is
    // accepted here and fails later with a NullPointerException on get().
    assert storageHelperProvider != null;
    this.storageHelperProvider = storageHelperProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<BirthdateNotificationPublisher> create(Provider<PepperStorageHelper> storageHelperProvider, Provider<Bus> eventBusProvider) {  
      return new BirthdateNotificationPublisher_MembersInjector(storageHelperProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(BirthdateNotificationPublisher instance) {  
    // A null target is rejected with an explicit message before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider anew, so whether receivers share one helper or bus depends on
    // how that provider is bound.
    instance.storageHelper = storageHelperProvider.get();
    instance.eventBus = eventBusProvider.get();
  }

  public static void injectStorageHelper(BirthdateNotificationPublisher instance, Provider<PepperStorageHelper> storageHelperProvider) {
    instance.storageHelper = storageHelperProvider.get();
  }

  public static void injectEventBus(BirthdateNotificationPublisher instance, Provider<Bus> eventBusProvider) {
    instance.eventBus = eventBusProvider.get();
  }
}
