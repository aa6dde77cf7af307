/*
 * Dagger factory for the welcome screen: get() obtains a WelcomePresenter, lets
 * WelcomeModule.providePresenter turn it into a WelcomeContract.Presenter and returns it.
 */
package com.elnono.tenants.tenantname.features.welcome.welcome;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WelcomeModule_ProvidePresenterFactory
    implements Factory<WelcomeContract.Presenter> {
  private final WelcomeModule module;

  private final Provider<WelcomePresenter> presenterProvider;

  public WelcomeModule_ProvidePresenterFactory(
      WelcomeModule module, Provider<WelcomePresenter> presenterProvider) {
    // These asserts run only with Java assertions enabled.
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public WelcomeContract.Presenter get() {
    // Fails fast with NullPointerException and this message when providePresenter returns null.
    return Preconditions.checkNotNull(
        module.providePresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WelcomeContract.Presenter> create(
      WelcomeModule module, Provider<WelcomePresenter> presenterProvider) {
    return new WelcomeModule_ProvidePresenterFactory(module, presenterProvider);
  }
}
