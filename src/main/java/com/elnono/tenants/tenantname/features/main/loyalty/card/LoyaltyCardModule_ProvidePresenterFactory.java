/*
 * Dagger factory for LoyaltyCardContract.Presenter. Each get() takes a LoyaltyCardPresenter from
 * the provider and hands it to LoyaltyCardModule.providePresenter. A non-null result is returned;
 * null fails with NullPointerException and the message below.
 */
package com.elnono.tenants.tenantname.features.main.loyalty.card;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoyaltyCardModule_ProvidePresenterFactory
    implements Factory<LoyaltyCardContract.Presenter> {
  private final LoyaltyCardModule module;

  private final Provider<LoyaltyCardPresenter> presenterProvider;

  /**
   * Only stores its arguments; the asserts that guard them run only when Java assertions are
   * enabled.
   */
  public LoyaltyCardModule_ProvidePresenterFactory(
      LoyaltyCardModule module, Provider<LoyaltyCardPresenter> presenterProvider) {
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public LoyaltyCardContract.Presenter get() {
    return Preconditions.checkNotNull(
        module.providePresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoyaltyCardContract.Presenter> create(
      LoyaltyCardModule module, Provider<LoyaltyCardPresenter> presenterProvider) {
    return new LoyaltyCardModule_ProvidePresenterFactory(module, presenterProvider);
  }
}
