package com.dorvono.peppersdk.model.users;

/**
 * The body of a registration is not read; only the success of the call matters.
 */
public class UserRegistrationResponse {
}
