package com.dorvono.peppersdk.model.users;

/**
 * Request body for activating a new account with the code sent to it. The caller passes the
 * mobile number as credentialType.
 */
public class UserActivateRequest {

    private String credentialType;
    private String activationToken;

    public UserActivateRequest(String credentialType, String activationToken) {
        this.credentialType = credentialType;
        this.activationToken = activationToken;
    }
}
