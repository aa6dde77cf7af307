/*
 * Sets the single @Inject field of GeofenceTransitionsIntentService from a provider kept since
 * construction. injectMembers does this for an instance, and the static method does the same with
 * a provider passed per call.
 */
package com.elnono.tenants.tenantname.services;

import com.elnono.tenants.tenantname.managers.AutoCheckinManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GeofenceTransitionsIntentService_MembersInjector implements MembersInjector<GeofenceTransitionsIntentService> {
  private final Provider<AutoCheckinManager> autoCheckinManagerProvider;

  public GeofenceTransitionsIntentService_MembersInjector(Provider<AutoCheckinManager> autoCheckinManagerProvider) {  
    // This assert only runs with assertions enabled, so a null provider is otherwise stored and
    // fails on the first get().
    assert autoCheckinManagerProvider != null;
    this.autoCheckinManagerProvider = autoCheckinManagerProvider;
  }

  public static MembersInjector<GeofenceTransitionsIntentService> create(Provider<AutoCheckinManager> autoCheckinManagerProvider) {  
      return new GeofenceTransitionsIntentService_MembersInjector(autoCheckinManagerProvider);
  }

  @Override
  public void injectMembers(GeofenceTransitionsIntentService instance) {  
    // A null service is rejected with an explicit NullPointerException before the field is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.autoCheckinManager = autoCheckinManagerProvider.get();
  }

  public static void injectAutoCheckinManager(GeofenceTransitionsIntentService instance, Provider<AutoCheckinManager> autoCheckinManagerProvider) {
    instance.autoCheckinManager = autoCheckinManagerProvider.get();
  }
}
