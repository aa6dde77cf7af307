/*
 * Adapts AddOnModule.providesAddOnService into a Factory: each get() fetches a Retrofit from the
 * provider, asks the module to create the service from it, and rejects a null result with a
 * NullPointerException carrying the given message. Nothing is cached here, so every get() builds a
 * new service.
 */
package com.elnono.tenants.tenantname.network.addons;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AddOnModule_ProvidesAddOnServiceFactory implements Factory<AddOnService> {
  private final AddOnModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AddOnModule_ProvidesAddOnServiceFactory(
      AddOnModule module, Provider<Retrofit> retrofitProvider) {
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AddOnService get() {
    return Preconditions.checkNotNull(
        module.providesAddOnService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AddOnService> create(
      AddOnModule module, Provider<Retrofit> retrofitProvider) {
    return new AddOnModule_ProvidesAddOnServiceFactory(module, retrofitProvider);
  }
}
