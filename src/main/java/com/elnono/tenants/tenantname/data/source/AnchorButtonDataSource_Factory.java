/*
 * Dagger factory for AnchorButtonDataSource: the constructor keeps a Resources provider, and get
 * resolves that provider and builds a new data source on every call; the assert only checks for
 * null when assertions are enabled.
 */
package com.elnono.tenants.tenantname.data.source;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnchorButtonDataSource_Factory implements Factory<AnchorButtonDataSource> {
  private final Provider<Resources> resourcesProvider;

  public AnchorButtonDataSource_Factory(Provider<Resources> resourcesProvider) {
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public AnchorButtonDataSource get() {
    return new AnchorButtonDataSource(resourcesProvider.get());
  }

  public static Factory<AnchorButtonDataSource> create(Provider<Resources> resourcesProvider) {
    return new AnchorButtonDataSource_Factory(resourcesProvider);
  }
}
