package com.dorvono.peppersdk.model.users;

/**
 * Request body asking for a password reset code to be sent to the given mobile number.
 */
public class UserResetTokenRequest {

    private String credentialValue;

    public UserResetTokenRequest(String credentialValue) {
        this.credentialValue = credentialValue;
    }
}
