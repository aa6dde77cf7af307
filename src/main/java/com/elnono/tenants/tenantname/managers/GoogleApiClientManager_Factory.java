/*
 * Dagger factory that builds a GoogleApiClientManager from an activity provider and an event bus
 * provider, reading both on every get().
 */
package com.elnono.tenants.tenantname.managers;

import com.elnono.tenants.tenantname.commons.BaseActivity;
import com.squareup.otto.Bus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoogleApiClientManager_Factory implements Factory<GoogleApiClientManager> {
  private final Provider<BaseActivity> activityProvider;
  private final Provider<Bus> eventBusProvider;

  public GoogleApiClientManager_Factory(
      Provider<BaseActivity> activityProvider, Provider<Bus> eventBusProvider) {
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public GoogleApiClientManager get() {
    // Each call creates a new manager, which right away checks Play services and either starts
    // connecting or queues a GoogleApiClientReady post on the main thread.
    return new GoogleApiClientManager(activityProvider.get(), eventBusProvider.get());
  }

  public static Factory<GoogleApiClientManager> create(
      Provider<BaseActivity> activityProvider, Provider<Bus> eventBusProvider) {
    return new GoogleApiClientManager_Factory(activityProvider, eventBusProvider);
  }
}
