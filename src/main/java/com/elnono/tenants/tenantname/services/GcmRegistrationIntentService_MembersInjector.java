/*
 * Assigns GcmRegistrationIntentService its storage helper and SDK helper from two providers kept
 * since construction. injectMembers sets both fields at once, while the static methods set one
 * field each from a provider given per call. The service runs this in onCreate, so both fields are
 * set before onHandleIntent uses them.
 */
package com.elnono.tenants.tenantname.services;

import com.elnono.tenants.tenantname.data.PepperStorageHelper;
import com.elnono.tenants.tenantname.network.PepperSdkHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GcmRegistrationIntentService_MembersInjector implements MembersInjector<GcmRegistrationIntentService> {
  private final Provider<PepperStorageHelper> storageHelperProvider;
  private final Provider<PepperSdkHelper> sdkHelperProvider;

  public GcmRegistrationIntentService_MembersInjector(Provider<PepperStorageHelper> storageHelperProvider, Provider<PepperSdkHelper> sdkHelperProvider) {  
    // The asserts reject null providers only when assertions are enabled at runtime; otherwise the
    // failure appears later on get().
    assert storageHelperProvider != null;
    this.storageHelperProvider = storageHelperProvider;
    assert sdkHelperProvider != null;
    this.sdkHelperProvider = sdkHelperProvider;
  }

  public static MembersInjector<GcmRegistrationIntentService> create(Provider<PepperStorageHelper> storageHelperProvider, Provider<PepperSdkHelper> sdkHelperProvider) {  
      return new GcmRegistrationIntentService_MembersInjector(storageHelperProvider, sdkHelperProvider);
  }

  @Override
  public void injectMembers(GcmRegistrationIntentService instance) {  
    // A null target fails here with a clear message rather than at the first field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call to get() may return a new or shared object, depending on how the provider is
    // bound.
    instance.storageHelper = storageHelperProvider.get();
    instance.sdkHelper = sdkHelperProvider.get();
  }

  public static void injectStorageHelper(GcmRegistrationIntentService instance, Provider<PepperStorageHelper> storageHelperProvider) {
    instance.storageHelper = storageHelperProvider.get();
  }

  public static void injectSdkHelper(GcmRegistrationIntentService instance, Provider<PepperSdkHelper> sdkHelperProvider) {
    instance.sdkHelper = sdkHelperProvider.get();
  }
}
