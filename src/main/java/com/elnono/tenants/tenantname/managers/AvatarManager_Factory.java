/*
 * Dagger Factory for AvatarManager: four Providers are kept and asked for a context, storage
 * helper, PermissionsManager and bus whenever get() runs.
 */
package com.elnono.tenants.tenantname.managers;

import android.content.Context;

import com.elnono.tenants.tenantname.data.PepperStorageHelper;
import com.squareup.otto.Bus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AvatarManager_Factory implements Factory<AvatarManager> {
  private final Provider<Context> contextProvider;
  private final Provider<PepperStorageHelper> storageHelperProvider;
  private final Provider<PermissionsManager> permissionsManagerProvider;
  private final Provider<Bus> eventBusProvider;

  public AvatarManager_Factory(Provider<Context> contextProvider, Provider<PepperStorageHelper> storageHelperProvider, Provider<PermissionsManager> permissionsManagerProvider, Provider<Bus> eventBusProvider) {  
    // The asserts trip only with assertions enabled. Otherwise a null provider is kept and fails
    // later in get().
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert storageHelperProvider != null;
    this.storageHelperProvider = storageHelperProvider;
    assert permissionsManagerProvider != null;
    this.permissionsManagerProvider = permissionsManagerProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public AvatarManager get() {  
    // Each call builds a separate AvatarManager from fresh provider values, because this factory
    // holds no instance.
    return new AvatarManager(contextProvider.get(), storageHelperProvider.get(), permissionsManagerProvider.get(), eventBusProvider.get());
  }

  /**
   * Static entry point that wraps the providers, in the same order as the constructor parameters.
   */
  public static Factory<AvatarManager> create(Provider<Context> contextProvider, Provider<PepperStorageHelper> storageHelperProvider, Provider<PermissionsManager> permissionsManagerProvider, Provider<Bus> eventBusProvider) {  
    return new AvatarManager_Factory(contextProvider, storageHelperProvider, permissionsManagerProvider, eventBusProvider);
  }
}
