// Stand-in for the Stripe Android SDK (the served 4.x/5.x+ do not match the calls): the card to
// tokenise, with the checks a card form makes. A two-digit year means 20YY.
package com.stripe.android.model;

import java.util.Calendar;

public class Card {

    private final String number;
    private final Integer expMonth;
    private final Integer expYear;
    private final String cvc;

    public Card(String number, Integer expMonth, Integer expYear, String cvc) {
        this.number = number == null ? null : number.replaceAll("[ -]", "");
        this.expMonth = expMonth;
        this.expYear = expYear == null || expYear >= 100 ? expYear : Integer.valueOf(2000 + expYear);
        this.cvc = cvc;
    }

    public String getNumber() {
        return number;
    }

    public String getLast4() {
        return number == null || number.length() < 4 ? null : number.substring(number.length() - 4);
    }

    public boolean validateNumber() {
        if (number == null || !number.matches("[0-9]{12,19}")) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < number.length(); i++) {
            int digit = number.charAt(number.length() - 1 - i) - '0';
            if (i % 2 == 1) {
                digit = digit * 2 > 9 ? digit * 2 - 9 : digit * 2;
            }
            sum += digit;
        }
        return sum % 10 == 0;
    }

    public boolean validateExpiryDate() {
        if (expMonth == null || expYear == null || expMonth < 1 || expMonth > 12) {
            return false;
        }
        Calendar now = Calendar.getInstance();
        return expYear * 12 + expMonth >= now.get(Calendar.YEAR) * 12 + now.get(Calendar.MONTH) + 1;
    }

    /**
     * Any three or four digits pass here, whatever the card's brand. The Stripe SDK's Card asks
     * four digits for American Express and three for the other known brands.
     */
    public boolean validateCVC() {
        return cvc != null && cvc.matches("[0-9]{3,4}");
    }

    public boolean validateCard() {
        return validateNumber() && validateExpiryDate() && validateCVC();
    }
}
