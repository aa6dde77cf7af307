package com.dorvono.peppersdk.model.users;

/**
 * Request body for changing user details. Fields never set stay null and are left out of the
 * request, so only the set values change.
 */
public class UpdateUserDetailsRequest {

    private String firstName;
    private String lastName;
    /**
     * As "yyyy-MM-dd".
     */
    private String birthdate;
    private String gcmToken;

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setBirthdate(String birthdate) {
        this.birthdate = birthdate;
    }

    public void setGcmToken(String gcmToken) {
        this.gcmToken = gcmToken;
    }
}
