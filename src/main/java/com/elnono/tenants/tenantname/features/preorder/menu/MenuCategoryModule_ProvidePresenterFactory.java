/*
 * Supplies MenuCategoryContract.Presenter. get() pulls a MenuCategoryPresenter from
 * menuPresenterProvider, passes it to MenuCategoryModule.providePresenter and returns the result
 * once it is known to be non-null. The same module type also backs the view factory in this
 * package.
 */
package com.elnono.tenants.tenantname.features.preorder.menu;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MenuCategoryModule_ProvidePresenterFactory
    implements Factory<MenuCategoryContract.Presenter> {
  private final MenuCategoryModule module;

  private final Provider<MenuCategoryPresenter> menuPresenterProvider;

  public MenuCategoryModule_ProvidePresenterFactory(
      MenuCategoryModule module, Provider<MenuCategoryPresenter> menuPresenterProvider) {
    // Assertions must be enabled for these null checks to run.
    assert module != null;
    this.module = module;
    assert menuPresenterProvider != null;
    this.menuPresenterProvider = menuPresenterProvider;
  }

  @Override
  public MenuCategoryContract.Presenter get() {
    // Calls the provider, then the module, on every invocation.
    return Preconditions.checkNotNull(
        module.providePresenter(menuPresenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MenuCategoryContract.Presenter> create(
      MenuCategoryModule module, Provider<MenuCategoryPresenter> menuPresenterProvider) {
    return new MenuCategoryModule_ProvidePresenterFactory(module, menuPresenterProvider);
  }
}
