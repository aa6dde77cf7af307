/*
 * Provides FavouritesContract.Presenter for the favourites list by sending the FavouritesPresenter
 * from presenterProvider through FavouritesModule.providePresenter on each get().
 */
package com.elnono.tenants.tenantname.features.preorder.favourites.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FavouritesModule_ProvidePresenterFactory
    implements Factory<FavouritesContract.Presenter> {
  private final FavouritesModule module;

  private final Provider<FavouritesPresenter> presenterProvider;

  public FavouritesModule_ProvidePresenterFactory(
      FavouritesModule module, Provider<FavouritesPresenter> presenterProvider) {
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public FavouritesContract.Presenter get() {
    // The provider is asked first, then the module. The module's answer is returned only if it is
    // not null; otherwise a NullPointerException with this message is thrown.
    return Preconditions.checkNotNull(
        module.providePresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FavouritesContract.Presenter> create(
      FavouritesModule module, Provider<FavouritesPresenter> presenterProvider) {
    return new FavouritesModule_ProvidePresenterFactory(module, presenterProvider);
  }
}
