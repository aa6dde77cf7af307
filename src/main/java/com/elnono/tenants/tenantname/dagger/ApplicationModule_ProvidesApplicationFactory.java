/*
 * Dagger factory for the TenantApplication binding. Each get() calls
 * ApplicationModule.providesApplication and returns its result. If the module returns null, it
 * throws NullPointerException with the message below.
 */
package com.elnono.tenants.tenantname.dagger;

import com.elnono.tenants.tenantname.TenantApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvidesApplicationFactory
    implements Factory<TenantApplication> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidesApplicationFactory(ApplicationModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public TenantApplication get() {
    return Preconditions.checkNotNull(
        module.providesApplication(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor.
   */
  public static Factory<TenantApplication> create(ApplicationModule module) {
    return new ApplicationModule_ProvidesApplicationFactory(module);
  }
}
