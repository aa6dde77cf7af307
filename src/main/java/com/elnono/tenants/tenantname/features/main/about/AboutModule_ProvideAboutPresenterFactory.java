/*
 * Dagger factory for AboutContract.Presenter. Each get() pulls an AboutPresenter from the provider
 * and returns whatever AboutModule.provideAboutPresenter makes of it. A null result is rejected
 * with NullPointerException and the message below.
 */
package com.elnono.tenants.tenantname.features.main.about;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AboutModule_ProvideAboutPresenterFactory
    implements Factory<AboutContract.Presenter> {
  private final AboutModule module;

  private final Provider<AboutPresenter> presenterProvider;

  public AboutModule_ProvideAboutPresenterFactory(
      AboutModule module, Provider<AboutPresenter> presenterProvider) {
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public AboutContract.Presenter get() {
    // The provider is called before the module method, so the module receives a ready
    // AboutPresenter as its argument.
    return Preconditions.checkNotNull(
        module.provideAboutPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AboutContract.Presenter> create(
      AboutModule module, Provider<AboutPresenter> presenterProvider) {
    return new AboutModule_ProvideAboutPresenterFactory(module, presenterProvider);
  }
}
