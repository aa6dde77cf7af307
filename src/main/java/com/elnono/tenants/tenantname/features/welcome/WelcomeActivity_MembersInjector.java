/*
 * Fills the injected fields of a WelcomeActivity from five providers. WelcomeActivity has no
 * injected fields of its own, so every value goes to a field declared in BaseActivity. Each one is
 * set through the matching static helper of BaseActivity_MembersInjector. The providers are fixed
 * at construction and queried again on each injectMembers call.
 */
package com.elnono.tenants.tenantname.features.welcome;

import com.elnono.tenants.tenantname.commons.BaseActivity_MembersInjector;
import com.elnono.tenants.tenantname.commons.NavigationCallback;
import com.elnono.tenants.tenantname.data.PepperStorageHelper;
import com.elnono.tenants.tenantname.managers.FragmentNavigationManager;
import com.elnono.tenants.tenantname.network.versioning.VersioningService;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WelcomeActivity_MembersInjector implements MembersInjector<WelcomeActivity> {
  private final Provider<PepperStorageHelper> storageHelperProvider;

  private final Provider<Bus> eventBusProvider;

  private final Provider<VersioningService> versioningServiceProvider;

  private final Provider<FragmentNavigationManager> fragmentNavigationManagerProvider;

  private final Provider<NavigationCallback> navigationCallbackProvider;

  public WelcomeActivity_MembersInjector(
      Provider<PepperStorageHelper> storageHelperProvider,
      Provider<Bus> eventBusProvider,
      Provider<VersioningService> versioningServiceProvider,
      Provider<FragmentNavigationManager> fragmentNavigationManagerProvider,
      Provider<NavigationCallback> navigationCallbackProvider) {  
    // These asserts only run when assertions are enabled, so a null provider otherwise surfaces
    // later, at injection time.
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
   * Static factory, equivalent to the constructor, with arguments in the same order.
   */
  public static MembersInjector<WelcomeActivity> create(
      Provider<PepperStorageHelper> storageHelperProvider,
      Provider<Bus> eventBusProvider,
      Provider<VersioningService> versioningServiceProvider,
      Provider<FragmentNavigationManager> fragmentNavigationManagerProvider,
      Provider<NavigationCallback> navigationCallbackProvider) {  
      return new WelcomeActivity_MembersInjector(
          storageHelperProvider, 
          eventBusProvider, 
          versioningServiceProvider, 
          fragmentNavigationManagerProvider, 
          navigationCallbackProvider);
  }

  @Override
  public void injectMembers(WelcomeActivity instance) {
    // Fails fast with a clear message instead of failing inside a helper.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The order here has no effect on the result, because each helper sets one independent field.
    // Storage helper, event bus, versioning service, fragment navigation manager and navigation
    // callback are all set before WelcomeActivity.initUI reads storageHelper and
    // navigationCallback.
    BaseActivity_MembersInjector.injectStorageHelper(instance, storageHelperProvider);
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider);
    BaseActivity_MembersInjector.injectVersioningService(instance, versioningServiceProvider);
    BaseActivity_MembersInjector.injectFragmentNavigationManager(instance, fragmentNavigationManagerProvider);
    BaseActivity_MembersInjector.injectNavigationCallback(instance, navigationCallbackProvider);
  }

}
