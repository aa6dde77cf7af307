/*
 * Dagger factory that turns the TenantApplication from its provider into the Context binding by
 * passing it to ApplicationModule.providesApplicationContext. Every get() asks the provider and
 * the module again, and this class keeps no Context of its own. A null result fails at once with
 * NullPointerException.
 */
package com.elnono.tenants.tenantname.dagger;

import android.content.Context;

import com.elnono.tenants.tenantname.TenantApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesApplicationContextFactory implements Factory<Context> {
  private final ApplicationModule module;

  private final Provider<TenantApplication> applicationProvider;

  public ApplicationModule_ProvidesApplicationContextFactory(
      ApplicationModule module, Provider<TenantApplication> applicationProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null module or provider
    // shows up as a NullPointerException on the first get().
    assert module != null;
    this.module = module;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    return Preconditions.checkNotNull(
        module.providesApplicationContext(applicationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Context> create(
      ApplicationModule module, Provider<TenantApplication> applicationProvider) {
    return new ApplicationModule_ProvidesApplicationContextFactory(module, applicationProvider);
  }
}
