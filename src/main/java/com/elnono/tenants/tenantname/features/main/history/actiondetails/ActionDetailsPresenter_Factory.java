/*
 * Constructs ActionDetailsPresenter instances from providers of its two constructor arguments, a
 * PepperSdkHelper and Resources.
 */
package com.elnono.tenants.tenantname.features.main.history.actiondetails;

import android.content.res.Resources;

import com.elnono.tenants.tenantname.network.PepperSdkHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActionDetailsPresenter_Factory implements Factory<ActionDetailsPresenter> {
  private final Provider<PepperSdkHelper> sdkHelperProvider;
  private final Provider<Resources> resourcesProvider;

  public ActionDetailsPresenter_Factory(Provider<PepperSdkHelper> sdkHelperProvider, Provider<Resources> resourcesProvider) {  
      assert sdkHelperProvider != null;
    this.sdkHelperProvider = sdkHelperProvider;
      assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public ActionDetailsPresenter get() {  
      // Every call fetches both dependencies and returns a new presenter. This factory keeps no
      // instance, and the presenter's view stays unset until setView is called.
      return new ActionDetailsPresenter(sdkHelperProvider.get(), resourcesProvider.get());
  }

  /**
   * Same as calling the constructor: the providers are stored but not called until get runs.
   */
  public static Factory<ActionDetailsPresenter> create(Provider<PepperSdkHelper> sdkHelperProvider, Provider<Resources> resourcesProvider) {  
      return new ActionDetailsPresenter_Factory(sdkHelperProvider, resourcesProvider);
  }
}
