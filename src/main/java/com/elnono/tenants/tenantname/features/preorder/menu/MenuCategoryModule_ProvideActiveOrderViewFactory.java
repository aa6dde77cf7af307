package com.elnono.tenants.tenantname.features.preorder.menu;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MenuCategoryModule_ProvideActiveOrderViewFactory implements Factory<MenuCategoryContract.View> {
  private final MenuCategoryModule module;

  public MenuCategoryModule_ProvideActiveOrderViewFactory(MenuCategoryModule module) {  
    // This check only runs with assertions enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public MenuCategoryContract.View get() {  
    return Preconditions.checkNotNull(
        module.provideActiveOrderView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MenuCategoryContract.View> create(MenuCategoryModule module) {  
    return new MenuCategoryModule_ProvideActiveOrderViewFactory(module);
  }
}
