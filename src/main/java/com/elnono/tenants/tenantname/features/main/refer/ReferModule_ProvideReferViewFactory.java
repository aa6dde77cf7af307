/*
 * Exposes ReferModule's view method as a factory and returns whatever view the module holds. If
 * that view is null, it throws a NullPointerException with the given message.
 */
package com.elnono.tenants.tenantname.features.main.refer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReferModule_ProvideReferViewFactory implements Factory<ReferContract.View> {
  private final ReferModule module;

  public ReferModule_ProvideReferViewFactory(ReferModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ReferContract.View get() {  
    return Preconditions.checkNotNull(
        module.provideReferView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ReferContract.View> create(ReferModule module) {  
    return new ReferModule_ProvideReferViewFactory(module);
  }
}
