/*
 * Dagger factory for HomeContract.Presenter. get() takes a HomePresenter from its provider and
 * returns it through HomeModule.providePresenter after a non-null check.
 */
package com.elnono.tenants.tenantname.features.main.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_ProvidePresenterFactory implements Factory<HomeContract.Presenter> {
  private final HomeModule module;

  private final Provider<HomePresenter> presenterProvider;

  public HomeModule_ProvidePresenterFactory(
      HomeModule module, Provider<HomePresenter> presenterProvider) {
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public HomeContract.Presenter get() {
    // HomeModule.providePresenter calls setView with the module's view before returning, so the
    // presenter handed out here already has its view.
    return Preconditions.checkNotNull(
        module.providePresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HomeContract.Presenter> create(
      HomeModule module, Provider<HomePresenter> presenterProvider) {
    return new HomeModule_ProvidePresenterFactory(module, presenterProvider);
  }
}
