/*
 * Serves the view binding by calling the module's provider method on each get and rejecting a null
 * result.
 */
package com.elnono.tenants.tenantname.features.preorder.customize.favourite;

import com.elnono.tenants.tenantname.features.preorder.customize.CustomizeProductContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CustomizeFavouriteModule_ProvideCustomizeProductViewFactory
    implements Factory<CustomizeProductContract.View> {
  private final CustomizeFavouriteModule module;

  public CustomizeFavouriteModule_ProvideCustomizeProductViewFactory(
      CustomizeFavouriteModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public CustomizeProductContract.View get() {
    // The module returns whatever view it was built with, so a module constructed with null fails
    // here with this message instead of passing null on.
    return Preconditions.checkNotNull(
        module.provideCustomizeProductView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CustomizeProductContract.View> create(CustomizeFavouriteModule module) {
    return new CustomizeFavouriteModule_ProvideCustomizeProductViewFactory(module);
  }
}
