/*
 * Fills the storageHelper field of a TutorialActivity from a provider it holds from construction.
 * injectMembers rejects a null activity with NullPointerException, then assigns the result of
 * provider.get(). The static injectStorageHelper makes the same assignment from a provider the
 * caller supplies, without the null check.
 */
package com.elnono.tenants.tenantname.features.tutorial;

import com.elnono.tenants.tenantname.data.PepperStorageHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TutorialActivity_MembersInjector implements MembersInjector<TutorialActivity> {
  private final Provider<PepperStorageHelper> storageHelperProvider;

  public TutorialActivity_MembersInjector(Provider<PepperStorageHelper> storageHelperProvider) {
    assert storageHelperProvider != null;
    this.storageHelperProvider = storageHelperProvider;
  }

  public static MembersInjector<TutorialActivity> create(
      Provider<PepperStorageHelper> storageHelperProvider) {
    return new TutorialActivity_MembersInjector(storageHelperProvider);
  }

  @Override
  public void injectMembers(TutorialActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether this is a shared or a new helper depends on the provider passed to the constructor.
    instance.storageHelper = storageHelperProvider.get();
  }

  public static void injectStorageHelper(
      TutorialActivity instance, Provider<PepperStorageHelper> storageHelperProvider) {
    instance.storageHelper = storageHelperProvider.get();
  }
}
