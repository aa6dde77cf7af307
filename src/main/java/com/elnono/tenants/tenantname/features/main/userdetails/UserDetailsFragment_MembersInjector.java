/*
 * Sets the injectable fields of a UserDetailsFragment from four providers given at construction.
 * injectMembers fills the navigation callback, event bus and storage helper through the
 * base-fragment helpers, then sets the presenter; the static injectPresenter sets the presenter
 * alone.
 */
package com.elnono.tenants.tenantname.features.main.userdetails;

import com.elnono.tenants.tenantname.commons.BaseFragment_MembersInjector;
import com.elnono.tenants.tenantname.commons.NavigationCallback;
import com.elnono.tenants.tenantname.data.PepperStorageHelper;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserDetailsFragment_MembersInjector implements MembersInjector<UserDetailsFragment> {
  private final Provider<NavigationCallback> navigationCallbackProvider;

  private final Provider<Bus> eventBusProvider;

  private final Provider<PepperStorageHelper> storageHelperProvider;

  private final Provider<UserDetailsContract.Presenter> presenterProvider;

  public UserDetailsFragment_MembersInjector(
      Provider<NavigationCallback> navigationCallbackProvider,
      Provider<Bus> eventBusProvider,
      Provider<PepperStorageHelper> storageHelperProvider,
      Provider<UserDetailsContract.Presenter> presenterProvider) {  
    // Runs only with assertions enabled; otherwise a null provider is stored as is.
    assert navigationCallbackProvider != null;
    this.navigationCallbackProvider = navigationCallbackProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert storageHelperProvider != null;
    this.storageHelperProvider = storageHelperProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(UserDetailsFragment instance) {  
    // Rejects a null fragment before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are set before the presenter; the helpers receive the providers, not their
    // values.
    BaseFragment_MembersInjector.injectNavigationCallback(instance, navigationCallbackProvider);
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider);
    BaseFragment_MembersInjector.injectStorageHelper(instance, storageHelperProvider);
    // Calls get() on each injection; with the component's cached provider, the same presenter is
    // assigned each time.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<UserDetailsFragment> create(
      Provider<NavigationCallback> navigationCallbackProvider,
      Provider<Bus> eventBusProvider,
      Provider<PepperStorageHelper> storageHelperProvider,
      Provider<UserDetailsContract.Presenter> presenterProvider) {  
    return new UserDetailsFragment_MembersInjector(
        navigationCallbackProvider, eventBusProvider, storageHelperProvider, presenterProvider);
  }

  public static void injectPresenter(UserDetailsFragment instance,
      Provider<UserDetailsContract.Presenter> presenterProvider) {  
    // No null check on instance: a null fragment throws NullPointerException at this field write.
    instance.presenter = presenterProvider.get();
  }
}
