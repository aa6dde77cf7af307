/*
 * Fills the five @Inject fields of BaseActivity from providers held since construction.
 * injectMembers checks the instance for null, then calls get() once on each provider in field
 * order. Whether each field receives a fresh or a shared object depends on how that provider is
 * scoped. The static inject methods each set a single field from a provider passed in on that
 * call, and they skip the null check on the instance.
 */
package com.elnono.tenants.tenantname.commons;

import com.elnono.tenants.tenantname.data.PepperStorageHelper;
import com.elnono.tenants.tenantname.managers.FragmentNavigationManager;
import com.elnono.tenants.tenantname.network.versioning.VersioningService;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
    private final Provider<PepperStorageHelper> storageHelperProvider;
    private final Provider<Bus> eventBusProvider;
    private final Provider<VersioningService> versioningServiceProvider;
    private final Provider<FragmentNavigationManager> fragmentNavigationManagerProvider;
    private final Provider<NavigationCallback> navigationCallbackProvider;

    public BaseActivity_MembersInjector(
            Provider<PepperStorageHelper> storageHelperProvider,
            Provider<Bus> eventBusProvider,
            Provider<VersioningService> versioningServiceProvider,
            Provider<FragmentNavigationManager> fragmentNavigationManagerProvider,
            Provider<NavigationCallback> navigationCallbackProvider) {
        // These asserts run only when the JVM has assertions enabled. Otherwise a null provider is
        // stored and fails later with a NullPointerException inside injectMembers.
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
     * Static factory equivalent to the constructor, returned as the MembersInjector interface so
     * callers need not refer to this class.
     */
    public static MembersInjector<BaseActivity> create(
            Provider<PepperStorageHelper> storageHelperProvider,
            Provider<Bus> eventBusProvider,
            Provider<VersioningService> versioningServiceProvider,
            Provider<FragmentNavigationManager> fragmentNavigationManagerProvider,
            Provider<NavigationCallback> navigationCallbackProvider) {
        return new BaseActivity_MembersInjector(
            storageHelperProvider, eventBusProvider, versioningServiceProvider, fragmentNavigationManagerProvider, navigationCallbackProvider);
    }

    @Override
    public void injectMembers(BaseActivity instance) {
        // The explicit check gives a descriptive message instead of a bare failure on the first
        // field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Fields are set in declaration order. If a provider throws, the fields before it stay
        // assigned and the later ones keep their previous values.
        instance.storageHelper = storageHelperProvider.get();
        instance.eventBus = eventBusProvider.get();
        instance.versioningService = versioningServiceProvider.get();
        instance.fragmentNavigationManager = fragmentNavigationManagerProvider.get();
        instance.navigationCallback = navigationCallbackProvider.get();
    }

    /**
     * Sets only storageHelper from the given provider. A null instance fails with a
     * NullPointerException on the field write, with no message.
     */
    public static void injectStorageHelper(BaseActivity instance, Provider<PepperStorageHelper> storageHelperProvider) {
        instance.storageHelper = storageHelperProvider.get();
    }

    public static void injectEventBus(BaseActivity instance, Provider<Bus> eventBusProvider) {
        instance.eventBus = eventBusProvider.get();
    }

    public static void injectVersioningService(BaseActivity instance, Provider<VersioningService> versioningServiceProvider) {
        instance.versioningService = versioningServiceProvider.get();
    }

    public static void injectFragmentNavigationManager(BaseActivity instance,
    			Provider<FragmentNavigationManager> fragmentNavigationManagerProvider) {
        instance.fragmentNavigationManager = fragmentNavigationManagerProvider.get();
    }

    public static void injectNavigationCallback(BaseActivity instance,
    			Provider<NavigationCallback> navigationCallbackProvider) {
        instance.navigationCallback = navigationCallbackProvider.get();
    }
}
