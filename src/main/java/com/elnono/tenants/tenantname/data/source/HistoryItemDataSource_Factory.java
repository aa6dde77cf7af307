package com.elnono.tenants.tenantname.data.source;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory: get() builds a new HistoryItemDataSource on every call and keeps no instance.
 * The assert only runs with assertions enabled.
 */
public final class HistoryItemDataSource_Factory implements Factory<HistoryItemDataSource> {
  private final Provider<Resources> resourcesProvider;

  public HistoryItemDataSource_Factory(Provider<Resources> resourcesProvider) {
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public HistoryItemDataSource get() {
    return new HistoryItemDataSource(resourcesProvider.get());
  }

  public static Factory<HistoryItemDataSource> create(Provider<Resources> resourcesProvider) {
    return new HistoryItemDataSource_Factory(resourcesProvider);
  }
}
