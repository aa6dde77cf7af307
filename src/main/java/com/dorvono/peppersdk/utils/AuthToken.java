package com.dorvono.peppersdk.utils;

/**
 * Mutable holder for the auth token. One instance is shared with the default network interceptor,
 * which reads the token again on every request, so a token set later applies to later requests.
 */
public class AuthToken {

    private String token;

    /**
     * Null until a token is set; the interceptor then sends no Authorization header.
     */
    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
