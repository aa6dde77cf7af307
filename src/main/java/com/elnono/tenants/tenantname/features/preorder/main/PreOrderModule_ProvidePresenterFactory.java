/*
 * Binds PreOrderContract.Presenter: each get() obtains a PreOrderPresenter from presenterProvider
 * and returns PreOrderModule.providePresenter's result for it, never null.
 */
package com.elnono.tenants.tenantname.features.preorder.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreOrderModule_ProvidePresenterFactory
    implements Factory<PreOrderContract.Presenter> {
  private final PreOrderModule module;

  private final Provider<PreOrderPresenter> presenterProvider;

  public PreOrderModule_ProvidePresenterFactory(
      PreOrderModule module, Provider<PreOrderPresenter> presenterProvider) {
    // Only checked when assertions are enabled.
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public PreOrderContract.Presenter get() {
    // No presenter is cached in this factory, so both calls repeat each time.
    return Preconditions.checkNotNull(
        module.providePresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Shortcut for the constructor, returned as the Factory interface.
   */
  public static Factory<PreOrderContract.Presenter> create(
      PreOrderModule module, Provider<PreOrderPresenter> presenterProvider) {
    return new PreOrderModule_ProvidePresenterFactory(module, presenterProvider);
  }
}
