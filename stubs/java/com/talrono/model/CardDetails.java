// Stand-in for the payment SDK's CardDetails (not served by any registry): the registered card as
// a receipt describes it, with the token that stands for it in later payments.
package com.talrono.model;

public class CardDetails {

    private final String token;
    private final String lastFour;

    public CardDetails(String token, String lastFour) {
        this.token = token;
        this.lastFour = lastFour;
    }

    public String getToken() {
        return token;
    }

    public String getLastFour() {
        return lastFour;
    }
}
