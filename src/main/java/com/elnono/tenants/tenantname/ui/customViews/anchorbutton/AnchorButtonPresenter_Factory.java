/*
 * Builds AnchorButtonPresenter instances from ten dependency providers. The providers are captured
 * once, through the constructor or create, and nothing is resolved until get is called. Each get
 * pulls one value from every provider and passes them to the presenter constructor in a fixed
 * order. The factory keeps no cache of its own, so a presenter is reused only when a wrapper
 * caches it, as DoubleCheck does in DaggerAnchorButtonComponent.
 */
package com.elnono.tenants.tenantname.ui.customViews.anchorbutton;

import android.content.Context;
import android.content.res.Resources;

import com.elnono.tenants.tenantname.data.CurrentSession;
import com.elnono.tenants.tenantname.data.PepperStorageHelper;
import com.elnono.tenants.tenantname.managers.PreOrderManager;
import com.elnono.tenants.tenantname.managers.TopUpManager;
import com.elnono.tenants.tenantname.managers.UILoadingManager;
import com.elnono.tenants.tenantname.network.PepperSdkHelper;
import com.elnono.tenants.tenantname.network.addons.AddOnService;
import com.squareup.otto.Bus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnchorButtonPresenter_Factory implements Factory<AnchorButtonPresenter> {
  /**
   * Each field holds a provider rather than a value, so dependencies are resolved lazily and again
   * on every get call.
   */
  private final Provider<PepperStorageHelper> storageHelperProvider;

  private final Provider<PepperSdkHelper> sdkHelperProvider;

  private final Provider<Bus> eventBusProvider;

  private final Provider<CurrentSession> currentSessionProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<TopUpManager> topUpManagerProvider;

  private final Provider<AddOnService> addOnServiceProvider;

  private final Provider<UILoadingManager> loadingManagerProvider;

  private final Provider<PreOrderManager> preOrderManagerProvider;

  private final Provider<Context> contextProvider;

  public AnchorButtonPresenter_Factory(
      Provider<PepperStorageHelper> storageHelperProvider,
      Provider<PepperSdkHelper> sdkHelperProvider,
      Provider<Bus> eventBusProvider,
      Provider<CurrentSession> currentSessionProvider,
      Provider<Resources> resourcesProvider,
      Provider<TopUpManager> topUpManagerProvider,
      Provider<AddOnService> addOnServiceProvider,
      Provider<UILoadingManager> loadingManagerProvider,
      Provider<PreOrderManager> preOrderManagerProvider,
      Provider<Context> contextProvider) {
    // Each assert rejects a null provider only when the JVM runs with assertions enabled;
    // otherwise a null provider is stored and fails with NullPointerException at the first get.
    assert storageHelperProvider != null;
    this.storageHelperProvider = storageHelperProvider;
    assert sdkHelperProvider != null;
    this.sdkHelperProvider = sdkHelperProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert currentSessionProvider != null;
    this.currentSessionProvider = currentSessionProvider;
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
    assert topUpManagerProvider != null;
    this.topUpManagerProvider = topUpManagerProvider;
    assert addOnServiceProvider != null;
    this.addOnServiceProvider = addOnServiceProvider;
    assert loadingManagerProvider != null;
    this.loadingManagerProvider = loadingManagerProvider;
    assert preOrderManagerProvider != null;
    this.preOrderManagerProvider = preOrderManagerProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public AnchorButtonPresenter get() {
    // Each call constructs a new presenter and calls get on all ten providers in argument order,
    // so a provider that creates fresh values hands new dependencies to each presenter. The
    // argument order must match the AnchorButtonPresenter constructor's parameter order.
    return new AnchorButtonPresenter(
        storageHelperProvider.get(),
        sdkHelperProvider.get(),
        eventBusProvider.get(),
        currentSessionProvider.get(),
        resourcesProvider.get(),
        topUpManagerProvider.get(),
        addOnServiceProvider.get(),
        loadingManagerProvider.get(),
        preOrderManagerProvider.get(),
        contextProvider.get());
  }

  /**
   * Static entry point used by DaggerAnchorButtonComponent, which wraps the returned factory in
   * DoubleCheck; it only forwards to the constructor, so the same null assertions apply.
   */
  public static Factory<AnchorButtonPresenter> create(
      Provider<PepperStorageHelper> storageHelperProvider,
      Provider<PepperSdkHelper> sdkHelperProvider,
      Provider<Bus> eventBusProvider,
      Provider<CurrentSession> currentSessionProvider,
      Provider<Resources> resourcesProvider,
      Provider<TopUpManager> topUpManagerProvider,
      Provider<AddOnService> addOnServiceProvider,
      Provider<UILoadingManager> loadingManagerProvider,
      Provider<PreOrderManager> preOrderManagerProvider,
      Provider<Context> contextProvider) {
    return new AnchorButtonPresenter_Factory(
        storageHelperProvider,
        sdkHelperProvider,
        eventBusProvider,
        currentSessionProvider,
        resourcesProvider,
        topUpManagerProvider,
        addOnServiceProvider,
        loadingManagerProvider,
        preOrderManagerProvider,
        contextProvider);
  }
}
