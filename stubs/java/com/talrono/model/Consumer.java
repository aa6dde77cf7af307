// Stand-in for the payment SDK's Consumer (not served by any registry): the consumer a card was
// registered for, with the provider's token for that consumer.
package com.talrono.model;

public class Consumer {

    private final String consumerToken;
    private final String yourConsumerReference;

    public Consumer(String consumerToken, String yourConsumerReference) {
        this.consumerToken = consumerToken;
        this.yourConsumerReference = yourConsumerReference;
    }

    public String getConsumerToken() {
        return consumerToken;
    }

    public String getYourConsumerReference() {
        return yourConsumerReference;
    }
}
