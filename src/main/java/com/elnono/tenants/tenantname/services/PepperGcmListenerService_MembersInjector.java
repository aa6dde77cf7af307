/*
 * Sets the event bus field of PepperGcmListenerService from a provider kept since construction.
 * injectMembers does this for an instance, and the static method does it with a provider passed
 * per call.
 */
package com.elnono.tenants.tenantname.services;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PepperGcmListenerService_MembersInjector implements MembersInjector<PepperGcmListenerService> {
  private final Provider<Bus> eventBusProvider;

  public PepperGcmListenerService_MembersInjector(Provider<Bus> eventBusProvider) {  
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<PepperGcmListenerService> create(Provider<Bus> eventBusProvider) {  
      return new PepperGcmListenerService_MembersInjector(eventBusProvider);
  }

  @Override
  public void injectMembers(PepperGcmListenerService instance) {  
    // A null target is rejected with an explicit message before the field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.eventBus = eventBusProvider.get();
  }

  public static void injectEventBus(PepperGcmListenerService instance, Provider<Bus> eventBusProvider) {
    instance.eventBus = eventBusProvider.get();
  }
}
