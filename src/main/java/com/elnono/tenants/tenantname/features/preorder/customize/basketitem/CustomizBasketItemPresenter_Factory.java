/*
 * Builds a new presenter on each get call, taking the bus from the provider each time; create is a
 * static shorthand for the constructor.
 */
package com.elnono.tenants.tenantname.features.preorder.customize.basketitem;

import com.squareup.otto.Bus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomizBasketItemPresenter_Factory implements Factory<CustomizBasketItemPresenter> {
  private final Provider<Bus> eventBusProvider;

  public CustomizBasketItemPresenter_Factory(Provider<Bus> eventBusProvider) {  
    // This null check runs only when the JVM has assertions enabled.
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public CustomizBasketItemPresenter get() {  
    return new CustomizBasketItemPresenter(eventBusProvider.get());
  }

  public static Factory<CustomizBasketItemPresenter> create(Provider<Bus> eventBusProvider) {  
    return new CustomizBasketItemPresenter_Factory(eventBusProvider);
  }
}
