/*
 * Assigns BeaconMonitoringService its beacon manager and check-in manager from two providers held
 * since construction. injectMembers fills both fields, while the two static methods each set one
 * field from a caller-supplied provider. The service calls into this during onCreate, before
 * onStartCommand reads either field.
 */
package com.elnono.tenants.tenantname.services;

import com.estimote.sdk.BeaconManager;
import com.elnono.tenants.tenantname.managers.AutoCheckinManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BeaconMonitoringService_MembersInjector implements MembersInjector<BeaconMonitoringService> {
  private final Provider<BeaconManager> beaconManagerProvider;
  private final Provider<AutoCheckinManager> autoCheckinManagerProvider;

  public BeaconMonitoringService_MembersInjector(Provider<BeaconManager> beaconManagerProvider, Provider<AutoCheckinManager> autoCheckinManagerProvider) {  
    // The asserts only check the providers when assertions are enabled. Otherwise nulls are stored
    // and surface as a NullPointerException on the first get().
    assert beaconManagerProvider != null;
    this.beaconManagerProvider = beaconManagerProvider;
    assert autoCheckinManagerProvider != null;
    this.autoCheckinManagerProvider = autoCheckinManagerProvider;
  }

  public static MembersInjector<BeaconMonitoringService> create(Provider<BeaconManager> beaconManagerProvider, Provider<AutoCheckinManager> autoCheckinManagerProvider) {  
      return new BeaconMonitoringService_MembersInjector(beaconManagerProvider, autoCheckinManagerProvider);
  }

  @Override
  public void injectMembers(BeaconMonitoringService instance) {  
    // A null service is rejected with an explicit NullPointerException before any field is
    // written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The manager comes from the provider on every call, so whether it is a fresh or shared
    // instance depends on the provider's binding.
    instance.beaconManager = beaconManagerProvider.get();
    instance.autoCheckinManager = autoCheckinManagerProvider.get();
  }

  public static void injectBeaconManager(BeaconMonitoringService instance, Provider<BeaconManager> beaconManagerProvider) {
    instance.beaconManager = beaconManagerProvider.get();
  }

  public static void injectAutoCheckinManager(BeaconMonitoringService instance, Provider<AutoCheckinManager> autoCheckinManagerProvider) {
    instance.autoCheckinManager = autoCheckinManagerProvider.get();
  }
}
