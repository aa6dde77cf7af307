/*
 * Provides ActivationContract.Presenter. get() obtains an ActivationPresenter from
 * activationPresenterProvider, passes it to ActivationModule.providePresenter and returns the
 * result, throwing a NullPointerException if the module returns null. Nothing is cached, so every
 * get() repeats both steps.
 */
package com.elnono.tenants.tenantname.features.welcome.activation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivationModule_ProvidePresenterFactory
    implements Factory<ActivationContract.Presenter> {
  private final ActivationModule module;

  private final Provider<ActivationPresenter> activationPresenterProvider;

  public ActivationModule_ProvidePresenterFactory(
      ActivationModule module, Provider<ActivationPresenter> activationPresenterProvider) {
    // Active only when assertions are enabled; without them a null argument is stored and surfaces
    // in get().
    assert module != null;
    this.module = module;
    assert activationPresenterProvider != null;
    this.activationPresenterProvider = activationPresenterProvider;
  }

  @Override
  public ActivationContract.Presenter get() {
    return Preconditions.checkNotNull(
        module.providePresenter(activationPresenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ActivationContract.Presenter> create(
      ActivationModule module, Provider<ActivationPresenter> activationPresenterProvider) {
    return new ActivationModule_ProvidePresenterFactory(module, activationPresenterProvider);
  }
}
