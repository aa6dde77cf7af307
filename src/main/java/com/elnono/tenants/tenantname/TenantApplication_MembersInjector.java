/*
 * Fills a TenantApplication's session and event-bus fields by taking one instance from each
 * Provider, acting as Dagger's MembersInjector for that class. create wraps the two providers.
 * injectMembers sets both fields, while the static helpers each set one field from a given
 * provider. Provider nulls are checked only by assert, which is active only when assertions are
 * enabled.
 */
package com.elnono.tenants.tenantname;

import com.elnono.tenants.tenantname.data.CurrentSession;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TenantApplication_MembersInjector implements MembersInjector<TenantApplication> {
  private final Provider<CurrentSession> currentSessionProvider;
  private final Provider<Bus> eventBusProvider;

  public TenantApplication_MembersInjector(Provider<CurrentSession> currentSessionProvider, Provider<Bus> eventBusProvider) {  
    assert currentSessionProvider != null;
    this.currentSessionProvider = currentSessionProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<TenantApplication> create(Provider<CurrentSession> currentSessionProvider, Provider<Bus> eventBusProvider) {  
      return new TenantApplication_MembersInjector(currentSessionProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(TenantApplication instance) {  
    // A null instance is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the providers again, so whether instances are shared depends on how those
    // providers are scoped.
    instance.currentSession = currentSessionProvider.get();
    instance.eventBus = eventBusProvider.get();
  }

  /**
   * Unlike injectMembers, this does not check instance for null.
   */
  public static void injectCurrentSession(TenantApplication instance, Provider<CurrentSession> currentSessionProvider) {
    instance.currentSession = currentSessionProvider.get();
  }

  public static void injectEventBus(TenantApplication instance, Provider<Bus> eventBusProvider) {
    instance.eventBus = eventBusProvider.get();
  }
}
