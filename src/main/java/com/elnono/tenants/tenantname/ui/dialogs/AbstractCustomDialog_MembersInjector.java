/*
 * Fills the eventBus field of an AbstractCustomDialog with the Otto Bus returned by a provider,
 * calling that provider once for each injection.
 */
package com.elnono.tenants.tenantname.ui.dialogs;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AbstractCustomDialog_MembersInjector implements MembersInjector<AbstractCustomDialog> {
  private final Provider<Bus> eventBusProvider;

  public AbstractCustomDialog_MembersInjector(Provider<Bus> eventBusProvider) {  
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<AbstractCustomDialog> create(Provider<Bus> eventBusProvider) {  
      return new AbstractCustomDialog_MembersInjector(eventBusProvider);
  }

  @Override
  public void injectMembers(AbstractCustomDialog instance) {  
    // A null target fails at once with a NullPointerException, before the provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }  
    instance.eventBus = eventBusProvider.get();  
  }
  
  /**
   * Unlike injectMembers, this static form has no explicit null check, so a null instance fails on
   * the field write.
   */
  public static void injectEventBus(AbstractCustomDialog instance, Provider<Bus> eventBusProvider) {  
    instance.eventBus = eventBusProvider.get();  
  }
}
