package com.dorvono.peppersdk.model.users;

import java.util.List;

/**
 * Request body for a new account with its login credentials.
 */
public class UserRegistrationRequest {

    private String firstName;
    private String lastName;
    private List<Credential> credentials;

    public UserRegistrationRequest(String firstName, String lastName, List<Credential> credentials) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.credentials = credentials;
    }
}
