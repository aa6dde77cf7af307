package com.dorvono.peppersdk.model.users;

/**
 * A successful login. Its id (_id in the JSON) is the auth token.
 */
public class UserLoginResponse {

    private String _id;
    private String userId;
    private String tenantId;
    private User user;

    public String getId() {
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
