package com.dorvono.peppersdk.model.users;

/**
 * Request body for setting a new password with the reset code sent to the mobile number.
 */
public class UserPasswordResetRequest {

    private String resetToken;
    private String credentialValue;
    private String newPassword;

    public UserPasswordResetRequest(String resetToken, String credentialValue, String newPassword) {
        this.resetToken = resetToken;
        this.credentialValue = credentialValue;
        this.newPassword = newPassword;
    }
}
