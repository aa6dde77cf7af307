/*
 * Provides UserDetailsContract.Presenter. get() asks userDetailsPresenterProvider for a
 * UserDetailsPresenter, hands it to UserDetailsModule.providePresenter and returns what the module
 * gives back. The factory keeps no result of its own, so each get() repeats both calls.
 */
package com.elnono.tenants.tenantname.features.main.userdetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserDetailsModule_ProvidePresenterFactory
    implements Factory<UserDetailsContract.Presenter> {
  private final UserDetailsModule module;

  private final Provider<UserDetailsPresenter> userDetailsPresenterProvider;

  public UserDetailsModule_ProvidePresenterFactory(
      UserDetailsModule module, Provider<UserDetailsPresenter> userDetailsPresenterProvider) {
    // The asserts are skipped unless assertions are enabled, which leaves a null module to fail at
    // get().
    assert module != null;
    this.module = module;
    assert userDetailsPresenterProvider != null;
    this.userDetailsPresenterProvider = userDetailsPresenterProvider;
  }

  @Override
  public UserDetailsContract.Presenter get() {
    return Preconditions.checkNotNull(
        module.providePresenter(userDetailsPresenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserDetailsContract.Presenter> create(
      UserDetailsModule module, Provider<UserDetailsPresenter> userDetailsPresenterProvider) {
    return new UserDetailsModule_ProvidePresenterFactory(module, userDetailsPresenterProvider);
  }
}
