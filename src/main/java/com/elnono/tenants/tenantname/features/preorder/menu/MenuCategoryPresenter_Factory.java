/*
 * Each get call builds a new MenuCategoryPresenter, passing it the Bus the provider returns at
 * that moment. The static create method wraps the constructor.
 */
package com.elnono.tenants.tenantname.features.preorder.menu;

import com.squareup.otto.Bus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MenuCategoryPresenter_Factory implements Factory<MenuCategoryPresenter> {
  private final Provider<Bus> eventBusProvider;

  public MenuCategoryPresenter_Factory(Provider<Bus> eventBusProvider) {  
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public MenuCategoryPresenter get() {  
    return new MenuCategoryPresenter(eventBusProvider.get());
  }

  public static Factory<MenuCategoryPresenter> create(Provider<Bus> eventBusProvider) {  
    return new MenuCategoryPresenter_Factory(eventBusProvider);
  }
}
