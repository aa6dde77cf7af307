/*
 * Dagger factory for LocationDetailsContract.Presenter. On each get() it asks the provider for a
 * LocationDetailsPresenter and passes it to LocationDetailsModule.providePresenter. The module's
 * result is returned if non-null; a null throws NullPointerException with the message below.
 */
package com.elnono.tenants.tenantname.features.main.locations.locationdetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocationDetailsModule_ProvidePresenterFactory
    implements Factory<LocationDetailsContract.Presenter> {
  private final LocationDetailsModule module;

  /**
   * Asked once per get(), before the module method runs; this class stores no presenter of its
   * own.
   */
  private final Provider<LocationDetailsPresenter> presenterProvider;

  public LocationDetailsModule_ProvidePresenterFactory(
      LocationDetailsModule module, Provider<LocationDetailsPresenter> presenterProvider) {
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public LocationDetailsContract.Presenter get() {
    return Preconditions.checkNotNull(
        module.providePresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LocationDetailsContract.Presenter> create(
      LocationDetailsModule module, Provider<LocationDetailsPresenter> presenterProvider) {
    return new LocationDetailsModule_ProvidePresenterFactory(module, presenterProvider);
  }
}
