/*
 * Dagger factory for AccountContract.Presenter. get() feeds the AccountPresenter from its provider
 * into AccountModule.providePresenter. It returns the module's answer after checking that it is
 * not null; otherwise it throws NullPointerException with the message below.
 */
package com.elnono.tenants.tenantname.features.main.account;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountModule_ProvidePresenterFactory
    implements Factory<AccountContract.Presenter> {
  private final AccountModule module;

  private final Provider<AccountPresenter> presenterProvider;

  /**
   * The asserts check the two arguments only when Java assertions are enabled.
   */
  public AccountModule_ProvidePresenterFactory(
      AccountModule module, Provider<AccountPresenter> presenterProvider) {
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public AccountContract.Presenter get() {
    return Preconditions.checkNotNull(
        module.providePresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AccountContract.Presenter> create(
      AccountModule module, Provider<AccountPresenter> presenterProvider) {
    return new AccountModule_ProvidePresenterFactory(module, presenterProvider);
  }
}
