/*
 * Fills the injected fields of a LoyaltyCardFragment from four providers. injectMembers first
 * hands the three fields inherited from BaseFragment to BaseFragment_MembersInjector, then sets
 * the fragment's own presenter. The constructor and create only store the providers. Nothing is
 * fetched until injectMembers runs, and each call asks the providers again.
 */
package com.elnono.tenants.tenantname.features.main.loyalty.card;

import com.elnono.tenants.tenantname.commons.BaseFragment_MembersInjector;
import com.elnono.tenants.tenantname.commons.NavigationCallback;
import com.elnono.tenants.tenantname.data.PepperStorageHelper;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoyaltyCardFragment_MembersInjector implements MembersInjector<LoyaltyCardFragment> {
  private final Provider<NavigationCallback> navigationCallbackProvider;

  private final Provider<Bus> eventBusProvider;

  private final Provider<PepperStorageHelper> storageHelperProvider;

  private final Provider<LoyaltyCardContract.Presenter> presenterProvider;

  public LoyaltyCardFragment_MembersInjector(
      Provider<NavigationCallback> navigationCallbackProvider,
      Provider<Bus> eventBusProvider,
      Provider<PepperStorageHelper> storageHelperProvider,
      Provider<LoyaltyCardContract.Presenter> presenterProvider) {  
    // These checks run only when Java assertions are enabled. Otherwise a null provider is stored
    // and shows up only when injectMembers calls it.
    assert navigationCallbackProvider != null;
    this.navigationCallbackProvider = navigationCallbackProvider;  
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;  
    assert storageHelperProvider != null;
    this.storageHelperProvider = storageHelperProvider;  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LoyaltyCardFragment> create(
      Provider<NavigationCallback> navigationCallbackProvider,
      Provider<Bus> eventBusProvider,
      Provider<PepperStorageHelper> storageHelperProvider,
      Provider<LoyaltyCardContract.Presenter> presenterProvider) {  
    return new LoyaltyCardFragment_MembersInjector(navigationCallbackProvider, eventBusProvider, storageHelperProvider, presenterProvider);
  }

  @Override
  public void injectMembers(LoyaltyCardFragment instance) {
    // A null fragment is rejected up front with a NullPointerException before any field is
    // touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectNavigationCallback(instance, navigationCallbackProvider);
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider);
    BaseFragment_MembersInjector.injectStorageHelper(instance, storageHelperProvider);
    instance.presenter = presenterProvider.get();
  }

  /**
   * Sets only the presenter and leaves the BaseFragment fields as they are; it asks the provider
   * afresh on each call.
   */
  public static void injectPresenter(LoyaltyCardFragment instance, Provider<LoyaltyCardContract.Presenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
