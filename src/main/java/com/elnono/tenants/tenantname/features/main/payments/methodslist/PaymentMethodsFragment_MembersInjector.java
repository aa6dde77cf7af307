/*
 * Fills a PaymentMethodsFragment's injected fields from four providers. The navigation callback,
 * event bus and storage helper fields are set through BaseFragment_MembersInjector, and presenter
 * is assigned directly. create builds one injector, and injectMembers runs it on an existing
 * fragment. The static injectPresenter sets only the presenter. Each provider's get is called at
 * injection time, so the binding behind it decides whether a new or shared object comes back.
 */
package com.elnono.tenants.tenantname.features.main.payments.methodslist;

import com.elnono.tenants.tenantname.commons.BaseFragment_MembersInjector;
import com.elnono.tenants.tenantname.commons.NavigationCallback;
import com.elnono.tenants.tenantname.data.PepperStorageHelper;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentMethodsFragment_MembersInjector implements MembersInjector<PaymentMethodsFragment> {
  private final Provider<NavigationCallback> navigationCallbackProvider;
  private final Provider<Bus> eventBusProvider;
  private final Provider<PepperStorageHelper> storageHelperProvider;
  private final Provider<PaymentMethodsContract.Presenter> presenterProvider;

  public PaymentMethodsFragment_MembersInjector(
      Provider<NavigationCallback> navigationCallbackProvider, 
      Provider<Bus> eventBusProvider, 
      Provider<PepperStorageHelper> storageHelperProvider, 
      Provider<PaymentMethodsContract.Presenter> presenterProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider is stored and
    // fails only when injectMembers calls it.
    assert navigationCallbackProvider != null;
    this.navigationCallbackProvider = navigationCallbackProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert storageHelperProvider != null;
    this.storageHelperProvider = storageHelperProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PaymentMethodsFragment> create(
      Provider<NavigationCallback> navigationCallbackProvider, 
      Provider<Bus> eventBusProvider, 
      Provider<PepperStorageHelper> storageHelperProvider, 
      Provider<PaymentMethodsContract.Presenter> presenterProvider) {  
      return new PaymentMethodsFragment_MembersInjector(navigationCallbackProvider, eventBusProvider, storageHelperProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PaymentMethodsFragment instance) {
    // Null is rejected up front with a clear message, before any field assignment is attempted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectNavigationCallback(instance, navigationCallbackProvider);
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider);
    BaseFragment_MembersInjector.injectStorageHelper(instance, storageHelperProvider);
    // When this provider goes through PaymentMethodsModule.providePresenter, setView has already
    // run, so the presenter points at its view once the field is set.
    instance.presenter = presenterProvider.get();
  }

  /**
   * Sets only the presenter field and leaves the fields inherited from BaseFragment untouched.
   */
  public static void injectPresenter(PaymentMethodsFragment instance, Provider<PaymentMethodsContract.Presenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
