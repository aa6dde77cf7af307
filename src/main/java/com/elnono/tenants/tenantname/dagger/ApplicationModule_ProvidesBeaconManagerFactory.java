/*
 * Dagger factory that builds the BeaconManager binding by passing the Context from its provider to
 * ApplicationModule.providesBeaconManager. The context is fetched on every get(), before the
 * module is called. This class keeps no BeaconManager, so each get() returns whatever the module
 * gives back at that moment.
 */
package com.elnono.tenants.tenantname.dagger;

import android.content.Context;

import com.estimote.sdk.BeaconManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesBeaconManagerFactory
    implements Factory<BeaconManager> {
  private final ApplicationModule module;

  private final Provider<Context> applicationContextProvider;

  public ApplicationModule_ProvidesBeaconManagerFactory(
      ApplicationModule module, Provider<Context> applicationContextProvider) {
    assert module != null;
    this.module = module;
    assert applicationContextProvider != null;
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public BeaconManager get() {
    // A null BeaconManager from the module throws NullPointerException here instead of being
    // injected.
    return Preconditions.checkNotNull(
        module.providesBeaconManager(applicationContextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BeaconManager> create(
      ApplicationModule module, Provider<Context> applicationContextProvider) {
    return new ApplicationModule_ProvidesBeaconManagerFactory(module, applicationContextProvider);
  }
}
