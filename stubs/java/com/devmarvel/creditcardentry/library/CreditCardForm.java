// Stand-in for the CreditCardEntry CreditCardForm (not served by any registry): a row of three
// fields (card number, expiry as MM/YY, security code) with the checks a card form makes: a known
// brand, the number's length and Luhn check digit, a month from 1 to 12, an expiry not yet past,
// and a 3-digit code (4 for American Express).
package com.devmarvel.creditcardentry.library;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

import java.util.Calendar;

public class CreditCardForm extends LinearLayout {

    private final EditText numberField;
    private final EditText expiryField;
    private final EditText securityCodeField;

    public CreditCardForm(Context context) {
        this(context, null);
    }

    public CreditCardForm(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        numberField = addField(context, "1234 5678 9012 3456", InputType.TYPE_CLASS_NUMBER, 3);
        expiryField = addField(context, "MM/YY", InputType.TYPE_CLASS_DATETIME | InputType.TYPE_DATETIME_VARIATION_DATE, 1);
        securityCodeField = addField(context, "CVV", InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD, 1);
    }

    private EditText addField(Context context, String hint, int inputType, float weight) {
        EditText field = new EditText(context);
        field.setHint(hint);
        field.setSingleLine(true);
        field.setInputType(inputType);
        addView(field, new LayoutParams(0, LayoutParams.WRAP_CONTENT, weight));
        return field;
    }

    /**
     * With nextField, focus moves on to the expiry field.
     */
    public void setCardNumber(String cardNumber, boolean nextField) {
        numberField.setText(cardNumber);
        if (nextField) {
            expiryField.requestFocus();
        }
    }

    public void focusCreditCard() {
        numberField.requestFocus();
    }

    public void clearForm() {
        numberField.setText("");
        expiryField.setText("");
        securityCodeField.setText("");
    }

    /**
     * Reads the fields as they are, valid or not.
     */
    public CreditCard getCreditCard() {
        String number = digits(numberField);
        String expiry = digits(expiryField);
        Integer month = expiry.length() == 4 ? Integer.valueOf(expiry.substring(0, 2)) : null;
        Integer year = expiry.length() == 4 ? Integer.valueOf(expiry.substring(2)) : null;
        return new CreditCard(number, month, year, digits(securityCodeField), CreditCard.CardType.fromNumber(number));
    }

    public boolean isCreditCardValid() {
        CreditCard card = getCreditCard();
        String number = card.getCardNumber();
        CreditCard.CardType type = card.getCardType();
        if (type == CreditCard.CardType.INVALID || number.length() < 13 || number.length() > 19
                || (type == CreditCard.CardType.AMEX && number.length() != 15) || !passesLuhn(number)) {
            return false;
        }
        if (card.getExpMonth() == null || card.getExpMonth() < 1 || card.getExpMonth() > 12) {
            return false;
        }
        Calendar now = Calendar.getInstance();
        int year = 2000 + card.getExpYear();
        int thisYear = now.get(Calendar.YEAR);
        if (year < thisYear || (year == thisYear && card.getExpMonth() < now.get(Calendar.MONTH) + 1)) {
            return false;
        }
        return card.getSecurityCode().length() == (type == CreditCard.CardType.AMEX ? 4 : 3);
    }

    private static String digits(EditText field) {
        return field.getText().toString().replaceAll("[^0-9]", "");
    }

    private static boolean passesLuhn(String number) {
        int sum = 0;
        for (int i = 0; i < number.length(); i++) {
            int digit = number.charAt(number.length() - 1 - i) - '0';
            if (i % 2 == 1) {
                digit *= 2;
                if (digit > 9) {
                    digit -= 9;
                }
            }
            sum += digit;
        }
        return sum % 10 == 0;
    }
}
