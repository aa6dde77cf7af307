/*
 * Creates AccountSectionDataSource objects for Dagger: each get call takes a Resources from the
 * stored provider and returns a new instance, and the null assert on the provider only runs when
 * Java assertions are enabled.
 */
package com.elnono.tenants.tenantname.data.source;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountSectionDataSource_Factory implements Factory<AccountSectionDataSource> {
  private final Provider<Resources> resourcesProvider;

  public AccountSectionDataSource_Factory(Provider<Resources> resourcesProvider) {
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public AccountSectionDataSource get() {
    return new AccountSectionDataSource(resourcesProvider.get());
  }

  public static Factory<AccountSectionDataSource> create(Provider<Resources> resourcesProvider) {
    return new AccountSectionDataSource_Factory(resourcesProvider);
  }
}
