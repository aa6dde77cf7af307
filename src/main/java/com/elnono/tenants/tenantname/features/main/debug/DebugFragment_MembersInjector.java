/*
 * Fills a DebugFragment's fields from five providers. The three BaseFragment fields (navigation
 * callback, event bus and storage helper) are set through BaseFragment's injector, and presenter
 * and currentSession are set directly. The providers are stored once at construction and queried
 * with get() on every injectMembers call, so any scoping is left to each provider. The static
 * helpers each set a single field for callers that inject field by field.
 */
package com.elnono.tenants.tenantname.features.main.debug;

import com.elnono.tenants.tenantname.commons.BaseFragment_MembersInjector;
import com.elnono.tenants.tenantname.commons.NavigationCallback;
import com.elnono.tenants.tenantname.data.CurrentSession;
import com.elnono.tenants.tenantname.data.PepperStorageHelper;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DebugFragment_MembersInjector implements MembersInjector<DebugFragment> {
  private final Provider<NavigationCallback> navigationCallbackProvider;

  private final Provider<Bus> eventBusProvider;

  private final Provider<PepperStorageHelper> storageHelperProvider;

  private final Provider<DebugContract.Presenter> presenterProvider;

  private final Provider<CurrentSession> currentSessionProvider;

  public DebugFragment_MembersInjector(
      Provider<NavigationCallback> navigationCallbackProvider,
      Provider<Bus> eventBusProvider,
      Provider<PepperStorageHelper> storageHelperProvider,
      Provider<DebugContract.Presenter> presenterProvider,
      Provider<CurrentSession> currentSessionProvider) {
    // These null checks only run when Java assertions are enabled; otherwise a null provider shows
    // up later as a NullPointerException inside injectMembers.
    assert navigationCallbackProvider != null;
    this.navigationCallbackProvider = navigationCallbackProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert storageHelperProvider != null;
    this.storageHelperProvider = storageHelperProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert currentSessionProvider != null;
    this.currentSessionProvider = currentSessionProvider;
  }

  /**
   * Static shortcut that does exactly what the constructor does and returns the result as a
   * MembersInjector.
   */
  public static MembersInjector<DebugFragment> create(
      Provider<NavigationCallback> navigationCallbackProvider,
      Provider<Bus> eventBusProvider,
      Provider<PepperStorageHelper> storageHelperProvider,
      Provider<DebugContract.Presenter> presenterProvider,
      Provider<CurrentSession> currentSessionProvider) {
    return new DebugFragment_MembersInjector(
        navigationCallbackProvider,
        eventBusProvider,
        storageHelperProvider,
        presenterProvider,
        currentSessionProvider);
  }

  @Override
  public void injectMembers(DebugFragment instance) {
    // Rejects a null fragment up front with a clear message, rather than failing on the first
    // field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are filled first, through BaseFragment's own injector, before the
    // subclass's presenter and currentSession.
    BaseFragment_MembersInjector.injectNavigationCallback(
        instance, navigationCallbackProvider);
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider);
    BaseFragment_MembersInjector.injectStorageHelper(instance, storageHelperProvider);
    instance.presenter = presenterProvider.get();
    instance.currentSession = currentSessionProvider.get();
  }

  /**
   * Sets only presenter and reads the provider once. There is no null check on instance here, so a
   * null instance throws on the field write.
   */
  public static void injectPresenter(
      DebugFragment instance, Provider<DebugContract.Presenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectCurrentSession(
      DebugFragment instance, Provider<CurrentSession> currentSessionProvider) {
    instance.currentSession = currentSessionProvider.get();
  }
}
