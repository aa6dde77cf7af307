package com.dorvono.peppersdk.model.cards;

/**
 * The payment provider's client token, used to set up the provider's client library.
 */
public class ClientToken {

    private String clientToken;

    public String getClientToken() {
        return clientToken;
    }
}
