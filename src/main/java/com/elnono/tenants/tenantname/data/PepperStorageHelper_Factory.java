/*
 * A Dagger factory that builds a new PepperStorageHelper on each get call. It fetches the
 * SharedPreferences from the provider at that moment rather than when the factory is constructed.
 */
package com.elnono.tenants.tenantname.data;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PepperStorageHelper_Factory implements Factory<PepperStorageHelper> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public PepperStorageHelper_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {  
    // The assert runs only when JVM assertions are enabled. Otherwise a null provider surfaces as
    // an exception on the first get call.
    assert sharedPreferencesProvider != null;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override public PepperStorageHelper get() {  
    return new PepperStorageHelper(sharedPreferencesProvider.get());
  }

  public static Factory<PepperStorageHelper> create(Provider<SharedPreferences> sharedPreferencesProvider) {  
    return new PepperStorageHelper_Factory(sharedPreferencesProvider);
  }
}
