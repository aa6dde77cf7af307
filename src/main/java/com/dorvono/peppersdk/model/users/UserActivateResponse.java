package com.dorvono.peppersdk.model.users;

/**
 * The login created by activating an account. Its _id is the auth token.
 */
public class UserActivateResponse {

    private String _id;
    private String userId;
    private String tenantId;
    private User user;

    public String get_id() {
        return _id;
    }

    public String getUserId() {
        return userId;
    }

    public String getTenantId() {
        return tenantId;
    }

    public User getUser() {
        return user;
    }
}
