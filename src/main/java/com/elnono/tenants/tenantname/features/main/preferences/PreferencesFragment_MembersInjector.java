/*
 * Fills a PreferencesFragment's injected fields from four providers: the three shared with
 * BaseFragment through BaseFragment_MembersInjector, then the presenter. The constructor and
 * create only store providers. Nothing is fetched until injectMembers, which calls get on each
 * provider at that moment, so whether a value is shared depends on the provider. injectPresenter
 * sets the presenter alone.
 */
package com.elnono.tenants.tenantname.features.main.preferences;

import com.elnono.tenants.tenantname.commons.BaseFragment_MembersInjector;
import com.elnono.tenants.tenantname.commons.NavigationCallback;
import com.elnono.tenants.tenantname.data.PepperStorageHelper;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PreferencesFragment_MembersInjector implements MembersInjector<PreferencesFragment> {

    private final Provider<NavigationCallback> navigationCallbackProvider;
    private final Provider<Bus> eventBusProvider;
    private final Provider<PepperStorageHelper> storageHelperProvider;
    private final Provider<PreferencesContract.Presenter> presenterProvider;

    /**
     * Each provider must be non-null. The asserts check this only when assertions are enabled;
     * otherwise a null provider surfaces later as a NullPointerException in injectMembers.
     */
    public PreferencesFragment_MembersInjector(Provider<NavigationCallback> navigationCallbackProvider, Provider<Bus> eventBusProvider, Provider<PepperStorageHelper> storageHelperProvider, Provider<PreferencesContract.Presenter> presenterProvider) {
        assert navigationCallbackProvider != null;
        this.navigationCallbackProvider = navigationCallbackProvider;

        assert eventBusProvider != null;
        this.eventBusProvider = eventBusProvider;

        assert storageHelperProvider != null;
        this.storageHelperProvider = storageHelperProvider;

        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<PreferencesFragment> create(Provider<NavigationCallback> navigationCallbackProvider, Provider<Bus> eventBusProvider, Provider<PepperStorageHelper> storageHelperProvider, Provider<PreferencesContract.Presenter> presenterProvider) {
        return new PreferencesFragment_MembersInjector(navigationCallbackProvider, eventBusProvider, storageHelperProvider, presenterProvider);

    }

    /**
     * A null instance is rejected with NullPointerException before any field is touched. The base
     * fields are set first and the presenter last.
     */
    public void injectMembers(PreferencesFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        
        BaseFragment_MembersInjector.injectNavigationCallback(instance, navigationCallbackProvider);
        BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider);
        BaseFragment_MembersInjector.injectStorageHelper(instance, storageHelperProvider);

        instance.presenter = presenterProvider.get();
    }

    /**
     * Does the same as the last step of injectMembers, on its own.
     */
    public static void injectPresenter(PreferencesFragment instance, Provider<PreferencesContract.Presenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
