/*
 * Fills the injected fields of an EditFavouritesFragment from four providers. The three base-class
 * fields (navigation callback, event bus and storage helper) are delegated to
 * BaseFragment_MembersInjector, and the presenter field is set directly. The providers are kept
 * from construction and queried on every injectMembers call.
 */
package com.elnono.tenants.tenantname.features.preorder.favourites.edit;

import com.elnono.tenants.tenantname.commons.BaseFragment_MembersInjector;
import com.elnono.tenants.tenantname.commons.NavigationCallback;
import com.elnono.tenants.tenantname.data.PepperStorageHelper;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditFavouritesFragment_MembersInjector implements MembersInjector<EditFavouritesFragment> {
  private final Provider<NavigationCallback> navigationCallbackProvider;

  private final Provider<Bus> eventBusProvider;

  private final Provider<PepperStorageHelper> storageHelperProvider;

  private final Provider<EditFavouritesContract.Presenter> presenterProvider;

  public EditFavouritesFragment_MembersInjector(
      Provider<NavigationCallback> navigationCallbackProvider,
      Provider<Bus> eventBusProvider,
      Provider<PepperStorageHelper> storageHelperProvider,
      Provider<EditFavouritesContract.Presenter> presenterProvider) {
    // These asserts only fire when assertions are enabled; otherwise a null provider is stored and
    // surfaces only when injection uses it.
    assert navigationCallbackProvider != null;
    this.navigationCallbackProvider = navigationCallbackProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert storageHelperProvider != null;
    this.storageHelperProvider = storageHelperProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EditFavouritesFragment> create(
      Provider<NavigationCallback> navigationCallbackProvider,
      Provider<Bus> eventBusProvider,
      Provider<PepperStorageHelper> storageHelperProvider,
      Provider<EditFavouritesContract.Presenter> presenterProvider) {
    return new EditFavouritesFragment_MembersInjector(
        navigationCallbackProvider, eventBusProvider, storageHelperProvider, presenterProvider);
  }

  @Override
  public void injectMembers(EditFavouritesFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are filled first, then the presenter; if a provider throws, the fields
    // after it stay unset.
    BaseFragment_MembersInjector.injectNavigationCallback(instance, navigationCallbackProvider);
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider);
    BaseFragment_MembersInjector.injectStorageHelper(instance, storageHelperProvider);
    instance.presenter = presenterProvider.get();
  }

  /**
   * Sets only the presenter and leaves the base-class fields alone, calling get() afresh on each
   * use.
   */
  public static void injectPresenter(
      EditFavouritesFragment instance, Provider<EditFavouritesContract.Presenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
