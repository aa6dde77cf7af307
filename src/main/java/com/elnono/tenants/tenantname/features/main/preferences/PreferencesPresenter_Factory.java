/*
 * Builds PreferencesPresenter from providers of its three dependencies, in the constructor's
 * order: storage helper, SDK helper, loading manager. Each get fetches fresh values from the
 * providers and creates a new presenter, so any sharing comes from scoping applied outside this
 * factory. create is a static shorthand for the constructor.
 */
package com.elnono.tenants.tenantname.features.main.preferences;

import com.elnono.tenants.tenantname.data.PepperStorageHelper;
import com.elnono.tenants.tenantname.managers.UILoadingManager;
import com.elnono.tenants.tenantname.network.PepperSdkHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreferencesPresenter_Factory implements Factory<PreferencesPresenter> {

    private final Provider<PepperStorageHelper> storageHelperProvider;

    private final Provider<PepperSdkHelper> sdkHelperProvider;

    private final Provider<UILoadingManager> loadingManagerProvider;

    /**
     * Only stores the providers; the asserts check for null when assertions are enabled.
     */
    public PreferencesPresenter_Factory(Provider<PepperStorageHelper> storageHelperProvider, Provider<PepperSdkHelper> sdkHelperProvider, Provider<UILoadingManager> loadingManagerProvider) {
        assert storageHelperProvider != null;
        this.storageHelperProvider = storageHelperProvider;

        assert sdkHelperProvider != null;
        this.sdkHelperProvider = sdkHelperProvider;

        assert loadingManagerProvider != null;
        this.loadingManagerProvider = loadingManagerProvider;
    }

    /**
     * No caching: two calls return two presenters, and neither has a view until setView is called.
     */
    public PreferencesPresenter get() {
        return new PreferencesPresenter(storageHelperProvider.get(),
                sdkHelperProvider.get(),
                loadingManagerProvider.get());
    }

    public static Factory<PreferencesPresenter> create(Provider<PepperStorageHelper> storageHelperProvider, Provider<PepperSdkHelper> sdkHelperProvider, Provider<UILoadingManager> loadingManagerProvider) {
        return new PreferencesPresenter_Factory(storageHelperProvider, sdkHelperProvider, loadingManagerProvider);
    }

}
