/*
 * Produces the basket view on request by asking the module for it, and refuses a null result.
 */
package com.elnono.tenants.tenantname.features.preorder.basket;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BasketModule_ProvideBasketViewFactory implements Factory<BasketContract.View> {
  private final BasketModule module;

  public BasketModule_ProvideBasketViewFactory(BasketModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public BasketContract.View get() {  
    // A null view from the module throws here with this message instead of being injected.
    return Preconditions.checkNotNull(
        module.provideBasketView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BasketContract.View> create(BasketModule module) {  
    return new BasketModule_ProvideBasketViewFactory(module);
  }
}
