/*
 * Dagger factory for MenuItemDataSource: it stores a Resources provider and a Context provider,
 * and each get call resolves both and passes them, in that order, to the constructor, producing a
 * new instance every time. The asserts reject null providers only when Java assertions are
 * enabled.
 */
package com.elnono.tenants.tenantname.data.source;

import android.content.Context;
import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MenuItemDataSource_Factory implements Factory<MenuItemDataSource> {
  private final Provider<Resources> resourcesProvider;

  private final Provider<Context> contextProvider;

  public MenuItemDataSource_Factory(
      Provider<Resources> resourcesProvider, Provider<Context> contextProvider) {
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public MenuItemDataSource get() {
    return new MenuItemDataSource(resourcesProvider.get(), contextProvider.get());
  }

  public static Factory<MenuItemDataSource> create(
      Provider<Resources> resourcesProvider, Provider<Context> contextProvider) {
    return new MenuItemDataSource_Factory(resourcesProvider, contextProvider);
  }
}
