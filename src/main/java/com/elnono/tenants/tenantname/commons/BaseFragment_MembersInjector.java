/*
 * Fills BaseFragment's three @Inject fields from providers stored at construction. injectMembers
 * rejects a null instance and then calls get() once on each provider in field order. The static
 * inject methods each set one field from a provider passed in on that call.
 */
package com.elnono.tenants.tenantname.commons;

import com.elnono.tenants.tenantname.data.PepperStorageHelper;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
    private final Provider<NavigationCallback> navigationCallbackProvider;
    private final Provider<Bus> eventBusProvider;
    private final Provider<PepperStorageHelper> storageHelperProvider;

    public BaseFragment_MembersInjector(
            Provider<NavigationCallback> navigationCallbackProvider,
            Provider<Bus> eventBusProvider,
            Provider<PepperStorageHelper> storageHelperProvider) {
        // Checked only when assertions are enabled. Without them, a null provider surfaces as a
        // NullPointerException inside injectMembers.
        assert navigationCallbackProvider != null;
        this.navigationCallbackProvider = navigationCallbackProvider;
        assert eventBusProvider != null;
        this.eventBusProvider = eventBusProvider;
        assert storageHelperProvider != null;
        this.storageHelperProvider = storageHelperProvider;
    }

    public static MembersInjector<BaseFragment> create(
            Provider<NavigationCallback> navigationCallbackProvider,
            Provider<Bus> eventBusProvider,
            Provider<PepperStorageHelper> storageHelperProvider) {
        return new BaseFragment_MembersInjector(navigationCallbackProvider, eventBusProvider, storageHelperProvider);
    }

    @Override
    public void injectMembers(BaseFragment instance) {
        // Fails with a message before any provider's get() is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Assigned in declaration order, so if a provider throws, only the fields before it have
        // been replaced.
        instance.navigationCallback = navigationCallbackProvider.get();
        instance.eventBus = eventBusProvider.get();
        instance.storageHelper = storageHelperProvider.get();
    }

    /**
     * There is no null check on instance here, so a null instance fails on the field write rather
     * than with the message used in injectMembers.
     */
    public static void injectNavigationCallback(BaseFragment instance,
    			Provider<NavigationCallback> navigationCallbackProvider) {
        instance.navigationCallback = navigationCallbackProvider.get();
    }

    public static void injectEventBus(BaseFragment instance, Provider<Bus> eventBusProvider) {
        instance.eventBus = eventBusProvider.get();
    }

    public static void injectStorageHelper(BaseFragment instance, Provider<PepperStorageHelper> storageHelperProvider) {
        instance.storageHelper = storageHelperProvider.get();
    }
}
