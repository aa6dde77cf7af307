/*
 * Builds MainPresenter instances for Dagger from nine providers, one per constructor dependency.
 * The providers are stored at construction and only asked for their values when get() runs, so
 * each presenter receives whatever each provider returns at that moment. get() keeps no instance
 * of its own, so any reuse of one presenter across calls depends on how the caller holds this
 * factory. The static create method is the way to build the factory through the Factory interface.
 */
package com.elnono.tenants.tenantname.features.main;

import com.elnono.tenants.tenantname.data.CurrentSession;
import com.elnono.tenants.tenantname.data.PepperStorageHelper;
import com.elnono.tenants.tenantname.data.source.MenuItemDataSource;
import com.elnono.tenants.tenantname.managers.AvatarManager;
import com.elnono.tenants.tenantname.managers.FavouriteLocationsManager;
import com.elnono.tenants.tenantname.managers.LocationUpdatesManager;
import com.elnono.tenants.tenantname.managers.UILoadingManager;
import com.elnono.tenants.tenantname.network.PepperSdkHelper;
import com.squareup.otto.Bus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainPresenter_Factory implements Factory<MainPresenter> {
  /**
   * Each field holds the source of one constructor argument and is read on every get() call.
   */
  private final Provider<PepperSdkHelper> sdkHelperProvider;
  private final Provider<PepperStorageHelper> storageHelperProvider;
  private final Provider<Bus> eventBusProvider;
  private final Provider<LocationUpdatesManager> locationUpdatesManagerProvider;
  private final Provider<FavouriteLocationsManager> favouriteLocationsManagerProvider;
  private final Provider<AvatarManager> avatarManagerProvider;
  private final Provider<CurrentSession> currentSessionProvider;
  private final Provider<MenuItemDataSource> menuItemDataSourceProvider;
  private final Provider<UILoadingManager> loadingManagerProvider;

  public MainPresenter_Factory(
      Provider<PepperSdkHelper> sdkHelperProvider,
      Provider<PepperStorageHelper> storageHelperProvider,
      Provider<Bus> eventBusProvider,
      Provider<LocationUpdatesManager> locationUpdatesManagerProvider,
      Provider<FavouriteLocationsManager> favouriteLocationsManagerProvider,
      Provider<AvatarManager> avatarManagerProvider,
      Provider<CurrentSession> currentSessionProvider,
      Provider<MenuItemDataSource> menuItemDataSourceProvider,
      Provider<UILoadingManager> loadingManagerProvider) {
    // These null checks run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails later when get() calls it.
    assert sdkHelperProvider != null;
    this.sdkHelperProvider = sdkHelperProvider;
    assert storageHelperProvider != null;
    this.storageHelperProvider = storageHelperProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert locationUpdatesManagerProvider != null;
    this.locationUpdatesManagerProvider = locationUpdatesManagerProvider;
    assert favouriteLocationsManagerProvider != null;
    this.favouriteLocationsManagerProvider = favouriteLocationsManagerProvider;
    assert avatarManagerProvider != null;
    this.avatarManagerProvider = avatarManagerProvider;
    assert currentSessionProvider != null;
    this.currentSessionProvider = currentSessionProvider;
    assert menuItemDataSourceProvider != null;
    this.menuItemDataSourceProvider = menuItemDataSourceProvider;
    assert loadingManagerProvider != null;
    this.loadingManagerProvider = loadingManagerProvider;
  }

  @Override
  public MainPresenter get() {
    // Each call constructs a new presenter; the provider values must stay in the same order as the
    // MainPresenter constructor parameters.
    return new MainPresenter(
        sdkHelperProvider.get(),
        storageHelperProvider.get(),
        eventBusProvider.get(),
        locationUpdatesManagerProvider.get(),
        favouriteLocationsManagerProvider.get(),
        avatarManagerProvider.get(),
        currentSessionProvider.get(),
        menuItemDataSourceProvider.get(),
        loadingManagerProvider.get());
  }

  /**
   * Static entry point equal to calling the constructor, returning the factory typed as Factory.
   */
  public static Factory<MainPresenter> create(
      Provider<PepperSdkHelper> sdkHelperProvider,
      Provider<PepperStorageHelper> storageHelperProvider,
      Provider<Bus> eventBusProvider,
      Provider<LocationUpdatesManager> locationUpdatesManagerProvider,
      Provider<FavouriteLocationsManager> favouriteLocationsManagerProvider,
      Provider<AvatarManager> avatarManagerProvider,
      Provider<CurrentSession> currentSessionProvider,
      Provider<MenuItemDataSource> menuItemDataSourceProvider,
      Provider<UILoadingManager> loadingManagerProvider) {
    return new MainPresenter_Factory(
        sdkHelperProvider,
        storageHelperProvider,
        eventBusProvider,
        locationUpdatesManagerProvider,
        favouriteLocationsManagerProvider,
        avatarManagerProvider,
        currentSessionProvider,
        menuItemDataSourceProvider,
        loadingManagerProvider);
  }
}
