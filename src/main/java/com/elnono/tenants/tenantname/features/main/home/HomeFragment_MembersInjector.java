/*
 * Fills a HomeFragment's injected fields from four providers. Three of those fields belong to
 * BaseFragment and are set through its own injector; the fourth is the presenter. The constructor
 * and create only store the providers, and nothing is fetched until injectMembers runs.
 * injectMembers calls get on every provider each time, so whether the fragment receives a new or a
 * shared object depends on how each provider is bound.
 */
package com.elnono.tenants.tenantname.features.main.home;

import com.elnono.tenants.tenantname.commons.BaseFragment_MembersInjector;
import com.elnono.tenants.tenantname.commons.NavigationCallback;
import com.elnono.tenants.tenantname.data.PepperStorageHelper;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<NavigationCallback> navigationCallbackProvider;
  private final Provider<Bus> eventBusProvider;
  private final Provider<PepperStorageHelper> storageHelperProvider;
  private final Provider<HomeContract.Presenter> presenterProvider;

  public HomeFragment_MembersInjector(
      Provider<NavigationCallback> navigationCallbackProvider,
      Provider<Bus> eventBusProvider,
      Provider<PepperStorageHelper> storageHelperProvider,
      Provider<HomeContract.Presenter> presenterProvider) {
    // Asserts run only when assertions are enabled. Otherwise a null provider shows up later, when
    // injectMembers calls it.
    assert navigationCallbackProvider != null;
    this.navigationCallbackProvider = navigationCallbackProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert storageHelperProvider != null;
    this.storageHelperProvider = storageHelperProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<NavigationCallback> navigationCallbackProvider,
      Provider<Bus> eventBusProvider,
      Provider<PepperStorageHelper> storageHelperProvider,
      Provider<HomeContract.Presenter> presenterProvider) {
    return new HomeFragment_MembersInjector(
        navigationCallbackProvider, eventBusProvider, storageHelperProvider, presenterProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // Rejects null up front instead of failing partway through the field assignments.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are set first, then the subclass's presenter.
    BaseFragment_MembersInjector.injectNavigationCallback(instance, navigationCallbackProvider);
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider);
    BaseFragment_MembersInjector.injectStorageHelper(instance, storageHelperProvider);
    instance.presenter = presenterProvider.get();
  }

  /**
   * Sets only the presenter, for callers that inject that one field on its own.
   */
  public static void injectPresenter(
      HomeFragment instance, Provider<HomeContract.Presenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
