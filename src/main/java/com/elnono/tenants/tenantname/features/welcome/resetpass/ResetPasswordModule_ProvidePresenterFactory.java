/*
 * Dagger factory for the reset-password presenter: each get() asks the provider for a
 * ResetPasswordPresenter, passes it to ResetPasswordModule.providePresenter and returns the result
 * as ResetPasswordContract.Presenter.
 */
package com.elnono.tenants.tenantname.features.welcome.resetpass;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ResetPasswordModule_ProvidePresenterFactory
    implements Factory<ResetPasswordContract.Presenter> {
  private final ResetPasswordModule module;

  private final Provider<ResetPasswordPresenter> presenterProvider;

  public ResetPasswordModule_ProvidePresenterFactory(
      ResetPasswordModule module, Provider<ResetPasswordPresenter> presenterProvider) {
    // Checked only when Java assertions are enabled; otherwise a null module shows up as a
    // NullPointerException on the first get().
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ResetPasswordContract.Presenter get() {
    // A null return from providePresenter throws here instead of reaching the caller.
    return Preconditions.checkNotNull(
        module.providePresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ResetPasswordContract.Presenter> create(
      ResetPasswordModule module, Provider<ResetPasswordPresenter> presenterProvider) {
    return new ResetPasswordModule_ProvidePresenterFactory(module, presenterProvider);
  }
}
