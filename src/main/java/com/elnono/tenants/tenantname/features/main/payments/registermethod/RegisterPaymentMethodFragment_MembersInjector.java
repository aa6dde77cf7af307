/*
 * Fills the registration fragment's injected fields from four providers. Three belong to the base
 * fragment and are set through the base class's own injector helpers, then the presenter is set
 * directly. Every injectMembers call asks each provider again, so whether the same objects come
 * back depends on how those providers are scoped.
 */
package com.elnono.tenants.tenantname.features.main.payments.registermethod;

import com.elnono.tenants.tenantname.commons.BaseFragment_MembersInjector;
import com.elnono.tenants.tenantname.commons.NavigationCallback;
import com.elnono.tenants.tenantname.data.PepperStorageHelper;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterPaymentMethodFragment_MembersInjector
    implements MembersInjector<RegisterPaymentMethodFragment> {
  private final Provider<NavigationCallback> navigationCallbackProvider;

  private final Provider<Bus> eventBusProvider;

  private final Provider<PepperStorageHelper> storageHelperProvider;

  private final Provider<RegisterPaymentMethodContract.Presenter> presenterProvider;

  public RegisterPaymentMethodFragment_MembersInjector(
      Provider<NavigationCallback> navigationCallbackProvider,
      Provider<Bus> eventBusProvider,
      Provider<PepperStorageHelper> storageHelperProvider,
      Provider<RegisterPaymentMethodContract.Presenter> presenterProvider) {
    // These checks run only when assertions are enabled; otherwise a null provider fails later,
    // when injectMembers calls it.
    assert navigationCallbackProvider != null;
    this.navigationCallbackProvider = navigationCallbackProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert storageHelperProvider != null;
    this.storageHelperProvider = storageHelperProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RegisterPaymentMethodFragment> create(
      Provider<NavigationCallback> navigationCallbackProvider,
      Provider<Bus> eventBusProvider,
      Provider<PepperStorageHelper> storageHelperProvider,
      Provider<RegisterPaymentMethodContract.Presenter> presenterProvider) {
    return new RegisterPaymentMethodFragment_MembersInjector(
        navigationCallbackProvider, eventBusProvider, storageHelperProvider, presenterProvider);
  }

  @Override
  public void injectMembers(RegisterPaymentMethodFragment instance) {
    // Rejects null up front with a clear message instead of failing inside the first helper.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are filled before the presenter. The presenter provider may build the
    // presenter here and attach the view to it.
    BaseFragment_MembersInjector.injectNavigationCallback(instance, navigationCallbackProvider);
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider);
    BaseFragment_MembersInjector.injectStorageHelper(instance, storageHelperProvider);
    instance.presenter = presenterProvider.get();
  }

  /**
   * Sets only the presenter, for a caller that fills the base-class fields separately.
   */
  public static void injectPresenter(
      RegisterPaymentMethodFragment instance,
      Provider<RegisterPaymentMethodContract.Presenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
