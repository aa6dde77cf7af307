/*
 * Dagger factory for ActionDetailsContract.Presenter. get() asks the provider for an
 * ActionDetailsPresenter and hands it to ActionDetailsModule.providePresenter. The returned
 * presenter is passed through only if it is non-null; a null throws NullPointerException with the
 * message below.
 */
package com.elnono.tenants.tenantname.features.main.history.actiondetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActionDetailsModule_ProvidePresenterFactory
    implements Factory<ActionDetailsContract.Presenter> {
  private final ActionDetailsModule module;

  /**
   * Queried on every get(); the factory keeps no presenter, so instance reuse is up to this
   * provider.
   */
  private final Provider<ActionDetailsPresenter> presenterProvider;

  public ActionDetailsModule_ProvidePresenterFactory(
      ActionDetailsModule module, Provider<ActionDetailsPresenter> presenterProvider) {
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ActionDetailsContract.Presenter get() {
    return Preconditions.checkNotNull(
        module.providePresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ActionDetailsContract.Presenter> create(
      ActionDetailsModule module, Provider<ActionDetailsPresenter> presenterProvider) {
    return new ActionDetailsModule_ProvidePresenterFactory(module, presenterProvider);
  }
}
