/*
 * Fills a MarkdownFragment's injected fields from four providers: three inherited fields go
 * through BaseFragment_MembersInjector's static helpers, then the presenter field is assigned
 * directly. The constructor and the static create method only store providers, so nothing is
 * resolved until injectMembers runs, and every injectMembers call asks the providers again.
 */
package com.elnono.tenants.tenantname.features.main.markdown;

import com.elnono.tenants.tenantname.commons.BaseFragment_MembersInjector;
import com.elnono.tenants.tenantname.commons.NavigationCallback;
import com.elnono.tenants.tenantname.data.PepperStorageHelper;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MarkdownFragment_MembersInjector implements MembersInjector<MarkdownFragment> {
  private final Provider<NavigationCallback> navigationCallbackProvider;

  private final Provider<Bus> eventBusProvider;

  private final Provider<PepperStorageHelper> storageHelperProvider;

  private final Provider<MarkdownContract.Presenter> presenterProvider;

  public MarkdownFragment_MembersInjector(
      Provider<NavigationCallback> navigationCallbackProvider,
      Provider<Bus> eventBusProvider,
      Provider<PepperStorageHelper> storageHelperProvider,
      Provider<MarkdownContract.Presenter> presenterProvider) {
    // Java assertions run only when enabled, so without them a null provider is stored unchecked
    // and fails later, when injection uses it.
    assert navigationCallbackProvider != null;
    this.navigationCallbackProvider = navigationCallbackProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert storageHelperProvider != null;
    this.storageHelperProvider = storageHelperProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MarkdownFragment> create(
      Provider<NavigationCallback> navigationCallbackProvider,
      Provider<Bus> eventBusProvider,
      Provider<PepperStorageHelper> storageHelperProvider,
      Provider<MarkdownContract.Presenter> presenterProvider) {
    return new MarkdownFragment_MembersInjector(
        navigationCallbackProvider, eventBusProvider, storageHelperProvider, presenterProvider);
  }

  @Override
  public void injectMembers(MarkdownFragment instance) {
    // A null target is rejected before any provider is consulted, so no dependencies are created
    // for a failed call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are filled before the subclass's presenter, and the helpers receive the
    // provider itself rather than a resolved value.
    BaseFragment_MembersInjector.injectNavigationCallback(instance, navigationCallbackProvider);
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider);
    BaseFragment_MembersInjector.injectStorageHelper(instance, storageHelperProvider);
    // Each call invokes get, so whether fragments share a presenter depends on how this provider
    // is scoped.
    instance.presenter = presenterProvider.get();
  }

  /**
   * Lets another injector set only the presenter; the instance is not null-checked here.
   */
  public static void injectPresenter(
      MarkdownFragment instance, Provider<MarkdownContract.Presenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
