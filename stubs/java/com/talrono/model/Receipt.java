// Stand-in for the payment SDK's Receipt (not served by any registry): the answer to a card
// registration.
package com.talrono.model;

public class Receipt {

    private final String receiptId;
    private final CardDetails cardDetails;
    private final Consumer consumer;

    public Receipt(String receiptId, CardDetails cardDetails, Consumer consumer) {
        this.receiptId = receiptId;
        this.cardDetails = cardDetails;
        this.consumer = consumer;
    }

    public String getReceiptId() {
        return receiptId;
    }

    public CardDetails getCardDetails() {
        return cardDetails;
    }

    public Consumer getConsumer() {
        return consumer;
    }
}
