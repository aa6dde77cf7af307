/*
 * Injects AddFavouritesFragment by handing each provider to BaseFragment_MembersInjector's static
 * helpers for the navigation callback, event bus and storage helper. Each provider is read once
 * per injectMembers call. No fields declared on AddFavouritesFragment itself are set here.
 */
package com.elnono.tenants.tenantname.features.preorder.favourites.add;

import com.elnono.tenants.tenantname.commons.BaseFragment_MembersInjector;
import com.elnono.tenants.tenantname.commons.NavigationCallback;
import com.elnono.tenants.tenantname.data.PepperStorageHelper;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddFavouritesFragment_MembersInjector implements MembersInjector<AddFavouritesFragment> {
  private final Provider<NavigationCallback> navigationCallbackProvider;
  private final Provider<Bus> eventBusProvider;
  private final Provider<PepperStorageHelper> storageHelperProvider;

  public AddFavouritesFragment_MembersInjector(Provider<NavigationCallback> navigationCallbackProvider, Provider<Bus> eventBusProvider, Provider<PepperStorageHelper> storageHelperProvider) {  
    // Assertions run only with the JVM assertion flag. When it is off, a null provider is stored
    // and shows up as a NullPointerException during injection.
    assert navigationCallbackProvider != null;
    this.navigationCallbackProvider = navigationCallbackProvider;  
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;  
    assert storageHelperProvider != null;
    this.storageHelperProvider = storageHelperProvider;
  }

  /**
   * Static factory that simply calls the constructor with the same three providers.
   */
  public static MembersInjector<AddFavouritesFragment> create(Provider<NavigationCallback> navigationCallbackProvider, Provider<Bus> eventBusProvider, Provider<PepperStorageHelper> storageHelperProvider) {  
      return new AddFavouritesFragment_MembersInjector(navigationCallbackProvider, eventBusProvider, storageHelperProvider);
  }

  @Override
  public void injectMembers(AddFavouritesFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");  
    }
    // Fields declared on the superclass are set through its own injector, which keeps their
    // injection logic in one place. The three calls are independent of one another.
    BaseFragment_MembersInjector.injectNavigationCallback(instance, navigationCallbackProvider);
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider);
    BaseFragment_MembersInjector.injectStorageHelper(instance, storageHelperProvider);
  }

}
