/*
 * Fills ActiveOrderFragment's injectable fields: three inherited from BaseFragment, through
 * BaseFragment_MembersInjector, and the presenter directly. The component passes one Provider per
 * dependency to create. injectMembers must run before onResume, which calls the presenter without
 * a null check. The presenter comes from ActiveOrderModule, which has already attached the view to
 * it.
 */
package com.elnono.tenants.tenantname.features.preorder.activeorder;

import com.elnono.tenants.tenantname.commons.BaseFragment_MembersInjector;
import com.elnono.tenants.tenantname.commons.NavigationCallback;
import com.elnono.tenants.tenantname.data.PepperStorageHelper;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class ActiveOrderFragment_MembersInjector implements MembersInjector<ActiveOrderFragment> {
  private final Provider<NavigationCallback> navigationCallbackProvider;

  private final Provider<Bus> eventBusProvider;

  private final Provider<PepperStorageHelper> storageHelperProvider;

  private final Provider<ActiveOrderContract.Presenter> presenterProvider;

  public ActiveOrderFragment_MembersInjector(Provider<NavigationCallback> navigationCallbackProvider,
      Provider<Bus> eventBusProvider,
      Provider<PepperStorageHelper> storageHelperProvider,
      Provider<ActiveOrderContract.Presenter> presenterProvider) {
    // These asserts only run when assertions are enabled at runtime; otherwise a null Provider is
    // stored as is.
    assert navigationCallbackProvider != null;
    this.navigationCallbackProvider = navigationCallbackProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert storageHelperProvider != null;
    this.storageHelperProvider = storageHelperProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ActiveOrderFragment> create(
      Provider<NavigationCallback> navigationCallbackProvider,
      Provider<Bus> eventBusProvider,
      Provider<PepperStorageHelper> storageHelperProvider,
      Provider<ActiveOrderContract.Presenter> presenterProvider) {
    return new ActiveOrderFragment_MembersInjector(navigationCallbackProvider,
        eventBusProvider,
        storageHelperProvider,
        presenterProvider);
  }

  @Override
  public void injectMembers(ActiveOrderFragment instance) {
    // A null instance is rejected with an explicit NullPointerException before any provider is
    // touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectNavigationCallback(instance, navigationCallbackProvider);
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider);
    BaseFragment_MembersInjector.injectStorageHelper(instance, storageHelperProvider);
    // get() runs once per injection, so the fragment keeps one presenter for as long as the
    // fragment exists.
    instance.presenter = presenterProvider.get();
  }

  /**
   * Sets only the presenter field, for callers that need it without the three base-class fields.
   */
  public static void injectPresenter(ActiveOrderFragment instance,
      Provider<ActiveOrderContract.Presenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
