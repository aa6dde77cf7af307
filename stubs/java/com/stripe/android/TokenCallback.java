// Stand-in for the Stripe Android SDK (the served 4.x/5.x+ do not match the calls): the answer
// to a token request, given on the main thread.
package com.stripe.android;

import com.stripe.android.model.Token;

public interface TokenCallback {
    void onSuccess(Token token);

    void onError(Exception error);
}
