/*
 * Serves ActiveOrderContract.Presenter for injection. get() fetches an ActiveOrderPresenter from
 * presenterProvider and, after a null check, returns whatever ActiveOrderModule.providePresenter
 * makes of it.
 */
package com.elnono.tenants.tenantname.features.preorder.activeorder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActiveOrderModule_ProvidePresenterFactory
    implements Factory<ActiveOrderContract.Presenter> {
  private final ActiveOrderModule module;

  /**
   * Asked again on every get(), since this factory stores no presenter itself.
   */
  private final Provider<ActiveOrderPresenter> presenterProvider;

  public ActiveOrderModule_ProvidePresenterFactory(
      ActiveOrderModule module, Provider<ActiveOrderPresenter> presenterProvider) {
    // Null arguments are caught here only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ActiveOrderContract.Presenter get() {
    return Preconditions.checkNotNull(
        module.providePresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ActiveOrderContract.Presenter> create(
      ActiveOrderModule module, Provider<ActiveOrderPresenter> presenterProvider) {
    return new ActiveOrderModule_ProvidePresenterFactory(module, presenterProvider);
  }
}
