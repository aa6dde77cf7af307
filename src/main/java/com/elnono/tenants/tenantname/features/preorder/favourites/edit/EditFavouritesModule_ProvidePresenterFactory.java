/*
 * Produces EditFavouritesContract.Presenter. get() fetches an EditFavouritesPresenter from
 * presenterProvider, lets EditFavouritesModule.providePresenter turn it into the contract type,
 * and rejects a null result.
 */
package com.elnono.tenants.tenantname.features.preorder.favourites.edit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditFavouritesModule_ProvidePresenterFactory
    implements Factory<EditFavouritesContract.Presenter> {
  private final EditFavouritesModule module;

  private final Provider<EditFavouritesPresenter> presenterProvider;

  public EditFavouritesModule_ProvidePresenterFactory(
      EditFavouritesModule module, Provider<EditFavouritesPresenter> presenterProvider) {
    // Runs only with assertions enabled, so otherwise a null module would first fail inside get().
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public EditFavouritesContract.Presenter get() {
    return Preconditions.checkNotNull(
        module.providePresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to calling the constructor; the result is typed as the Factory interface.
   */
  public static Factory<EditFavouritesContract.Presenter> create(
      EditFavouritesModule module, Provider<EditFavouritesPresenter> presenterProvider) {
    return new EditFavouritesModule_ProvidePresenterFactory(module, presenterProvider);
  }
}
