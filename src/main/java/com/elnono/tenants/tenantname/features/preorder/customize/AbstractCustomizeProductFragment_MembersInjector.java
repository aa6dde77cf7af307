/*
 * Fills an AbstractCustomizeProductFragment with its dependencies. A navigation callback, event
 * bus and storage helper go into the inherited base-fragment fields, and a customize-product
 * presenter goes into the fragment's own field. Each field is filled from its Provider by calling
 * get() at injection time, so how many instances are shared depends on the providers supplied to
 * create.
 */
package com.elnono.tenants.tenantname.features.preorder.customize;

import com.elnono.tenants.tenantname.commons.BaseFragment_MembersInjector;
import com.elnono.tenants.tenantname.commons.NavigationCallback;
import com.elnono.tenants.tenantname.data.PepperStorageHelper;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AbstractCustomizeProductFragment_MembersInjector implements MembersInjector<AbstractCustomizeProductFragment> {
  private final Provider<NavigationCallback> navigationCallbackProvider;
  private final Provider<Bus> eventBusProvider;
  private final Provider<PepperStorageHelper> storageHelperProvider;
  private final Provider<CustomizeProductContract.Presenter> presenterProvider;

  /**
   * The assert checks run only when the JVM has assertions enabled; otherwise a null provider is
   * stored and fails later, inside injectMembers.
   */
  public AbstractCustomizeProductFragment_MembersInjector(Provider<NavigationCallback> navigationCallbackProvider, Provider<Bus> eventBusProvider, Provider<PepperStorageHelper> storageHelperProvider, Provider<CustomizeProductContract.Presenter> presenterProvider) {  
    assert navigationCallbackProvider != null;
    this.navigationCallbackProvider = navigationCallbackProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert storageHelperProvider != null;
    this.storageHelperProvider = storageHelperProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AbstractCustomizeProductFragment> create(Provider<NavigationCallback> navigationCallbackProvider, Provider<Bus> eventBusProvider, Provider<PepperStorageHelper> storageHelperProvider, Provider<CustomizeProductContract.Presenter> presenterProvider) {  
      return new AbstractCustomizeProductFragment_MembersInjector(navigationCallbackProvider, eventBusProvider, storageHelperProvider, presenterProvider);
  }

  /**
   * Null input is rejected at once with a NullPointerException, before any field is touched.
   */
  @Override
  public void injectMembers(AbstractCustomizeProductFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-fragment fields are filled first, through the base class's own injector helpers;
    // the presenter is filled last.
    BaseFragment_MembersInjector.injectNavigationCallback(instance, navigationCallbackProvider);
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider);
    BaseFragment_MembersInjector.injectStorageHelper(instance, storageHelperProvider);
    instance.presenter = presenterProvider.get();
  }

  /**
   * Fills only the presenter field, so callers that need the base fields must inject those
   * separately.
   */
  public static void injectPresenter(AbstractCustomizeProductFragment instance, Provider<CustomizeProductContract.Presenter> presenterProvider) {  
    instance.presenter = presenterProvider.get();
  }
}
