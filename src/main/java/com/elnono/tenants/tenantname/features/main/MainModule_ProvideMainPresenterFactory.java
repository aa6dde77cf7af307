/*
 * Dagger factory that binds MainContract.Presenter. get() obtains a MainPresenter from its
 * provider and passes it through MainModule.provideMainPresenter. It returns the result unless
 * that is null, in which case it throws NullPointerException with the message below.
 */
package com.elnono.tenants.tenantname.features.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_ProvideMainPresenterFactory
    implements Factory<MainContract.Presenter> {
  private final MainModule module;

  /**
   * Source of the concrete presenter. It is asked once per get(), so whether the same instance
   * comes back each time depends on this provider.
   */
  private final Provider<MainPresenter> presenterProvider;

  public MainModule_ProvideMainPresenterFactory(
      MainModule module, Provider<MainPresenter> presenterProvider) {
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public MainContract.Presenter get() {
    return Preconditions.checkNotNull(
        module.provideMainPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MainContract.Presenter> create(
      MainModule module, Provider<MainPresenter> presenterProvider) {
    return new MainModule_ProvideMainPresenterFactory(module, presenterProvider);
  }
}
