/*
 * Fills the injectable fields of a MenuCategoryFragment from four providers fixed at construction.
 * injectMembers first sets the three BaseFragment fields (navigation callback, event bus, storage
 * helper) through BaseFragment_MembersInjector, then the fragment's own presenter. Each call asks
 * every provider for a value, so whether a fragment gets a shared or a fresh instance depends on
 * that provider's scope. injectPresenter sets only the presenter, for callers that handle the base
 * fields some other way.
 */
package com.elnono.tenants.tenantname.features.preorder.menu;

import com.elnono.tenants.tenantname.commons.BaseFragment_MembersInjector;
import com.elnono.tenants.tenantname.commons.NavigationCallback;
import com.elnono.tenants.tenantname.data.PepperStorageHelper;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MenuCategoryFragment_MembersInjector implements MembersInjector<MenuCategoryFragment> {
  private final Provider<NavigationCallback> navigationCallbackProvider;

  private final Provider<Bus> eventBusProvider;

  private final Provider<PepperStorageHelper> storageHelperProvider;

  private final Provider<MenuCategoryContract.Presenter> presenterProvider;

  public MenuCategoryFragment_MembersInjector(Provider<NavigationCallback> navigationCallbackProvider, Provider<Bus> eventBusProvider, Provider<PepperStorageHelper> storageHelperProvider, Provider<MenuCategoryContract.Presenter> presenterProvider) {  
    // These asserts only run when the JVM has assertions enabled. Otherwise a null provider
    // surfaces later, as a NullPointerException inside injectMembers.
    assert navigationCallbackProvider != null;
    this.navigationCallbackProvider = navigationCallbackProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert storageHelperProvider != null;
    this.storageHelperProvider = storageHelperProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MenuCategoryFragment> create(Provider<NavigationCallback> navigationCallbackProvider, Provider<Bus> eventBusProvider, Provider<PepperStorageHelper> storageHelperProvider, Provider<MenuCategoryContract.Presenter> presenterProvider) {  
      return new MenuCategoryFragment_MembersInjector(navigationCallbackProvider, eventBusProvider, storageHelperProvider, presenterProvider);
  }

  @Override
  public void injectMembers(MenuCategoryFragment instance) {  
    // Fails fast with a clear message instead of a NullPointerException from one of the field
    // writes.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are filled before the subclass field.
    BaseFragment_MembersInjector.injectNavigationCallback(instance, navigationCallbackProvider);
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider);
    BaseFragment_MembersInjector.injectStorageHelper(instance, storageHelperProvider);
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(MenuCategoryFragment instance, Provider<MenuCategoryContract.Presenter> presenterProvider) {  
    instance.presenter = presenterProvider.get();
  }
}
