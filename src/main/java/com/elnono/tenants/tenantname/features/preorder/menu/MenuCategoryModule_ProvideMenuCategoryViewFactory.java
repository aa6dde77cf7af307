/*
 * Supplies MenuCategoryContract.View for injection straight from
 * MenuCategoryModule.provideMenuCategoryView() on each get(); unlike the presenter factory, it
 * needs no provider.
 */
package com.elnono.tenants.tenantname.features.preorder.menu;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MenuCategoryModule_ProvideMenuCategoryViewFactory implements Factory<MenuCategoryContract.View> {
  private final MenuCategoryModule module;

  public MenuCategoryModule_ProvideMenuCategoryViewFactory(MenuCategoryModule module) {  
    // This check only runs with assertions enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public MenuCategoryContract.View get() {  
    // A null view from the module throws a NullPointerException here instead of being injected.
    return Preconditions.checkNotNull(
        module.provideMenuCategoryView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MenuCategoryContract.View> create(MenuCategoryModule module) {  
    return new MenuCategoryModule_ProvideMenuCategoryViewFactory(module);
  }
}
