/*
 * Fills a MainActivity's injected fields from six providers. The five fields declared on
 * BaseActivity are set through BaseActivity_MembersInjector's static helpers, and then the
 * presenter is set directly. Every provider is asked for a value on each injection, so whether
 * instances are shared depends on the providers' scoping. create is a static factory that calls
 * the constructor with the same arguments.
 */
package com.elnono.tenants.tenantname.features.main;

import com.elnono.tenants.tenantname.commons.BaseActivity_MembersInjector;
import com.elnono.tenants.tenantname.commons.NavigationCallback;
import com.elnono.tenants.tenantname.data.PepperStorageHelper;
import com.elnono.tenants.tenantname.managers.FragmentNavigationManager;
import com.elnono.tenants.tenantname.network.versioning.VersioningService;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<PepperStorageHelper> storageHelperProvider;
  private final Provider<Bus> eventBusProvider;
  private final Provider<VersioningService> versioningServiceProvider;
  private final Provider<FragmentNavigationManager> fragmentNavigationManagerProvider;
  private final Provider<NavigationCallback> navigationCallbackProvider;
  private final Provider<MainContract.Presenter> presenterProvider;

  /**
   * Java asserts run only when enabled, so with them off a null provider is stored here and fails
   * only at the first injection.
   */
  public MainActivity_MembersInjector(Provider<PepperStorageHelper> storageHelperProvider, Provider<Bus> eventBusProvider, Provider<VersioningService> versioningServiceProvider, Provider<FragmentNavigationManager> fragmentNavigationManagerProvider, Provider<NavigationCallback> navigationCallbackProvider, Provider<MainContract.Presenter> presenterProvider) {  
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
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<PepperStorageHelper> storageHelperProvider, Provider<Bus> eventBusProvider, Provider<VersioningService> versioningServiceProvider, Provider<FragmentNavigationManager> fragmentNavigationManagerProvider, Provider<NavigationCallback> navigationCallbackProvider, Provider<MainContract.Presenter> presenterProvider) {  
      return new MainActivity_MembersInjector(storageHelperProvider, eventBusProvider, versioningServiceProvider, fragmentNavigationManagerProvider, navigationCallbackProvider, presenterProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // A null target fails at once with a clear message, before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class fields are injected first and the presenter last. The BaseActivity helpers
    // receive each provider and fetch the value themselves.
    BaseActivity_MembersInjector.injectStorageHelper(instance, storageHelperProvider);   
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider);   
    BaseActivity_MembersInjector.injectVersioningService(instance, versioningServiceProvider);   
    BaseActivity_MembersInjector.injectFragmentNavigationManager(instance, fragmentNavigationManagerProvider);   
    BaseActivity_MembersInjector.injectNavigationCallback(instance, navigationCallbackProvider);   
    // A new get() happens on each injectMembers call, so injecting the same activity twice can
    // replace its presenter, depending on the provider's scope.
    instance.presenter = presenterProvider.get();
  }
  
  /**
   * Sets only the presenter, leaving the BaseActivity fields untouched, for callers that inject
   * those separately.
   */
  public static void injectPresenter(MainActivity instance, Provider<MainContract.Presenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
