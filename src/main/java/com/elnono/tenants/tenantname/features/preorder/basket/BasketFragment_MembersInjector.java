/*
 * Fills BasketFragment's injected fields from four Dagger providers. injectMembers first sets the
 * three fields declared on BaseFragment through BaseFragment_MembersInjector, then asks
 * presenterProvider for the presenter. The static injectPresenter does only that last step.
 */
package com.elnono.tenants.tenantname.features.preorder.basket;

import com.elnono.tenants.tenantname.commons.BaseFragment_MembersInjector;
import com.elnono.tenants.tenantname.commons.NavigationCallback;
import com.elnono.tenants.tenantname.data.PepperStorageHelper;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasketFragment_MembersInjector implements MembersInjector<BasketFragment> {
  /**
   * Providers are kept instead of values, so each injectMembers call asks for objects at that
   * moment; whether they are new or shared depends on each provider's scope.
   */
  private final Provider<NavigationCallback> navigationCallbackProvider;

  private final Provider<Bus> eventBusProvider;

  private final Provider<PepperStorageHelper> storageHelperProvider;

  private final Provider<BasketContract.Presenter> presenterProvider;

  public BasketFragment_MembersInjector(
      Provider<NavigationCallback> navigationCallbackProvider,
      Provider<Bus> eventBusProvider,
      Provider<PepperStorageHelper> storageHelperProvider,
      Provider<BasketContract.Presenter> presenterProvider) {
    // These asserts only run when JVM assertions are enabled; otherwise a null provider surfaces
    // later as a NullPointerException in injectMembers.
    assert navigationCallbackProvider != null;
    this.navigationCallbackProvider = navigationCallbackProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert storageHelperProvider != null;
    this.storageHelperProvider = storageHelperProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BasketFragment> create(
      Provider<NavigationCallback> navigationCallbackProvider,
      Provider<Bus> eventBusProvider,
      Provider<PepperStorageHelper> storageHelperProvider,
      Provider<BasketContract.Presenter> presenterProvider) {
    return new BasketFragment_MembersInjector(
        navigationCallbackProvider, eventBusProvider, storageHelperProvider, presenterProvider);
  }

  @Override
  public void injectMembers(BasketFragment instance) {
    // A null fragment is rejected up front with a clear message instead of failing inside a
    // provider call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectNavigationCallback(
        instance, navigationCallbackProvider);
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider);
    BaseFragment_MembersInjector.injectStorageHelper(instance, storageHelperProvider);
    // Direct assignment works because presenter has package access and this class is in the same
    // package.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      BasketFragment instance, Provider<BasketContract.Presenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
