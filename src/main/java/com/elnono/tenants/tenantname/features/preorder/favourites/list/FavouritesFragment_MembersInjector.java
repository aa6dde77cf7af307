/*
 * Fills a FavouritesFragment's dependencies. The three fields it shares with its base fragment are
 * set through the base injector's static helpers, then the presenter is taken from its provider.
 * The providers are fixed at construction. Each injectMembers call asks every provider for a value
 * at that moment, so whether the fragment gets a shared or a fresh object depends on the provider
 * passed in.
 */
package com.elnono.tenants.tenantname.features.preorder.favourites.list;

import com.elnono.tenants.tenantname.commons.BaseFragment_MembersInjector;
import com.elnono.tenants.tenantname.commons.NavigationCallback;
import com.elnono.tenants.tenantname.data.PepperStorageHelper;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FavouritesFragment_MembersInjector implements MembersInjector<FavouritesFragment> {
  private final Provider<NavigationCallback> navigationCallbackProvider;

  private final Provider<Bus> eventBusProvider;

  private final Provider<PepperStorageHelper> storageHelperProvider;

  private final Provider<FavouritesContract.Presenter> presenterProvider;

  /**
   * Each assert checks its provider only when the JVM runs with assertions enabled; otherwise a
   * null is stored and fails later, inside injectMembers.
   */
  public FavouritesFragment_MembersInjector(
      Provider<NavigationCallback> navigationCallbackProvider,
      Provider<Bus> eventBusProvider,
      Provider<PepperStorageHelper> storageHelperProvider,
      Provider<FavouritesContract.Presenter> presenterProvider) {
    assert navigationCallbackProvider != null;
    this.navigationCallbackProvider = navigationCallbackProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert storageHelperProvider != null;
    this.storageHelperProvider = storageHelperProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FavouritesFragment> create(
      Provider<NavigationCallback> navigationCallbackProvider,
      Provider<Bus> eventBusProvider,
      Provider<PepperStorageHelper> storageHelperProvider,
      Provider<FavouritesContract.Presenter> presenterProvider) {
    return new FavouritesFragment_MembersInjector(
        navigationCallbackProvider, eventBusProvider, storageHelperProvider, presenterProvider);
  }

  @Override
  public void injectMembers(FavouritesFragment instance) {
    // A null fragment is rejected before any provider is asked, so no dependency is created for
    // nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-fragment fields are filled first, in constructor-parameter order, and the presenter
    // comes last.
    BaseFragment_MembersInjector.injectNavigationCallback(instance, navigationCallbackProvider);
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider);
    BaseFragment_MembersInjector.injectStorageHelper(instance, storageHelperProvider);
    instance.presenter = presenterProvider.get();
  }

  /**
   * Sets only the presenter field, without the null check or the base-fragment fields that
   * injectMembers also handles.
   */
  public static void injectPresenter(
      FavouritesFragment instance, Provider<FavouritesContract.Presenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
