/*
 * Dagger factory for RewardsContract.Presenter. get() obtains a RewardsPresenter from the provider
 * and passes it to RewardsModule.providePresenter. It returns the module's result after a non-null
 * check, throwing NullPointerException with the message below on null.
 */
package com.elnono.tenants.tenantname.features.main.loyalty.rewards;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RewardsModule_ProvidePresenterFactory
    implements Factory<RewardsContract.Presenter> {
  private final RewardsModule module;

  /**
   * Consulted on every get(); whether the same presenter repeats depends on this provider, not on
   * the factory.
   */
  private final Provider<RewardsPresenter> presenterProvider;

  public RewardsModule_ProvidePresenterFactory(
      RewardsModule module, Provider<RewardsPresenter> presenterProvider) {
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public RewardsContract.Presenter get() {
    return Preconditions.checkNotNull(
        module.providePresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RewardsContract.Presenter> create(
      RewardsModule module, Provider<RewardsPresenter> presenterProvider) {
    return new RewardsModule_ProvidePresenterFactory(module, presenterProvider);
  }
}
