/*
 * Turns VersioningModule.providesVersioningService into a Factory: get() first pulls a Retrofit
 * from the provider, then lets the module create the service from it, rejecting a null result with
 * a NullPointerException. Nothing is cached, so each get() also triggers retrofitProvider.get().
 */
package com.elnono.tenants.tenantname.network.versioning;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class VersioningModule_ProvidesVersioningServiceFactory
    implements Factory<VersioningService> {
  private final VersioningModule module;

  private final Provider<Retrofit> retrofitProvider;

  public VersioningModule_ProvidesVersioningServiceFactory(
      VersioningModule module, Provider<Retrofit> retrofitProvider) {
    // Asserts take effect only with assertions enabled.
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VersioningService get() {
    return Preconditions.checkNotNull(
        module.providesVersioningService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VersioningService> create(
      VersioningModule module, Provider<Retrofit> retrofitProvider) {
    return new VersioningModule_ProvidesVersioningServiceFactory(module, retrofitProvider);
  }
}
