/*
 * Fills the injected fields of PaymentMethodDetailsFragment from four providers. The three that
 * belong to BaseFragment are handed to BaseFragment_MembersInjector, and the presenter is assigned
 * directly. create and the constructor only store the providers; no value is fetched until
 * injectMembers or injectPresenter runs.
 */
package com.elnono.tenants.tenantname.features.main.payments.methoddetails;

import com.elnono.tenants.tenantname.commons.BaseFragment_MembersInjector;
import com.elnono.tenants.tenantname.commons.NavigationCallback;
import com.elnono.tenants.tenantname.data.PepperStorageHelper;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentMethodDetailsFragment_MembersInjector implements MembersInjector<PaymentMethodDetailsFragment> {
  private final Provider<NavigationCallback> navigationCallbackProvider;
  private final Provider<Bus> eventBusProvider;
  private final Provider<PepperStorageHelper> storageHelperProvider;
  private final Provider<PaymentMethodDetailsContract.Presenter> presenterProvider;

  public PaymentMethodDetailsFragment_MembersInjector(Provider<NavigationCallback> navigationCallbackProvider, Provider<Bus> eventBusProvider, Provider<PepperStorageHelper> storageHelperProvider, Provider<PaymentMethodDetailsContract.Presenter> presenterProvider) {  
    // These null checks take effect only when assertions are enabled at runtime.
    assert navigationCallbackProvider != null;
    this.navigationCallbackProvider = navigationCallbackProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert storageHelperProvider != null;
    this.storageHelperProvider = storageHelperProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PaymentMethodDetailsFragment> create(Provider<NavigationCallback> navigationCallbackProvider, Provider<Bus> eventBusProvider, Provider<PepperStorageHelper> storageHelperProvider, Provider<PaymentMethodDetailsContract.Presenter> presenterProvider) {  
      return new PaymentMethodDetailsFragment_MembersInjector(navigationCallbackProvider, eventBusProvider, storageHelperProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PaymentMethodDetailsFragment instance) {  
    // A null fragment is rejected with a NullPointerException before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // BaseFragment's fields are filled first, in the order navigation callback, event bus, storage
    // helper, and only then the presenter. presenterProvider.get is called once per injection.
    BaseFragment_MembersInjector.injectNavigationCallback(instance, navigationCallbackProvider);
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider);
    BaseFragment_MembersInjector.injectStorageHelper(instance, storageHelperProvider);
    instance.presenter = presenterProvider.get();
  }
  
  /**
   * Sets only the presenter and leaves the BaseFragment fields untouched.
   */
  public static void injectPresenter(PaymentMethodDetailsFragment instance, Provider<PaymentMethodDetailsContract.Presenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
