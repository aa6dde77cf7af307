/*
 * Dagger injector for LocationDetailsFragment. It holds one provider per dependency and, in
 * injectMembers, fills the three fields inherited from BaseFragment through
 * BaseFragment_MembersInjector before setting the fragment's own presenter. Every injection calls
 * each provider's get, so whether instances are shared depends on how those providers are scoped.
 */
package com.elnono.tenants.tenantname.features.main.locations.locationdetails;

import com.elnono.tenants.tenantname.commons.BaseFragment_MembersInjector;
import com.elnono.tenants.tenantname.commons.NavigationCallback;
import com.elnono.tenants.tenantname.data.PepperStorageHelper;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationDetailsFragment_MembersInjector implements MembersInjector<LocationDetailsFragment> {
  private final Provider<NavigationCallback> navigationCallbackProvider;

  private final Provider<Bus> eventBusProvider;

  private final Provider<PepperStorageHelper> storageHelperProvider;

  private final Provider<LocationDetailsContract.Presenter> presenterProvider;

  /**
   * The asserts only run when assertions are enabled; otherwise a null provider surfaces only when
   * injection calls it.
   */
  public LocationDetailsFragment_MembersInjector(Provider<NavigationCallback> navigationCallbackProvider, Provider<Bus> eventBusProvider, Provider<PepperStorageHelper> storageHelperProvider, Provider<LocationDetailsContract.Presenter> presenterProvider) {  
      assert navigationCallbackProvider != null;
    this.navigationCallbackProvider = navigationCallbackProvider;  
      assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;  
      assert storageHelperProvider != null;
    this.storageHelperProvider = storageHelperProvider;  
      assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LocationDetailsFragment> create(Provider<NavigationCallback> navigationCallbackProvider, Provider<Bus> eventBusProvider, Provider<PepperStorageHelper> storageHelperProvider, Provider<LocationDetailsContract.Presenter> presenterProvider) {
    return new LocationDetailsFragment_MembersInjector(navigationCallbackProvider, eventBusProvider, storageHelperProvider, presenterProvider);
  }

  @Override
  public void injectMembers(LocationDetailsFragment instance) {
    // A null instance fails up front with an explicit message rather than on the first field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectNavigationCallback(instance, navigationCallbackProvider);
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider);
    BaseFragment_MembersInjector.injectStorageHelper(instance, storageHelperProvider);
    instance.presenter = presenterProvider.get();
  }

  /**
   * Sets only the presenter from the given provider, leaving the inherited fields untouched.
   */
  public static void injectPresenter(LocationDetailsFragment instance, Provider<LocationDetailsContract.Presenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
