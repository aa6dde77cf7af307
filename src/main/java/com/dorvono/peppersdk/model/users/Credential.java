package com.dorvono.peppersdk.model.users;

/**
 * A way to log in: provider "MOBILE" with the mobile number as id and the password as token, or
 * "FACEBOOK" with the Facebook user id and access token.
 */
public class Credential {

    private String id;
    private String token;
    private String provider;

    public void setId(String id) {
        this.id = id;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }
}
