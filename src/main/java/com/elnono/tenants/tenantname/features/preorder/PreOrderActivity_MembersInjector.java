/*
 * Injects the five shared activity dependencies into a PreOrderActivity through Dagger's
 * members-injection contract. The component passes one Provider per dependency to create, which
 * stores them. injectMembers then hands each Provider to BaseActivity_MembersInjector, so the
 * fields being filled are declared on the base activity type. injectMembers must run before the
 * activity first uses any of these fields.
 */
package com.elnono.tenants.tenantname.features.preorder;

import com.elnono.tenants.tenantname.commons.BaseActivity_MembersInjector;
import com.elnono.tenants.tenantname.commons.NavigationCallback;
import com.elnono.tenants.tenantname.data.PepperStorageHelper;
import com.elnono.tenants.tenantname.managers.FragmentNavigationManager;
import com.elnono.tenants.tenantname.network.versioning.VersioningService;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class PreOrderActivity_MembersInjector implements MembersInjector<PreOrderActivity> {
  private final Provider<PepperStorageHelper> storageHelperProvider;

  private final Provider<Bus> eventBusProvider;

  private final Provider<VersioningService> versioningServiceProvider;

  private final Provider<FragmentNavigationManager> fragmentNavigationManagerProvider;

  private final Provider<NavigationCallback> navigationCallbackProvider;

  public PreOrderActivity_MembersInjector(Provider<PepperStorageHelper> storageHelperProvider,
      Provider<Bus> eventBusProvider,
      Provider<VersioningService> versioningServiceProvider,
      Provider<FragmentNavigationManager> fragmentNavigationManagerProvider,
      Provider<NavigationCallback> navigationCallbackProvider) {
    // These asserts only take effect when the JVM runs with assertions enabled; otherwise a null
    // Provider is stored without any check.
    assert storageHelperProvider != null;
    this.storageHelperProvider = storageHelperProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert versioningServiceProvider != null;
    this.versioningServiceProvider = versioningServiceProvider;
    assert fragmentNavigationManagerProvider != null;
    this.fragmentNavigationManagerProvider = fragmentNavigationManagerProvider;
    assert navigationCallbackProvider != null;
    this.navigationCallbackProvider = navigationCallbackProvider;
  }

  /**
   * Static factory that the component calls instead of the constructor; it adds no logic of its
   * own and keeps the same parameter order.
   */
  public static MembersInjector<PreOrderActivity> create(
      Provider<PepperStorageHelper> storageHelperProvider,
      Provider<Bus> eventBusProvider,
      Provider<VersioningService> versioningServiceProvider,
      Provider<FragmentNavigationManager> fragmentNavigationManagerProvider,
      Provider<NavigationCallback> navigationCallbackProvider) {
    return new PreOrderActivity_MembersInjector(storageHelperProvider,
        eventBusProvider,
        versioningServiceProvider,
        fragmentNavigationManagerProvider,
        navigationCallbackProvider);
  }

  @Override
  public void injectMembers(PreOrderActivity instance) {
    // A null instance is rejected with an explicit message, so the failure points at injection
    // rather than at a later field access.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call passes the Provider itself rather than a resolved value, and the base injector
    // resolves it into the inherited field; fields are filled in the order listed here.
    BaseActivity_MembersInjector.injectStorageHelper(instance, storageHelperProvider);
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider);
    BaseActivity_MembersInjector.injectVersioningService(instance, versioningServiceProvider);
    BaseActivity_MembersInjector.injectFragmentNavigationManager(
        instance, fragmentNavigationManagerProvider);
    BaseActivity_MembersInjector.injectNavigationCallback(instance, navigationCallbackProvider);
  }
}
