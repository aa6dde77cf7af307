// Stand-in for the Stripe Android SDK client (the served 4.x/5.x+ do not match the calls: this
// constructor throws AuthenticationException). There is no payment server behind it: createToken
// checks the card as a card form would and answers, on the main thread, with a token made here
// from a random id. It tokenises cards only and approves no payment.
package com.stripe.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.stripe.android.exception.AuthenticationException;
import com.stripe.android.model.Card;
import com.stripe.android.model.Token;

import java.util.UUID;

public class Stripe {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final boolean livemode;

    /**
     * The key must be a publishable key ("pk_live_..." or "pk_test_..."); a secret key or
     * anything else is refused.
     */
    public Stripe(Context context, String publishableKey) throws AuthenticationException {
        if (publishableKey == null || !publishableKey.matches("pk_(live|test)_[A-Za-z0-9]+")) {
            throw new AuthenticationException("Invalid publishable key: use a key starting with pk_live_ or pk_test_");
        }
        this.livemode = publishableKey.startsWith("pk_live_");
    }

    public void createToken(final Card card, final TokenCallback callback) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!card.validateCard()) {
                    callback.onError(new IllegalArgumentException("Your card's details are invalid"));
                } else {
                    String id = "tok_" + UUID.randomUUID().toString().replace("-", "").substring(0, 24);
                    callback.onSuccess(new Token(id, card.getLast4(), livemode));
                }
            }
        });
    }
}
