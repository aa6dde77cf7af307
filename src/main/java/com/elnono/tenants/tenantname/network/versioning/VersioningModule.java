/*
 * Provides app-wide singletons for the version check: a Retrofit on the versioning host with a
 * default Gson converter, and the VersioningService it creates.
 */
package com.elnono.tenants.tenantname.network.versioning;

import dagger.Provides;

import javax.inject.Singleton;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@dagger.Module
public class VersioningModule {

    private static final String BASE_URL = "http://version.example/";

    @Provides
    @Singleton
    Retrofit providesRetrofit() {
        return new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    @Provides
    @Singleton
    VersioningService providesVersioningService(Retrofit retrofit) {
        return retrofit.create(VersioningService.class);
    }

}
