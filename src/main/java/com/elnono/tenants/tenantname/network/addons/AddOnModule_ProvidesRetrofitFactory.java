/*
 * Produces a Retrofit by fetching a Gson and then an OkHttpClient from their providers and passing
 * both to the module's providesRetrofit. Together with the Gson and OkHttpClient factories, this
 * forms the chain interceptor, then client, then Retrofit.
 */
package com.elnono.tenants.tenantname.network.addons;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class AddOnModule_ProvidesRetrofitFactory implements Factory<Retrofit> {
  private final AddOnModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public AddOnModule_ProvidesRetrofitFactory(
      AddOnModule module,
      Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    assert module != null;
    this.module = module;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert okHttpClientProvider != null;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Both dependencies are fetched anew on each get, so unless the providers cache, every
    // Retrofit gets its own Gson and client. A null result throws NullPointerException with the
    // message given.
    return Preconditions.checkNotNull(
        module.providesRetrofit(gsonProvider.get(), okHttpClientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit> create(
      AddOnModule module,
      Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new AddOnModule_ProvidesRetrofitFactory(module, gsonProvider, okHttpClientProvider);
  }
}
