/*
 * Produces AddFavouritesContract.Presenter for injection by passing the AddFavouritesPresenter
 * from presenterProvider through AddFavouritesModule.providePresenter whenever get() is called.
 */
package com.elnono.tenants.tenantname.features.preorder.favourites.add;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddFavouritesModule_ProvidePresenterFactory
    implements Factory<AddFavouritesContract.Presenter> {
  private final AddFavouritesModule module;

  /**
   * Consulted on every get(); whether that yields a fresh presenter or a shared one is up to the
   * provider.
   */
  private final Provider<AddFavouritesPresenter> presenterProvider;

  public AddFavouritesModule_ProvidePresenterFactory(
      AddFavouritesModule module, Provider<AddFavouritesPresenter> presenterProvider) {
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public AddFavouritesContract.Presenter get() {
    // A null from the module ends in a NullPointerException here.
    return Preconditions.checkNotNull(
        module.providePresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AddFavouritesContract.Presenter> create(
      AddFavouritesModule module, Provider<AddFavouritesPresenter> presenterProvider) {
    return new AddFavouritesModule_ProvidePresenterFactory(module, presenterProvider);
  }
}
