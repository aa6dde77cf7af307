/*
 * Builds an ActiveOrderPresenter from five injected providers, asking each provider for one value
 * per build in this order: storage helper, SDK helper, loading manager, resources, pre-order
 * manager. The static create method wraps the providers in a factory. The get method returns a new
 * presenter on every call, so any single-instance behaviour must come from whatever wraps this
 * factory.
 */
package com.elnono.tenants.tenantname.features.preorder.activeorder;

import android.content.res.Resources;

import com.elnono.tenants.tenantname.data.PepperStorageHelper;
import com.elnono.tenants.tenantname.managers.PreOrderManager;
import com.elnono.tenants.tenantname.managers.UILoadingManager;
import com.elnono.tenants.tenantname.network.PepperSdkHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActiveOrderPresenter_Factory implements Factory<ActiveOrderPresenter> {
  private final Provider<PepperStorageHelper> storageHelperProvider;

  private final Provider<PepperSdkHelper> sdkHelperProvider;

  private final Provider<UILoadingManager> loadingManagerProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<PreOrderManager> preOrderManagerProvider;

  public ActiveOrderPresenter_Factory(
      Provider<PepperStorageHelper> storageHelperProvider,
      Provider<PepperSdkHelper> sdkHelperProvider,
      Provider<UILoadingManager> loadingManagerProvider,
      Provider<Resources> resourcesProvider,
      Provider<PreOrderManager> preOrderManagerProvider) {
    // These asserts only fire when the JVM runs with assertions enabled; otherwise a null provider
    // is stored here and fails later with a NullPointerException inside get.
    assert storageHelperProvider != null;
    this.storageHelperProvider = storageHelperProvider;
    assert sdkHelperProvider != null;
    this.sdkHelperProvider = sdkHelperProvider;
    assert loadingManagerProvider != null;
    this.loadingManagerProvider = loadingManagerProvider;
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
    assert preOrderManagerProvider != null;
    this.preOrderManagerProvider = preOrderManagerProvider;
  }

  @Override
  public ActiveOrderPresenter get() {
    // Each provider's get runs at this moment, so the presenter receives whatever those providers
    // return now, whether a cached object or a new one.
    return new ActiveOrderPresenter(
        storageHelperProvider.get(),
        sdkHelperProvider.get(),
        loadingManagerProvider.get(),
        resourcesProvider.get(),
        preOrderManagerProvider.get());
  }

  public static Factory<ActiveOrderPresenter> create(
      Provider<PepperStorageHelper> storageHelperProvider,
      Provider<PepperSdkHelper> sdkHelperProvider,
      Provider<UILoadingManager> loadingManagerProvider,
      Provider<Resources> resourcesProvider,
      Provider<PreOrderManager> preOrderManagerProvider) {
    return new ActiveOrderPresenter_Factory(
        storageHelperProvider,
        sdkHelperProvider,
        loadingManagerProvider,
        resourcesProvider,
        preOrderManagerProvider);
  }
}
