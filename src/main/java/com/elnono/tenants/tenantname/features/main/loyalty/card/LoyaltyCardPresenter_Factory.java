/*
 * Builds a LoyaltyCardPresenter for injection. Each get call constructs a new presenter from the
 * Bus the provider returns, and create only wraps the provider.
 */
package com.elnono.tenants.tenantname.features.main.loyalty.card;

import com.squareup.otto.Bus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoyaltyCardPresenter_Factory implements Factory<LoyaltyCardPresenter> {
  private final Provider<Bus> eventBusProvider;

  public LoyaltyCardPresenter_Factory(Provider<Bus> eventBusProvider) {  
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public LoyaltyCardPresenter get() {  
    return new LoyaltyCardPresenter(eventBusProvider.get());
  }

  public static Factory<LoyaltyCardPresenter> create(Provider<Bus> eventBusProvider) {  
    return new LoyaltyCardPresenter_Factory(eventBusProvider);
  }
}
