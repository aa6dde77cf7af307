// Stand-in for the Stripe Android SDK (the served 4.x/5.x+ do not match the calls): a one-use
// token standing for a card.
package com.stripe.android.model;

public class Token {

    private final String id;
    private final String last4;
    private final boolean livemode;

    public Token(String id, String last4, boolean livemode) {
        this.id = id;
        this.last4 = last4;
        this.livemode = livemode;
    }

    public String getId() {
        return id;
    }

    public String getLast4() {
        return last4;
    }

    public boolean getLivemode() {
        return livemode;
    }
}
