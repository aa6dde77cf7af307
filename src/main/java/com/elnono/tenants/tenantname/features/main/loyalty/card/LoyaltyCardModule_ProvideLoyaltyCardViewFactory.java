/*
 * Exposes LoyaltyCardModule.provideLoyaltyCardView as an injection factory, and each get call asks
 * the module again. A null view, for example from a module built with a null fragment, raises a
 * NullPointerException carrying the quoted message.
 */
package com.elnono.tenants.tenantname.features.main.loyalty.card;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoyaltyCardModule_ProvideLoyaltyCardViewFactory implements Factory<LoyaltyCardContract.View> {
  private final LoyaltyCardModule module;

  public LoyaltyCardModule_ProvideLoyaltyCardViewFactory(LoyaltyCardModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public LoyaltyCardContract.View get() {  
    return Preconditions.checkNotNull(
        module.provideLoyaltyCardView(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoyaltyCardContract.View> create(LoyaltyCardModule module) {  
    return new LoyaltyCardModule_ProvideLoyaltyCardViewFactory(module);
  }
}
