// Stand-in for the Stripe Android SDK (the served 4.x/5.x+ do not match the calls): thrown when
// the client is made with a key that is not a publishable key.
package com.stripe.android.exception;

public class AuthenticationException extends Exception {

    public AuthenticationException(String message) {
        super(message);
    }
}
