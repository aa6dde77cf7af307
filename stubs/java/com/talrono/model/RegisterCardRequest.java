// Stand-in for the payment SDK's RegisterCardRequest (not served by any registry): the card and
// consumer to register, built with its Builder. The expiry date is MM/YY.
package com.talrono.model;

public class RegisterCardRequest {

    private final String judoId;
    private final String cardNumber;
    private final String cv2;
    private final String expiryDate;
    private final String yourConsumerReference;

    private RegisterCardRequest(Builder builder) {
        this.judoId = builder.judoId;
        this.cardNumber = builder.cardNumber;
        this.cv2 = builder.cv2;
        this.expiryDate = builder.expiryDate;
        this.yourConsumerReference = builder.yourConsumerReference;
    }

    public String getJudoId() {
        return judoId;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getCv2() {
        return cv2;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public String getYourConsumerReference() {
        return yourConsumerReference;
    }

    public static class Builder {
        private String judoId;
        private String cardNumber;
        private String cv2;
        private String expiryDate;
        private String yourConsumerReference;

        public Builder setJudoId(String judoId) {
            this.judoId = judoId;
            return this;
        }

        public Builder setCardNumber(String cardNumber) {
            this.cardNumber = cardNumber;
            return this;
        }

        public Builder setCv2(String cv2) {
            this.cv2 = cv2;
            return this;
        }

        public Builder setExpiryDate(String expiryDate) {
            this.expiryDate = expiryDate;
            return this;
        }

        public Builder setYourConsumerReference(String yourConsumerReference) {
            this.yourConsumerReference = yourConsumerReference;
            return this;
        }

        public RegisterCardRequest build() {
            return new RegisterCardRequest(this);
        }
    }
}
