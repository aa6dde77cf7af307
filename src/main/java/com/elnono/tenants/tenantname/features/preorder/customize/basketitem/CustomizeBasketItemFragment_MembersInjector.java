/*
 * Fills a customize basket item fragment's injected fields from four providers. injectMembers
 * first sets the navigation callback, event bus and storage helper through the base fragment's
 * injector, then the presenter through the customize fragment's injector. A null fragment raises
 * NullPointerException. Null providers are rejected in the constructor only when assertions are
 * enabled.
 */
package com.elnono.tenants.tenantname.features.preorder.customize.basketitem;

import com.elnono.tenants.tenantname.commons.BaseFragment_MembersInjector;
import com.elnono.tenants.tenantname.commons.NavigationCallback;
import com.elnono.tenants.tenantname.data.PepperStorageHelper;
import com.elnono.tenants.tenantname.features.preorder.customize.AbstractCustomizeProductFragment_MembersInjector;
import com.elnono.tenants.tenantname.features.preorder.customize.CustomizeProductContract;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomizeBasketItemFragment_MembersInjector implements MembersInjector<CustomizeBasketItemFragment> {
  private final Provider<NavigationCallback> navigationCallbackProvider;
  private final Provider<Bus> eventBusProvider;
  private final Provider<PepperStorageHelper> storageHelperProvider;
  /**
   * For this screen the module binds it to the basket item presenter with its view already set.
   */
  private final Provider<CustomizeProductContract.Presenter> presenterProvider;

  public CustomizeBasketItemFragment_MembersInjector(Provider<NavigationCallback> navigationCallbackProvider, Provider<Bus> eventBusProvider, Provider<PepperStorageHelper> storageHelperProvider, Provider<CustomizeProductContract.Presenter> presenterProvider) {  
    assert navigationCallbackProvider != null;
    this.navigationCallbackProvider = navigationCallbackProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert storageHelperProvider != null;
    this.storageHelperProvider = storageHelperProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static shorthand that forwards straight to the constructor.
   */
  public static MembersInjector<CustomizeBasketItemFragment> create(Provider<NavigationCallback> navigationCallbackProvider, Provider<Bus> eventBusProvider, Provider<PepperStorageHelper> storageHelperProvider, Provider<CustomizeProductContract.Presenter> presenterProvider) {  
      return new CustomizeBasketItemFragment_MembersInjector(navigationCallbackProvider, eventBusProvider, storageHelperProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CustomizeBasketItemFragment instance) {  
    // Checked explicitly, unlike the providers, so this fails even with assertions off.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectNavigationCallback(instance, navigationCallbackProvider);
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider);
    BaseFragment_MembersInjector.injectStorageHelper(instance, storageHelperProvider);
    // The presenter comes from a fragment-scoped binding, so each component hands out one shared
    // instance.
    AbstractCustomizeProductFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
