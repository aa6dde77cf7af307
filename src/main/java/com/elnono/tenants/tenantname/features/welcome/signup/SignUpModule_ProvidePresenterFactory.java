/*
 * Dagger factory that supplies SignUpContract.Presenter by feeding a SignUpPresenter from its
 * provider through SignUpModule.providePresenter on every get().
 */
package com.elnono.tenants.tenantname.features.welcome.signup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SignUpModule_ProvidePresenterFactory
    implements Factory<SignUpContract.Presenter> {
  private final SignUpModule module;

  private final Provider<SignUpPresenter> presenterProvider;

  public SignUpModule_ProvidePresenterFactory(
      SignUpModule module, Provider<SignUpPresenter> presenterProvider) {
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public SignUpContract.Presenter get() {
    // The provider is consulted on each call, so whether callers share one presenter depends on
    // how that provider is scoped; a null result throws NullPointerException.
    return Preconditions.checkNotNull(
        module.providePresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SignUpContract.Presenter> create(
      SignUpModule module, Provider<SignUpPresenter> presenterProvider) {
    return new SignUpModule_ProvidePresenterFactory(module, presenterProvider);
  }
}
