package com.dorvono.peppersdk.model.cards;

import java.io.Serializable;

/**
 * A registered payment method: a card, or a PayPal account when methodType is "paypal" (case
 * ignored), in which case email is set instead of the card details.
 */
public class Card implements Serializable {

    private String _id;
    private String type;
    private String last4;
    private String expires;
    private String methodType;
    private String email;
    private AutoTopUp autoTopUp;

    public String get_id() {
        return _id;
    }

    /**
     * The card brand, e.g. "visa", "mastercard" or "American Express".
     */
    public String getType() {
        return type == null ? "" : type;
    }

    public String getLast4() {
        return last4;
    }

    /**
     * Month then year, two digits each, e.g. "1225".
     */
    public String getExpires() {
        return expires;
    }

    public String getMethodType() {
        return methodType;
    }

    public String getEmail() {
        return email;
    }

    /**
     * A card without auto top-up settings reads as disabled.
     */
    public AutoTopUp getAutoTopUp() {
        return autoTopUp == null ? new AutoTopUp(false, 0, 0) : autoTopUp;
    }

    public void setAutoTopUp(AutoTopUp autoTopUp) {
        this.autoTopUp = autoTopUp;
    }
}
