/*
 * Gives injection sites a BasketContract.Presenter by feeding the BasketPresenter from
 * presenterProvider into BasketModule.providePresenter on each get() call.
 */
package com.elnono.tenants.tenantname.features.preorder.basket;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BasketModule_ProvidePresenterFactory
    implements Factory<BasketContract.Presenter> {
  private final BasketModule module;

  private final Provider<BasketPresenter> presenterProvider;

  public BasketModule_ProvidePresenterFactory(
      BasketModule module, Provider<BasketPresenter> presenterProvider) {
    // Checked only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public BasketContract.Presenter get() {
    // checkNotNull throws a NullPointerException with the message below if the module returns
    // null, so no null presenter is injected.
    return Preconditions.checkNotNull(
        module.providePresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BasketContract.Presenter> create(
      BasketModule module, Provider<BasketPresenter> presenterProvider) {
    return new BasketModule_ProvidePresenterFactory(module, presenterProvider);
  }
}
