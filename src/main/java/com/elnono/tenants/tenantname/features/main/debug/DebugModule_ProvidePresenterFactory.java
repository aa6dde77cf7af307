/*
 * Dagger factory for DebugContract.Presenter. Every get() takes a DebugPresenter from the
 * provider, passes it to DebugModule.providePresenter and returns the result. A null result throws
 * NullPointerException with the message below.
 */
package com.elnono.tenants.tenantname.features.main.debug;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DebugModule_ProvidePresenterFactory implements Factory<DebugContract.Presenter> {
  private final DebugModule module;

  private final Provider<DebugPresenter> presenterProvider;

  public DebugModule_ProvidePresenterFactory(
      DebugModule module, Provider<DebugPresenter> presenterProvider) {
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public DebugContract.Presenter get() {
    return Preconditions.checkNotNull(
        module.providePresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor, returning the instance typed as a Factory.
   */
  public static Factory<DebugContract.Presenter> create(
      DebugModule module, Provider<DebugPresenter> presenterProvider) {
    return new DebugModule_ProvidePresenterFactory(module, presenterProvider);
  }
}
