/*
 * Dagger factory for LocationsContract.Presenter. get() pulls a LocationsPresenter from its
 * provider and passes it through LocationsModule.providePresenter. It returns the result, or
 * throws NullPointerException with the message below if the module gives null.
 */
package com.elnono.tenants.tenantname.features.main.locations.locationslist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocationsModule_ProvidePresenterFactory
    implements Factory<LocationsContract.Presenter> {
  private final LocationsModule module;

  private final Provider<LocationsPresenter> presenterProvider;

  public LocationsModule_ProvidePresenterFactory(
      LocationsModule module, Provider<LocationsPresenter> presenterProvider) {
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public LocationsContract.Presenter get() {
    // The provider is called first, and its presenter becomes the argument of the module method.
    return Preconditions.checkNotNull(
        module.providePresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LocationsContract.Presenter> create(
      LocationsModule module, Provider<LocationsPresenter> presenterProvider) {
    return new LocationsModule_ProvidePresenterFactory(module, presenterProvider);
  }
}
