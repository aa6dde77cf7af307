/*
 * Fills FavouritesMenuCategoryFragment's presenter and navigationCallback fields from two
 * providers. injectMembers asks each provider for a value on every call, so whether the same
 * presenter comes back depends on how the provider is scoped. The static helpers set one field
 * each, for callers that inject the fields one at a time.
 */
package com.elnono.tenants.tenantname.features.preorder.favourites.add;

import com.elnono.tenants.tenantname.commons.NavigationCallback;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddFavouritesFragment_FavouritesMenuCategoryFragment_MembersInjector implements MembersInjector<AddFavouritesFragment.FavouritesMenuCategoryFragment> {
  private final Provider<AddFavouritesContract.Presenter> presenterProvider;
  private final Provider<NavigationCallback> navigationCallbackProvider;

  public AddFavouritesFragment_FavouritesMenuCategoryFragment_MembersInjector(Provider<AddFavouritesContract.Presenter> presenterProvider, Provider<NavigationCallback> navigationCallbackProvider) {  
    // Asserts only run when Java assertions are enabled. When they are off, a null provider is
    // stored and later shows up as a NullPointerException in injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;  
    assert navigationCallbackProvider != null;
    this.navigationCallbackProvider = navigationCallbackProvider;
  }

  public static MembersInjector<AddFavouritesFragment.FavouritesMenuCategoryFragment> create(Provider<AddFavouritesContract.Presenter> presenterProvider, Provider<NavigationCallback> navigationCallbackProvider) {  
      return new AddFavouritesFragment_FavouritesMenuCategoryFragment_MembersInjector(presenterProvider, navigationCallbackProvider);
  }

  @Override
  public void injectMembers(AddFavouritesFragment.FavouritesMenuCategoryFragment instance) {  
    // A null instance fails at once with a clear message instead of a bare dereference error at
    // the first assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Neither field is read during injection, so the order of these two assignments carries no
    // dependency.
    instance.presenter = presenterProvider.get();
    instance.navigationCallback = navigationCallbackProvider.get();
  }

  public static void injectPresenter(AddFavouritesFragment.FavouritesMenuCategoryFragment instance, Provider<AddFavouritesContract.Presenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectNavigationCallback(AddFavouritesFragment.FavouritesMenuCategoryFragment instance, Provider<NavigationCallback> navigationCallbackProvider) {
    instance.navigationCallback = navigationCallbackProvider.get();
  }
}
