/*
 * Fills an AccountFragment's injected fields from five providers. Three base-class fields
 * (navigation callback, event bus, storage helper) are set through BaseFragment_MembersInjector,
 * and this class's presenter and avatarManager are set directly. The static inject methods each
 * set a single field.
 */
package com.elnono.tenants.tenantname.features.main.account;

import com.elnono.tenants.tenantname.commons.BaseFragment_MembersInjector;
import com.elnono.tenants.tenantname.commons.NavigationCallback;
import com.elnono.tenants.tenantname.data.PepperStorageHelper;
import com.elnono.tenants.tenantname.managers.AvatarManager;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountFragment_MembersInjector implements MembersInjector<AccountFragment> {
  private final Provider<NavigationCallback> navigationCallbackProvider;

  private final Provider<Bus> eventBusProvider;

  private final Provider<PepperStorageHelper> storageHelperProvider;

  private final Provider<AccountContract.Presenter> presenterProvider;

  private final Provider<AvatarManager> avatarManagerProvider;

  public AccountFragment_MembersInjector(
      Provider<NavigationCallback> navigationCallbackProvider,
      Provider<Bus> eventBusProvider,
      Provider<PepperStorageHelper> storageHelperProvider,
      Provider<AccountContract.Presenter> presenterProvider,
      Provider<AvatarManager> avatarManagerProvider) {
    // The asserts reject null providers only when JVM assertions are enabled; otherwise a null
    // provider fails later, inside injectMembers.
    assert navigationCallbackProvider != null;
    this.navigationCallbackProvider = navigationCallbackProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert storageHelperProvider != null;
    this.storageHelperProvider = storageHelperProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert avatarManagerProvider != null;
    this.avatarManagerProvider = avatarManagerProvider;
  }

  public static MembersInjector<AccountFragment> create(
      Provider<NavigationCallback> navigationCallbackProvider,
      Provider<Bus> eventBusProvider,
      Provider<PepperStorageHelper> storageHelperProvider,
      Provider<AccountContract.Presenter> presenterProvider,
      Provider<AvatarManager> avatarManagerProvider) {
    return new AccountFragment_MembersInjector(
        navigationCallbackProvider,
        eventBusProvider,
        storageHelperProvider,
        presenterProvider,
        avatarManagerProvider);
  }

  @Override
  public void injectMembers(AccountFragment instance) {
    // Fails fast on a null fragment before any provider's get() is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are injected first and the subclass's own fields after, in
    // superclass-to-subclass order.
    BaseFragment_MembersInjector.injectNavigationCallback(instance, navigationCallbackProvider);
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider);
    BaseFragment_MembersInjector.injectStorageHelper(instance, storageHelperProvider);
    // The presenter and avatar manager are fetched once per injection and kept as plain fields.
    instance.presenter = presenterProvider.get();
    instance.avatarManager = avatarManagerProvider.get();
  }

  /**
   * Sets only the presenter field, for callers that inject single fields instead of the whole
   * fragment.
   */
  public static void injectPresenter(
      AccountFragment instance, Provider<AccountContract.Presenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectAvatarManager(
      AccountFragment instance, Provider<AvatarManager> avatarManagerProvider) {
    instance.avatarManager = avatarManagerProvider.get();
  }
}
