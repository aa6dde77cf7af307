/*
 * Fills the update dialog's storage helper field from a provider. The constructor keeps the
 * provider, and create is a factory that wraps it. injectMembers writes the provider's current
 * value into the field, and the static injectStorageHelper does the same for any given provider.
 */
package com.elnono.tenants.tenantname.ui.dialogs;

import com.elnono.tenants.tenantname.data.PepperStorageHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VersionUpdateDialog_MembersInjector implements MembersInjector<VersionUpdateDialog> {
  private final Provider<PepperStorageHelper> storageHelperProvider;

  public VersionUpdateDialog_MembersInjector(Provider<PepperStorageHelper> storageHelperProvider) {  
    // The assert only runs when assertions are enabled. Without them, a null provider shows up
    // later as a NullPointerException in injectMembers.
    assert storageHelperProvider != null;
    this.storageHelperProvider = storageHelperProvider;
  }

  public static MembersInjector<VersionUpdateDialog> create(Provider<PepperStorageHelper> storageHelperProvider) {  
      return new VersionUpdateDialog_MembersInjector(storageHelperProvider);
  }

  @Override
  public void injectMembers(VersionUpdateDialog instance) {  
    // The explicit check reports a null target with a clear message instead of failing on the
    // field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get is called on every injection. Whether each call returns the same helper depends on how
    // the provider is scoped.
    instance.storageHelper = storageHelperProvider.get();
  }

  public static void injectStorageHelper(VersionUpdateDialog instance, Provider<PepperStorageHelper> storageHelperProvider) {
    instance.storageHelper = storageHelperProvider.get();
  }
}
