package com.dorvono.peppersdk.model.users;

/**
 * Request body asking for the activation code to be sent again to the given mobile number.
 */
public class UserResendActivationRequest {

    private String credentialIdentifier;

    public UserResendActivationRequest(String credentialIdentifier) {
        this.credentialIdentifier = credentialIdentifier;
    }
}
