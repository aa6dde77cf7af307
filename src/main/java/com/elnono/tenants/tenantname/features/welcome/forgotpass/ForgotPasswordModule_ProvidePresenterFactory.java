/*
 * Serves ForgotPasswordContract.Presenter for injection by running the ForgotPasswordPresenter
 * from presenterProvider through ForgotPasswordModule.providePresenter each time get() is called.
 */
package com.elnono.tenants.tenantname.features.welcome.forgotpass;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ForgotPasswordModule_ProvidePresenterFactory
    implements Factory<ForgotPasswordContract.Presenter> {
  private final ForgotPasswordModule module;

  private final Provider<ForgotPasswordPresenter> presenterProvider;

  public ForgotPasswordModule_ProvidePresenterFactory(
      ForgotPasswordModule module, Provider<ForgotPasswordPresenter> presenterProvider) {
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ForgotPasswordContract.Presenter get() {
    // The module's result is checked for null before it is returned; a null throws a
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.providePresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static form of the constructor, typed as the Factory interface.
   */
  public static Factory<ForgotPasswordContract.Presenter> create(
      ForgotPasswordModule module, Provider<ForgotPasswordPresenter> presenterProvider) {
    return new ForgotPasswordModule_ProvidePresenterFactory(module, presenterProvider);
  }
}
