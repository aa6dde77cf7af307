/*
 * Dagger factory for HistoryContract.Presenter. Each get() takes a HistoryPresenter from the
 * provider and passes it to HistoryModule.providePresenter. The result is returned when non-null,
 * and otherwise fails with NullPointerException and the message below.
 */
package com.elnono.tenants.tenantname.features.main.history.actionslist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HistoryModule_ProvidePresenterFactory
    implements Factory<HistoryContract.Presenter> {
  private final HistoryModule module;

  private final Provider<HistoryPresenter> presenterProvider;

  public HistoryModule_ProvidePresenterFactory(
      HistoryModule module, Provider<HistoryPresenter> presenterProvider) {
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public HistoryContract.Presenter get() {
    // The check catches a null from the module here, before it can be injected anywhere.
    return Preconditions.checkNotNull(
        module.providePresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HistoryContract.Presenter> create(
      HistoryModule module, Provider<HistoryPresenter> presenterProvider) {
    return new HistoryModule_ProvidePresenterFactory(module, presenterProvider);
  }
}
