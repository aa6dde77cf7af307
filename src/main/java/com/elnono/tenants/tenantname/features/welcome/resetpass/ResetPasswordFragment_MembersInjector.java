/*
 * Fills the fragment's injected fields from four providers. The navigation callback, event bus and
 * storage helper are set through BaseFragment_MembersInjector's static helpers, and the presenter
 * field is then set directly. The providers are fixed at construction. Each injectMembers call
 * asks every provider again, so whether the same objects come back depends on the providers.
 * create does the same as the constructor, and injectPresenter sets only the presenter.
 */
package com.elnono.tenants.tenantname.features.welcome.resetpass;

import com.elnono.tenants.tenantname.commons.BaseFragment_MembersInjector;
import com.elnono.tenants.tenantname.commons.NavigationCallback;
import com.elnono.tenants.tenantname.data.PepperStorageHelper;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResetPasswordFragment_MembersInjector
    implements MembersInjector<ResetPasswordFragment> {
  private final Provider<NavigationCallback> navigationCallbackProvider;

  private final Provider<Bus> eventBusProvider;

  private final Provider<PepperStorageHelper> storageHelperProvider;

  private final Provider<ResetPasswordContract.Presenter> presenterProvider;

  public ResetPasswordFragment_MembersInjector(
      Provider<NavigationCallback> navigationCallbackProvider,
      Provider<Bus> eventBusProvider,
      Provider<PepperStorageHelper> storageHelperProvider,
      Provider<ResetPasswordContract.Presenter> presenterProvider) {
    // These asserts run only when the JVM has assertions enabled. Otherwise a null provider is
    // stored and surfaces only when injectMembers calls it.
    assert navigationCallbackProvider != null;
    this.navigationCallbackProvider = navigationCallbackProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert storageHelperProvider != null;
    this.storageHelperProvider = storageHelperProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ResetPasswordFragment> create(
      Provider<NavigationCallback> navigationCallbackProvider,
      Provider<Bus> eventBusProvider,
      Provider<PepperStorageHelper> storageHelperProvider,
      Provider<ResetPasswordContract.Presenter> presenterProvider) {
    return new ResetPasswordFragment_MembersInjector(
        navigationCallbackProvider, eventBusProvider, storageHelperProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ResetPasswordFragment instance) {
    // A null target is rejected up front with a clear message, instead of failing on the first
    // field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base fields are filled first and the fragment's own presenter field last.
    BaseFragment_MembersInjector.injectNavigationCallback(instance, navigationCallbackProvider);
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider);
    BaseFragment_MembersInjector.injectStorageHelper(instance, storageHelperProvider);
    instance.presenter = presenterProvider.get();
  }

  /**
   * Sets only the presenter, for callers that fill the base fields on their own.
   */
  public static void injectPresenter(
      ResetPasswordFragment instance,
      Provider<ResetPasswordContract.Presenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
