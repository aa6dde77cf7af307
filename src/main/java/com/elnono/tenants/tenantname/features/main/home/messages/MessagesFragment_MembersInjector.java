/*
 * Fills the base-fragment fields of a messages fragment from three providers: a navigation
 * callback, an event bus and a storage helper. The constructor, reached directly or through the
 * static create method, stores the providers. injectMembers then passes each one to a static
 * helper of the base fragment's injector, so no field is assigned in this class.
 */
package com.elnono.tenants.tenantname.features.main.home.messages;

import com.elnono.tenants.tenantname.commons.BaseFragment_MembersInjector;
import com.elnono.tenants.tenantname.commons.NavigationCallback;
import com.elnono.tenants.tenantname.data.PepperStorageHelper;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The three provider fields are set once in the constructor and never reassigned, so one injector
 * serves any number of fragment instances.
 */
public final class MessagesFragment_MembersInjector implements MembersInjector<MessagesFragment> {
  private final Provider<NavigationCallback> navigationCallbackProvider;

  private final Provider<Bus> eventBusProvider;

  private final Provider<PepperStorageHelper> storageHelperProvider;

  public MessagesFragment_MembersInjector(
      Provider<NavigationCallback> navigationCallbackProvider,
      Provider<Bus> eventBusProvider,
      Provider<PepperStorageHelper> storageHelperProvider) {
    // These asserts only run when the JVM has assertions enabled; otherwise a null provider is
    // stored without complaint here.
    assert navigationCallbackProvider != null;
    this.navigationCallbackProvider = navigationCallbackProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert storageHelperProvider != null;
    this.storageHelperProvider = storageHelperProvider;
  }

  public static MembersInjector<MessagesFragment> create(
      Provider<NavigationCallback> navigationCallbackProvider,
      Provider<Bus> eventBusProvider,
      Provider<PepperStorageHelper> storageHelperProvider) {
    return new MessagesFragment_MembersInjector(
        navigationCallbackProvider, eventBusProvider, storageHelperProvider);
  }

  @Override
  public void injectMembers(MessagesFragment instance) {
    // A null fragment is rejected up front with NullPointerException, before any helper runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider itself is handed over rather than its value, so the base injector decides when
    // get() is called.
    BaseFragment_MembersInjector.injectNavigationCallback(
        instance, navigationCallbackProvider);
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider);
    BaseFragment_MembersInjector.injectStorageHelper(instance, storageHelperProvider);
  }
}
