/*
 * Gives a BarcodeDialog its eventBus field, the only member it injects, by calling an Otto Bus
 * provider on each injection.
 */
package com.elnono.tenants.tenantname.ui.dialogs;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BarcodeDialog_MembersInjector implements MembersInjector<BarcodeDialog> {
  private final Provider<Bus> eventBusProvider;

  public BarcodeDialog_MembersInjector(Provider<Bus> eventBusProvider) {  
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<BarcodeDialog> create(Provider<Bus> eventBusProvider) {  
      return new BarcodeDialog_MembersInjector(eventBusProvider);
  }

  @Override
  public void injectMembers(BarcodeDialog instance) {  
    // A null dialog throws NullPointerException before the provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }  
    instance.eventBus = eventBusProvider.get();  
  }
  
}
