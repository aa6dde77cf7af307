/*
 * A factory whose get returns the module's view on every call and rejects a null view. create is
 * the static equivalent of the constructor.
 */
package com.elnono.tenants.tenantname.features.preorder.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PreOrderModule_ProvidePreOrderViewFactory implements Factory<PreOrderContract.View> {
  private final PreOrderModule module;

  public PreOrderModule_ProvidePreOrderViewFactory(PreOrderModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public PreOrderContract.View get() {  
    // The view is whatever object was passed to PreOrderModule's constructor.
    return Preconditions.checkNotNull(module.providePreOrderView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PreOrderContract.View> create(PreOrderModule module) {  
    return new PreOrderModule_ProvidePreOrderViewFactory(module);
  }
}
