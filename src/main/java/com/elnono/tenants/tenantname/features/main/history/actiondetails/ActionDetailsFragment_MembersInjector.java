/*
 * Fills the injectable fields of an ActionDetailsFragment from four providers. The navigation
 * callback, event bus and storage helper are set through BaseFragment_MembersInjector, and the
 * presenter is assigned directly. create and the constructor only store the providers, so nothing
 * is fetched until injectMembers runs. Each injection calls get on every provider again.
 */
package com.elnono.tenants.tenantname.features.main.history.actiondetails;

import com.elnono.tenants.tenantname.commons.BaseFragment_MembersInjector;
import com.elnono.tenants.tenantname.commons.NavigationCallback;
import com.elnono.tenants.tenantname.data.PepperStorageHelper;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActionDetailsFragment_MembersInjector implements MembersInjector<ActionDetailsFragment> {
  /**
   * There is one provider per injected field, and the constructor asserts that each one is
   * non-null before storing it.
   */
  private final Provider<NavigationCallback> navigationCallbackProvider;
  private final Provider<Bus> eventBusProvider;
  private final Provider<PepperStorageHelper> storageHelperProvider;
  private final Provider<ActionDetailsContract.Presenter> presenterProvider;

  public ActionDetailsFragment_MembersInjector(Provider<NavigationCallback> navigationCallbackProvider, Provider<Bus> eventBusProvider, Provider<PepperStorageHelper> storageHelperProvider, Provider<ActionDetailsContract.Presenter> presenterProvider) {  
      assert navigationCallbackProvider != null;
    this.navigationCallbackProvider = navigationCallbackProvider;
      assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
      assert storageHelperProvider != null;
    this.storageHelperProvider = storageHelperProvider;
      assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ActionDetailsFragment> create(Provider<NavigationCallback> navigationCallbackProvider, Provider<Bus> eventBusProvider, Provider<PepperStorageHelper> storageHelperProvider, Provider<ActionDetailsContract.Presenter> presenterProvider) {  
      return new ActionDetailsFragment_MembersInjector(navigationCallbackProvider, eventBusProvider, storageHelperProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ActionDetailsFragment instance) {  
      // A null fragment is rejected up front, so the failure names its cause instead of surfacing
      // inside one of the delegated calls.
      if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields declared in the base fragment are filled first, then the presenter that this fragment
    // declares.
    BaseFragment_MembersInjector.injectNavigationCallback(instance, navigationCallbackProvider);
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider);
    BaseFragment_MembersInjector.injectStorageHelper(instance, storageHelperProvider);
    instance.presenter = presenterProvider.get();
  }
  
  /**
   * Sets only the presenter, for callers that fill the base fields another way. Unlike
   * injectMembers it does not check instance for null, so a null argument fails on the field
   * write.
   */
  public static void injectPresenter(ActionDetailsFragment instance, Provider<ActionDetailsContract.Presenter> presenterProvider) {  
    instance.presenter = presenterProvider.get();
  }
}
