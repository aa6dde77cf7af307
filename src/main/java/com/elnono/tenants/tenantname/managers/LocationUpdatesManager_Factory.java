/*
 * Dagger factory for LocationUpdatesManager: keeps one provider per constructor argument and, on
 * each get(), reads all five and passes them to the constructor in declaration order.
 */
package com.elnono.tenants.tenantname.managers;

import android.content.res.Resources;

import com.elnono.tenants.tenantname.data.CurrentSession;
import com.squareup.otto.Bus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationUpdatesManager_Factory implements Factory<LocationUpdatesManager> {
  private final Provider<Resources> resourcesProvider;
  /**
   * Whatever GoogleApiClientManager this provider yields is the one whose connection state decides
   * between fused and platform updates in the manager built by get().
   */
  private final Provider<GoogleApiClientManager> googleApiClientManagerProvider;
  private final Provider<PermissionsManager> permissionsManagerProvider;
  private final Provider<Bus> eventBusProvider;
  private final Provider<CurrentSession> currentSessionProvider;

  public LocationUpdatesManager_Factory(
      Provider<Resources> resourcesProvider,
      Provider<GoogleApiClientManager> googleApiClientManagerProvider,
      Provider<PermissionsManager> permissionsManagerProvider,
      Provider<Bus> eventBusProvider,
      Provider<CurrentSession> currentSessionProvider) {
    // Only checked when Java assertions are enabled; otherwise a null provider fails later, in
    // get().
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
    assert googleApiClientManagerProvider != null;
    this.googleApiClientManagerProvider = googleApiClientManagerProvider;
    assert permissionsManagerProvider != null;
    this.permissionsManagerProvider = permissionsManagerProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert currentSessionProvider != null;
    this.currentSessionProvider = currentSessionProvider;
  }

  @Override
  public LocationUpdatesManager get() {
    // Builds a new manager on every call, with no cached location and no registrations; nothing
    // here caches it.
    return new LocationUpdatesManager(
        resourcesProvider.get(),
        googleApiClientManagerProvider.get(),
        permissionsManagerProvider.get(),
        eventBusProvider.get(),
        currentSessionProvider.get());
  }

  /**
   * Static entry for wiring; the same as calling the constructor with these providers.
   */
  public static Factory<LocationUpdatesManager> create(
      Provider<Resources> resourcesProvider,
      Provider<GoogleApiClientManager> googleApiClientManagerProvider,
      Provider<PermissionsManager> permissionsManagerProvider,
      Provider<Bus> eventBusProvider,
      Provider<CurrentSession> currentSessionProvider) {
    return new LocationUpdatesManager_Factory(
        resourcesProvider,
        googleApiClientManagerProvider,
        permissionsManagerProvider,
        eventBusProvider,
        currentSessionProvider);
  }
}
