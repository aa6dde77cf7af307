/*
 * Hands the module's stored view out on each get call and throws NullPointerException if the
 * module returns null.
 */
package com.elnono.tenants.tenantname.features.preorder.favourites.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FavouritesModule_ProvideFavouritesViewFactory implements Factory<FavouritesContract.View> {
  private final FavouritesModule module;

  public FavouritesModule_ProvideFavouritesViewFactory(FavouritesModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public FavouritesContract.View get() {
    // A module built with a null view passes construction but makes every get call throw here.
    return Preconditions.checkNotNull(
        module.provideFavouritesView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FavouritesContract.View> create(FavouritesModule module) {
    return new FavouritesModule_ProvideFavouritesViewFactory(module);
  }
}
