/*
 * Holds display details of an event: description, tax, tip, VAT number and the payment method
 * used. The scalar getters replace missing values with empty strings or zero. The payment getters
 * read a nested PaymentMethod and treat a present email as a PayPal payment.
 */
package com.dorvono.peppersdk.model.events;

import java.io.Serializable;

public class DisplayMetadata implements Serializable {

    private static class PaymentMethod implements Serializable {

        private String email;
        private String last4;
        private String brand;

        public String getEmail() {
            return email;
        }

        public String getLast4() {
            return last4;
        }

        public String getBrand() {
            return brand;
        }

    }

    private String description;
    /**
     * Boxed fields let a missing amount be told apart from zero, and the getters turn null into
     * 0.0.
     */
    private Double totalTax;
    private Double tipAmount;
    private PaymentMethod paymentMethod;
    private String VATNumber;

    public String getDescription() {
        return description != null ? description : "";
    }

    public Double getTotalTax() {
        return totalTax != null ? totalTax : 0.0;
    }

    /**
     * Counts as PayPal exactly when an email is present. paymentMethod itself must be non-null for
     * this method and for the card getters.
     */
    public boolean paidWithPaypal() {
        return (paymentMethod.email != null);
    }

    public String getPayPalEmail() {
        return paidWithPaypal() ? paymentMethod.getEmail() : "";
    }

    public String getCardBrand() {
        return paymentMethod.getBrand() != null ? paymentMethod.getBrand() : "";
    }

    public String getCardLast4() {
        return paymentMethod.getLast4() != null ? paymentMethod.getLast4() : "";
    }

    public double getTipAmount() {
        return tipAmount != null ? tipAmount : 0.0;
    }

    public String getVATNumber() {
        return VATNumber == null ? "" : VATNumber;
    }

}
