/*
 * Creates HistoryPresenter instances for Dagger: the three constructor dependencies come from
 * providers held since construction, and each get reads every provider once and builds a new
 * presenter from their values.
 */
package com.elnono.tenants.tenantname.features.main.history.actionslist;

import com.elnono.tenants.tenantname.data.source.HistoryItemDataSource;
import com.elnono.tenants.tenantname.managers.UILoadingManager;
import com.elnono.tenants.tenantname.network.PepperSdkHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HistoryPresenter_Factory implements Factory<HistoryPresenter> {
  private final Provider<PepperSdkHelper> sdkHelperProvider;

  private final Provider<HistoryItemDataSource> historyItemDataSourceProvider;

  private final Provider<UILoadingManager> loadingManagerProvider;

  public HistoryPresenter_Factory(
      Provider<PepperSdkHelper> sdkHelperProvider,
      Provider<HistoryItemDataSource> historyItemDataSourceProvider,
      Provider<UILoadingManager> loadingManagerProvider) {
    // The null checks are asserts, so they run only when assertions are enabled.
    assert sdkHelperProvider != null;
    this.sdkHelperProvider = sdkHelperProvider;
    assert historyItemDataSourceProvider != null;
    this.historyItemDataSourceProvider = historyItemDataSourceProvider;
    assert loadingManagerProvider != null;
    this.loadingManagerProvider = loadingManagerProvider;
  }

  @Override
  public HistoryPresenter get() {
    // A new presenter is built on every get; any sharing of one instance must come from whatever
    // calls this factory.
    return new HistoryPresenter(
        sdkHelperProvider.get(),
        historyItemDataSourceProvider.get(),
        loadingManagerProvider.get());
  }

  /**
   * Static entry point that builds the same factory from the three providers.
   */
  public static Factory<HistoryPresenter> create(
      Provider<PepperSdkHelper> sdkHelperProvider,
      Provider<HistoryItemDataSource> historyItemDataSourceProvider,
      Provider<UILoadingManager> loadingManagerProvider) {
    return new HistoryPresenter_Factory(
        sdkHelperProvider, historyItemDataSourceProvider, loadingManagerProvider);
  }
}
