/*
 * Wraps VersioningModule.providesRetrofit as a Factory; each get() asks the module for a new
 * Retrofit and throws NullPointerException with the given message on null. No instance is kept
 * here.
 */
package com.elnono.tenants.tenantname.network.versioning;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class VersioningModule_ProvidesRetrofitFactory implements Factory<Retrofit> {
  private final VersioningModule module;

  public VersioningModule_ProvidesRetrofitFactory(VersioningModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Retrofit get() {
    return Preconditions.checkNotNull(
        module.providesRetrofit(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit> create(VersioningModule module) {
    return new VersioningModule_ProvidesRetrofitFactory(module);
  }
}
