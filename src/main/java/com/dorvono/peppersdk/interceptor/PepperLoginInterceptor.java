package com.dorvono.peppersdk.interceptor;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.TimeZone;

import okhttp3.Credentials;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Puts the login credentials on the users/login call. The login client has no default
 * interceptor, so the SDK's fixed headers are added here as well. The username and password are
 * sent as HTTP Basic credentials: the mobile number and password, or, with the Facebook flag set,
 * the Facebook id and access token.
 */
public class PepperLoginInterceptor implements Interceptor {
    private final String appId;
    private final boolean isFacebookLogin;
    private final String username;
    private final String password;

    /**
     * Instances are built only through Builder.
     */
    private PepperLoginInterceptor(Builder builder) {
        this.appId = builder.appId;
        this.isFacebookLogin = builder.isFacebookLogin;
        this.username = builder.username;
        this.password = builder.password;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder requestBuilder = chain.request().newBuilder();

        requestBuilder.header("Content-Type", "application/json");
        requestBuilder.addHeader("x-application-id", appId);
        requestBuilder.addHeader("x-client-platform", "ANDROID");
        requestBuilder.addHeader("x-use-tz", TimeZone.getDefault().getID());

        // "Basic " + base64(username + ":" + password), UTF-8 encoded. A null value is sent as the
        // text "null".
        requestBuilder.header("Authorization", Credentials.basic(String.valueOf(username), String.valueOf(password), StandardCharsets.UTF_8));
        requestBuilder.header("x-facebook-login", String.valueOf(isFacebookLogin));

        return chain.proceed(requestBuilder.build());
    }

    public static class Builder {
        private final String appId;
        private final boolean isFacebookLogin;
        private String username;
        private String password;

        public Builder(String appId, boolean isFacebookLogin) {
            this.appId = appId;
            this.isFacebookLogin = isFacebookLogin;
        }

        public Builder setUsername(String username) {
            this.username = username;
            return this;
        }

        public Builder setPassword(String password) {
            this.password = password;
            return this;
        }

        public PepperLoginInterceptor build() {
            return new PepperLoginInterceptor(this);
        }
    }
}
