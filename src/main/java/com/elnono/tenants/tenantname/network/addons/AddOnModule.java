/*
 * Wires the add-on networking for one anchor button: the button given at construction feeds the
 * header interceptor, the interceptor goes into an OkHttp client, and that client plus a Gson
 * instance build the Retrofit behind AddOnService. Every provider is scoped to PerAnchorButton, so
 * within one such component each of these objects is created once.
 */
package com.elnono.tenants.tenantname.network.addons;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.elnono.tenants.tenantname.dagger.PerAnchorButton;
import com.elnono.tenants.tenantname.ui.customViews.anchorbutton.AnchorButtonLayout;

import dagger.Provides;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@dagger.Module
public class AddOnModule {

    private static final String BASE_URL = "https://addon-app.example/manifest/";

    private final AnchorButtonLayout anchorButton;

    public AddOnModule(AnchorButtonLayout anchorButton) {
        this.anchorButton = anchorButton;
    }

    @PerAnchorButton
    @Provides
    AnchorButtonLayout providesAnchorButton() {
        return anchorButton;
    }

    @PerAnchorButton
    @Provides
    Gson providesGson() {
        return new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ").create();
    }

    @PerAnchorButton
    @Provides
    OkHttpClient providesOkHttpClient(AddOnNetworkInterceptor addOnNetworkInterceptor) {
        // Logging is an application interceptor, so it logs each call once at BASIC level and does
        // not see the headers added below; the header interceptor runs at network level and so
        // also runs on redirects and retries.
        return new OkHttpClient.Builder()
                .addInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC))
                .addNetworkInterceptor(addOnNetworkInterceptor)
                .build();
    }

    @PerAnchorButton
    @Provides
    Retrofit providesRetrofit(Gson gson, OkHttpClient okHttpClient) {
        return new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(okHttpClient)
                .build();
    }

    @PerAnchorButton
    @Provides
    AddOnService providesAddOnService(Retrofit retrofit) {
        return retrofit.create(AddOnService.class);
    }

}
