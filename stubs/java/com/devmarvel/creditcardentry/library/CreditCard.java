// Stand-in for the CreditCardEntry CreditCard (not served by any registry): the card a
// CreditCardForm reads from its fields. The expiry year has two digits (27 for 2027), and a part
// that could not be read is null.
package com.devmarvel.creditcardentry.library;

public class CreditCard {

    private final String cardNumber;
    private final Integer expMonth;
    private final Integer expYear;
    private final String securityCode;
    private final CardType cardType;

    public CreditCard(String cardNumber, Integer expMonth, Integer expYear, String securityCode, CardType cardType) {
        this.cardNumber = cardNumber;
        this.expMonth = expMonth;
        this.expYear = expYear;
        this.securityCode = securityCode;
        this.cardType = cardType;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public Integer getExpMonth() {
        return expMonth;
    }

    public Integer getExpYear() {
        return expYear;
    }

    public String getSecurityCode() {
        return securityCode;
    }

    public CardType getCardType() {
        return cardType;
    }

    /**
     * The brand, told by the leading digits of the number. toString gives the brand's name.
     */
    public enum CardType {
        VISA("Visa"),
        MASTERCARD("MasterCard"),
        AMEX("American Express"),
        DISCOVER("Discover"),
        INVALID("Unknown");

        private final String name;

        CardType(String name) {
            this.name = name;
        }

        public static CardType fromNumber(String number) {
            if (number.startsWith("4")) {
                return VISA;
            }
            if (number.startsWith("34") || number.startsWith("37")) {
                return AMEX;
            }
            int two = prefix(number, 2);
            int four = prefix(number, 4);
            if ((two >= 51 && two <= 55) || (four >= 2221 && four <= 2720)) {
                return MASTERCARD;
            }
            if (number.startsWith("6011") || number.startsWith("65") || (prefix(number, 3) >= 644 && prefix(number, 3) <= 649)) {
                return DISCOVER;
            }
            return INVALID;
        }

        private static int prefix(String number, int length) {
            return number.length() < length ? -1 : Integer.parseInt(number.substring(0, length));
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
