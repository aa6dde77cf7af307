/*
 * Builds an OkHttpClient on each get in two steps: it fetches an AddOnNetworkInterceptor from its
 * provider, then hands it to the module's providesOkHttpClient. A null client throws
 * NullPointerException. Since Factory is a Provider, an instance of this class can serve as the
 * OkHttpClient provider that the Retrofit factory takes.
 */
package com.elnono.tenants.tenantname.network.addons;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class AddOnModule_ProvidesOkHttpClientFactory implements Factory<OkHttpClient> {
  private final AddOnModule module;

  private final Provider<AddOnNetworkInterceptor> addOnNetworkInterceptorProvider;

  public AddOnModule_ProvidesOkHttpClientFactory(
      AddOnModule module, Provider<AddOnNetworkInterceptor> addOnNetworkInterceptorProvider) {
    assert module != null;
    this.module = module;
    assert addOnNetworkInterceptorProvider != null;
    this.addOnNetworkInterceptorProvider = addOnNetworkInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The interceptor is requested again on every get, so whether clients share one interceptor
    // depends on how that provider is scoped.
    return Preconditions.checkNotNull(
        module.providesOkHttpClient(addOnNetworkInterceptorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(
      AddOnModule module, Provider<AddOnNetworkInterceptor> addOnNetworkInterceptorProvider) {
    return new AddOnModule_ProvidesOkHttpClientFactory(module, addOnNetworkInterceptorProvider);
  }
}
