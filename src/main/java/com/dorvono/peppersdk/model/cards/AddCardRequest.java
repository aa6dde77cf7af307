/*
 * Holds the seven values sent when adding a payment card. The constructor sets every field, and
 * the class has no getters or setters, so the values cannot be read or changed through it
 * afterwards.
 */
package com.dorvono.peppersdk.model.cards;

public class AddCardRequest {

    private String last4;
    private String gatewayId;
    private String type;
    private String expires;
    private String cardType;
    private String consumerId;
    private String methodType;

    public AddCardRequest(String last4, String gatewayId, String type, String expires, String cardType, String consumerId, String methodType) {
        this.last4 = last4;
        this.gatewayId = gatewayId;
        this.type = type;
        this.expires = expires;
        this.cardType = cardType;
        this.consumerId = consumerId;
        this.methodType = methodType;
    }

}
