/*
 * Exposes EditFavouritesModule.provideEditFavouritesView as a Factory. Each get() calls the module
 * again and throws NullPointerException with the message below if the result is null, which
 * happens when the module was built with a null view.
 */
package com.elnono.tenants.tenantname.features.preorder.favourites.edit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditFavouritesModule_ProvideEditFavouritesViewFactory
    implements Factory<EditFavouritesContract.View> {
  private final EditFavouritesModule module;

  public EditFavouritesModule_ProvideEditFavouritesViewFactory(EditFavouritesModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public EditFavouritesContract.View get() {
    return Preconditions.checkNotNull(
        module.provideEditFavouritesView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EditFavouritesContract.View> create(EditFavouritesModule module) {
    return new EditFavouritesModule_ProvideEditFavouritesViewFactory(module);
  }
}
