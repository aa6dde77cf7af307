/*
 * Dagger factory that hands out the login screen's presenter: get() takes a LoginPresenter from
 * the provider and returns whatever LoginModule.providePresenter makes of it, typed as
 * LoginContract.Presenter.
 */
package com.elnono.tenants.tenantname.features.welcome.login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginModule_ProvidePresenterFactory implements Factory<LoginContract.Presenter> {
  private final LoginModule module;

  private final Provider<LoginPresenter> presenterProvider;

  public LoginModule_ProvidePresenterFactory(
      LoginModule module, Provider<LoginPresenter> presenterProvider) {
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public LoginContract.Presenter get() {
    // Nothing is cached here; each call reads the provider again, and a null from providePresenter
    // throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providePresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginContract.Presenter> create(
      LoginModule module, Provider<LoginPresenter> presenterProvider) {
    return new LoginModule_ProvidePresenterFactory(module, presenterProvider);
  }
}
