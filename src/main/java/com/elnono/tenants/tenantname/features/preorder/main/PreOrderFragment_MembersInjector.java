/*
 * Injects a PreOrderFragment's fields from four providers. The three base-fragment fields
 * (navigation callback, event bus and storage helper) go through BaseFragment_MembersInjector's
 * static helpers, and then the presenter is assigned directly. Each injection calls get on the
 * providers, so whether the same objects are reused depends on the providers.
 */
package com.elnono.tenants.tenantname.features.preorder.main;

import com.elnono.tenants.tenantname.commons.BaseFragment_MembersInjector;
import com.elnono.tenants.tenantname.commons.NavigationCallback;
import com.elnono.tenants.tenantname.data.PepperStorageHelper;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PreOrderFragment_MembersInjector implements MembersInjector<PreOrderFragment> {
  /**
   * The providers are held rather than their values, and get is called again on every injection.
   */
  private final Provider<NavigationCallback> navigationCallbackProvider;

  private final Provider<Bus> eventBusProvider;

  private final Provider<PepperStorageHelper> storageHelperProvider;

  private final Provider<PreOrderContract.Presenter> presenterProvider;

  public PreOrderFragment_MembersInjector(
      Provider<NavigationCallback> navigationCallbackProvider,
      Provider<Bus> eventBusProvider,
      Provider<PepperStorageHelper> storageHelperProvider,
      Provider<PreOrderContract.Presenter> presenterProvider) {  
    // These asserts run only when JVM assertions are enabled.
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
   * A static equivalent of the constructor.
   */
  public static MembersInjector<PreOrderFragment> create(
      Provider<NavigationCallback> navigationCallbackProvider,
      Provider<Bus> eventBusProvider,
      Provider<PepperStorageHelper> storageHelperProvider,
      Provider<PreOrderContract.Presenter> presenterProvider) {  
      return new PreOrderFragment_MembersInjector(navigationCallbackProvider, eventBusProvider, storageHelperProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PreOrderFragment instance) {
    // A null instance is rejected before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base class fields are filled first, then the presenter field of this subclass.
    BaseFragment_MembersInjector.injectNavigationCallback(instance, navigationCallbackProvider);
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider);
    BaseFragment_MembersInjector.injectStorageHelper(instance, storageHelperProvider);
    instance.presenter = presenterProvider.get();
  }

  /**
   * Sets only the presenter, and does not check for a null instance.
   */
  public static void injectPresenter(PreOrderFragment instance, Provider<PreOrderContract.Presenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
