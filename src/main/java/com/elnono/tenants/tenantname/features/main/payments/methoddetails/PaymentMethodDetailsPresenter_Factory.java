/*
 * Creates a new PaymentMethodDetailsPresenter on every get() call. Each call pulls one value from
 * each of five providers and passes them in a fixed order. Nothing is cached here, so whether two
 * presenters share the same helpers or managers depends only on the providers passed in. create()
 * is a static shortcut for the constructor that returns the instance as the Factory interface.
 */
package com.elnono.tenants.tenantname.features.main.payments.methoddetails;

import android.content.res.Resources;

import com.elnono.tenants.tenantname.data.PepperStorageHelper;
import com.elnono.tenants.tenantname.managers.TopUpManager;
import com.elnono.tenants.tenantname.managers.UILoadingManager;
import com.elnono.tenants.tenantname.network.PepperSdkHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds only the five providers given at construction and never changes them afterwards.
 */
public final class PaymentMethodDetailsPresenter_Factory implements Factory<PaymentMethodDetailsPresenter> {
    private final Provider<PepperSdkHelper> sdkHelperProvider;

    private final Provider<PepperStorageHelper> storageHelperProvider;

    private final Provider<TopUpManager> topUpManagerProvider;

    private final Provider<Resources> resourcesProvider;

    private final Provider<UILoadingManager> loadingManagerProvider;

    public PaymentMethodDetailsPresenter_Factory(Provider<PepperSdkHelper> sdkHelperProvider, Provider<PepperStorageHelper> storageHelperProvider, Provider<TopUpManager> topUpManagerProvider, Provider<Resources> resourcesProvider, Provider<UILoadingManager> loadingManagerProvider) {
        // These asserts run only when the JVM has assertions enabled. Without them a null provider
        // is stored as is and fails later, with a NullPointerException on the first get().
        assert sdkHelperProvider != null;
        this.sdkHelperProvider = sdkHelperProvider;
        assert storageHelperProvider != null;
        this.storageHelperProvider = storageHelperProvider;
        assert topUpManagerProvider != null;
        this.topUpManagerProvider = topUpManagerProvider;
        assert resourcesProvider != null;
        this.resourcesProvider = resourcesProvider;
        assert loadingManagerProvider != null;
        this.loadingManagerProvider = loadingManagerProvider;
    }

    @Override
    public PaymentMethodDetailsPresenter get() {
        // The order must match the presenter constructor: SDK helper, storage helper, top-up
        // manager, resources, loading manager. Each provider is queried once per call.
        return new PaymentMethodDetailsPresenter(sdkHelperProvider.get(), storageHelperProvider.get(), topUpManagerProvider.get(), resourcesProvider.get(), loadingManagerProvider.get());
    }

    /**
     * Does the same as the constructor but hides the concrete class behind Factory.
     */
    public static Factory<PaymentMethodDetailsPresenter> create(Provider<PepperSdkHelper> sdkHelperProvider, Provider<PepperStorageHelper> storageHelperProvider, Provider<TopUpManager> topUpManagerProvider, Provider<Resources> resourcesProvider, Provider<UILoadingManager> loadingManagerProvider) {
        return new PaymentMethodDetailsPresenter_Factory(sdkHelperProvider, storageHelperProvider, topUpManagerProvider, resourcesProvider, loadingManagerProvider);
    }
}
