/*
 * Binds ReferContract.Presenter for injection by running the presenter from presenterProvider
 * through ReferModule.providePresenter on every get(), so callers depend on the contract type
 * rather than on ReferPresenter.
 */
package com.elnono.tenants.tenantname.features.main.refer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReferModule_ProvidePresenterFactory implements Factory<ReferContract.Presenter> {
  private final ReferModule module;

  private final Provider<ReferPresenter> presenterProvider;

  public ReferModule_ProvidePresenterFactory(
      ReferModule module, Provider<ReferPresenter> presenterProvider) {
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ReferContract.Presenter get() {
    // A null result from the module throws a NullPointerException carrying this message instead of
    // being injected.
    return Preconditions.checkNotNull(
        module.providePresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Builds the same object the constructor would, typed as the Factory interface.
   */
  public static Factory<ReferContract.Presenter> create(
      ReferModule module, Provider<ReferPresenter> presenterProvider) {
    return new ReferModule_ProvidePresenterFactory(module, presenterProvider);
  }
}
