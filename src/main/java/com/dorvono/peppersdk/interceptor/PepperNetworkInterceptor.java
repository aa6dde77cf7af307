/*
 * Adds JSON, application id, platform and device time-zone headers to each OkHttp request, plus an
 * Authorization header when a token is present, then sends the rebuilt request on. The Builder
 * collects the app id and token source, and build() copies them into the interceptor.
 */
package com.dorvono.peppersdk.interceptor;

import com.dorvono.peppersdk.utils.AuthToken;

import java.io.IOException;
import java.util.TimeZone;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class PepperNetworkInterceptor implements Interceptor {
    private final String appId;
    private final AuthToken authToken;

    private PepperNetworkInterceptor(Builder builder) {
        this.appId = builder.appId;
        this.authToken = builder.authToken;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder requestBuilder = request.newBuilder();

        // header() replaces any Content-Type already on the request, while the addHeader calls
        // below append, so an existing header of that name would be sent twice.
        requestBuilder.header("Content-Type", "application/json");
        requestBuilder.addHeader("x-application-id", appId);
        requestBuilder.addHeader("x-client-platform", "ANDROID");
        requestBuilder.addHeader("x-use-tz", TimeZone.getDefault().getID());

        // The token is read on every request, so whatever the AuthToken returns at that moment is
        // sent, e.g. "Token abc"; a null token sends no Authorization header.
        if (authToken.getToken() != null) {
            requestBuilder.addHeader("Authorization", "Token " + authToken.getToken());
        }

        request = requestBuilder.build();

        return chain.proceed(request);
    }

    public static class Builder {
        private final String appId;
        private AuthToken authToken;

        public Builder(String appId){
            this.appId = appId;
        }

        public Builder setAuthToken(AuthToken authToken) {
            this.authToken = authToken;
            return this;
        }

        public PepperNetworkInterceptor build() {
            return new PepperNetworkInterceptor(this);
        }
    }
}
