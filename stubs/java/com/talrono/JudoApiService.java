// Stand-in for the payment SDK's API service (not served by any registry). There is no payment
// server behind it: registerCard checks the credentials and the card as the service would, and
// answers with a card token made here from the card's last four digits and a random id, plus a
// token for the consumer. It registers cards only and approves no payment.
package com.talrono;

import com.talrono.model.CardDetails;
import com.talrono.model.Consumer;
import com.talrono.model.Receipt;
import com.talrono.model.RegisterCardRequest;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Callable;

import rx.Observable;

public class JudoApiService {

    private static final Map<String, String> consumerTokens = new HashMap<>();

    private final String apiToken;
    private final String apiSecret;

    JudoApiService(String apiToken, String apiSecret) {
        this.apiToken = apiToken;
        this.apiSecret = apiSecret;
    }

    /**
     * The work runs when subscribed, on the subscribing scheduler. A rejected request ends the
     * Observable with an error.
     */
    public Observable<Receipt> registerCard(final RegisterCardRequest request) {
        return Observable.fromCallable(new Callable<Receipt>() {
            @Override
            public Receipt call() {
                return register(request);
            }
        });
    }

    private Receipt register(RegisterCardRequest request) {
        if (isBlank(apiToken) || isBlank(apiSecret)) {
            throw new IllegalStateException("401: missing API token or secret");
        }
        if (isBlank(request.getJudoId())) {
            throw new IllegalArgumentException("400: missing judoId");
        }
        String number = request.getCardNumber() == null ? "" : request.getCardNumber().replaceAll("[ -]", "");
        if (!number.matches("[0-9]{12,19}") || !passesLuhn(number)) {
            throw new IllegalArgumentException("Declined: invalid card number");
        }
        if (request.getCv2() == null || !request.getCv2().matches("[0-9]{3,4}")) {
            throw new IllegalArgumentException("Declined: invalid CV2");
        }
        String expiry = request.getExpiryDate() == null ? "" : request.getExpiryDate();
        if (!expiry.matches("(0[1-9]|1[0-2])/[0-9]{2}")) {
            throw new IllegalArgumentException("Declined: invalid expiry date");
        }
        int month = Integer.parseInt(expiry.substring(0, 2));
        int year = 2000 + Integer.parseInt(expiry.substring(3));
        Calendar now = Calendar.getInstance();
        if (year * 12 + month < now.get(Calendar.YEAR) * 12 + now.get(Calendar.MONTH) + 1) {
            throw new IllegalArgumentException("Declined: card expired");
        }

        String lastFour = number.substring(number.length() - 4);
        String cardToken = randomId() + lastFour;
        String consumerRef = request.getYourConsumerReference();
        String consumerToken;
        synchronized (consumerTokens) {
            consumerToken = consumerTokens.get(consumerRef);
            if (consumerToken == null) {
                consumerToken = randomId();
                consumerTokens.put(consumerRef, consumerToken);
            }
        }
        return new Receipt(randomId(), new CardDetails(cardToken, lastFour), new Consumer(consumerToken, consumerRef));
    }

    private static String randomId() {
        return UUID.randomUUID().toString().replace("-", "").substring(0, 16);
    }

    private static boolean isBlank(String value) {
        return value == null || value.trim().isEmpty();
    }

    private static boolean passesLuhn(String number) {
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
}
