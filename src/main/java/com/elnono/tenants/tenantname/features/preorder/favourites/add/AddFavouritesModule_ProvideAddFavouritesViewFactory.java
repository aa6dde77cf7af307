/*
 * Factory that hands out the view held by an AddFavouritesModule. get rejects a null view through
 * Preconditions.checkNotNull, so a module built with a null view fails when the view is first
 * requested, not when the module is built.
 */
package com.elnono.tenants.tenantname.features.preorder.favourites.add;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddFavouritesModule_ProvideAddFavouritesViewFactory implements Factory<AddFavouritesContract.View> {
  private final AddFavouritesModule module;

  public AddFavouritesModule_ProvideAddFavouritesViewFactory(AddFavouritesModule module) {  
    // This check only runs with assertions enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public AddFavouritesContract.View get() {  
    return Preconditions.checkNotNull(
        module.provideAddFavouritesView(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AddFavouritesContract.View> create(AddFavouritesModule module) {  
    return new AddFavouritesModule_ProvideAddFavouritesViewFactory(module);
  }
}
