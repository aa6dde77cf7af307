/*
 * Fills WelcomeFragment's injected fields from five providers: the three fields that BaseFragment
 * declares, then the callback manager and the presenter declared here. The providers are held from
 * construction, and each injectMembers call asks each provider once, so what the fragment receives
 * depends on how those providers are scoped. The static inject methods set one field each, for
 * callers that inject fields one at a time.
 */
package com.elnono.tenants.tenantname.features.welcome.welcome;

import com.facebook.CallbackManager;
import com.elnono.tenants.tenantname.commons.BaseFragment_MembersInjector;
import com.elnono.tenants.tenantname.commons.NavigationCallback;
import com.elnono.tenants.tenantname.data.PepperStorageHelper;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WelcomeFragment_MembersInjector implements MembersInjector<WelcomeFragment> {
  private final Provider<NavigationCallback> navigationCallbackProvider;

  private final Provider<Bus> eventBusProvider;

  private final Provider<PepperStorageHelper> storageHelperProvider;

  private final Provider<CallbackManager> callbackManagerProvider;

  private final Provider<WelcomeContract.Presenter> presenterProvider;

  public WelcomeFragment_MembersInjector(
      Provider<NavigationCallback> navigationCallbackProvider,
      Provider<Bus> eventBusProvider,
      Provider<PepperStorageHelper> storageHelperProvider,
      Provider<CallbackManager> callbackManagerProvider,
      Provider<WelcomeContract.Presenter> presenterProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider surfaces later
    // as a NullPointerException in injectMembers.
    assert navigationCallbackProvider != null;
    this.navigationCallbackProvider = navigationCallbackProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert storageHelperProvider != null;
    this.storageHelperProvider = storageHelperProvider;
    assert callbackManagerProvider != null;
    this.callbackManagerProvider = callbackManagerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WelcomeFragment> create(
      Provider<NavigationCallback> navigationCallbackProvider,
      Provider<Bus> eventBusProvider,
      Provider<PepperStorageHelper> storageHelperProvider,
      Provider<CallbackManager> callbackManagerProvider,
      Provider<WelcomeContract.Presenter> presenterProvider) {
    return new WelcomeFragment_MembersInjector(
        navigationCallbackProvider,
        eventBusProvider,
        storageHelperProvider,
        callbackManagerProvider,
        presenterProvider);
  }

  @Override
  public void injectMembers(WelcomeFragment instance) {
    // A null instance fails fast with this explicit message, before any field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base class fields are set before this class's own, so superclass members are in place
    // first.
    BaseFragment_MembersInjector.injectNavigationCallback(instance, navigationCallbackProvider);
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider);
    BaseFragment_MembersInjector.injectStorageHelper(instance, storageHelperProvider);
    instance.callbackManager = callbackManagerProvider.get();
    instance.presenter = presenterProvider.get();
  }

  /**
   * Sets only the callback manager, calling the provider once; there is no null check on instance,
   * so a null fragment throws on the field write.
   */
  public static void injectCallbackManager(
      WelcomeFragment instance, Provider<CallbackManager> callbackManagerProvider) {
    instance.callbackManager = callbackManagerProvider.get();
  }

  public static void injectPresenter(
      WelcomeFragment instance, Provider<WelcomeContract.Presenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
