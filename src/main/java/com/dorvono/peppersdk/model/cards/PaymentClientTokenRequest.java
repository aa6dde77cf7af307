package com.dorvono.peppersdk.model.cards;

/**
 * Request body naming the payment provider a client token is wanted for, e.g. "BRAINTREE".
 */
public class PaymentClientTokenRequest {

    private String provider;

    public PaymentClientTokenRequest(String provider) {
        this.provider = provider;
    }
}
