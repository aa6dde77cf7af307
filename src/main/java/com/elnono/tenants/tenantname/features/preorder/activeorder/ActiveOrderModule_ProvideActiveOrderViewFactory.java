/*
 * Dagger factory that returns the view held by an ActiveOrderModule. Every get call asks the
 * module again and rejects a null result. A module built with a null view therefore fails here,
 * with a NullPointerException carrying the message shown, instead of failing later inside the
 * presenter.
 */
package com.elnono.tenants.tenantname.features.preorder.activeorder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("all")
public final class ActiveOrderModule_ProvideActiveOrderViewFactory implements Factory<ActiveOrderContract.View> {
  private final ActiveOrderModule module;

  public ActiveOrderModule_ProvideActiveOrderViewFactory(ActiveOrderModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ActiveOrderContract.View get() {
    return Preconditions.checkNotNull(module.provideActiveOrderView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ActiveOrderContract.View> create(ActiveOrderModule module) {
    return new ActiveOrderModule_ProvideActiveOrderViewFactory(module);
  }
}
