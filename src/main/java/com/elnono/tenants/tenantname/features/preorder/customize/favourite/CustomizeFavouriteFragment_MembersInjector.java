/*
 * Fills the injected fields of a CustomizeFavouriteFragment from four providers: three for
 * base-fragment fields and one for the presenter field of the customise-product base class. The
 * providers are given once, through create or the constructor, and reused on every injectMembers
 * call. Each field is set through its superclass's own static injector, so the fragment class does
 * not repeat those rules.
 */
package com.elnono.tenants.tenantname.features.preorder.customize.favourite;

import com.elnono.tenants.tenantname.commons.BaseFragment_MembersInjector;
import com.elnono.tenants.tenantname.commons.NavigationCallback;
import com.elnono.tenants.tenantname.data.PepperStorageHelper;
import com.elnono.tenants.tenantname.features.preorder.customize.AbstractCustomizeProductFragment_MembersInjector;
import com.elnono.tenants.tenantname.features.preorder.customize.CustomizeProductContract;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomizeFavouriteFragment_MembersInjector
    implements MembersInjector<CustomizeFavouriteFragment> {
  private final Provider<NavigationCallback> navigationCallbackProvider;

  private final Provider<Bus> eventBusProvider;

  private final Provider<PepperStorageHelper> storageHelperProvider;

  private final Provider<CustomizeProductContract.Presenter> presenterProvider;

  public CustomizeFavouriteFragment_MembersInjector(
      Provider<NavigationCallback> navigationCallbackProvider,
      Provider<Bus> eventBusProvider,
      Provider<PepperStorageHelper> storageHelperProvider,
      Provider<CustomizeProductContract.Presenter> presenterProvider) {
    // These assertions run only when the JVM has assertions enabled; otherwise a null provider is
    // stored without complaint.
    assert navigationCallbackProvider != null;
    this.navigationCallbackProvider = navigationCallbackProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert storageHelperProvider != null;
    this.storageHelperProvider = storageHelperProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CustomizeFavouriteFragment> create(
      Provider<NavigationCallback> navigationCallbackProvider,
      Provider<Bus> eventBusProvider,
      Provider<PepperStorageHelper> storageHelperProvider,
      Provider<CustomizeProductContract.Presenter> presenterProvider) {
    return new CustomizeFavouriteFragment_MembersInjector(
        navigationCallbackProvider, eventBusProvider, storageHelperProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CustomizeFavouriteFragment instance) {
    // A null fragment is rejected up front with a clear message, before any helper is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-fragment fields are set first and the presenter last, and each helper receives the
    // provider itself rather than a value.
    BaseFragment_MembersInjector.injectNavigationCallback(instance, navigationCallbackProvider);
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider);
    BaseFragment_MembersInjector.injectStorageHelper(instance, storageHelperProvider);
    AbstractCustomizeProductFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
