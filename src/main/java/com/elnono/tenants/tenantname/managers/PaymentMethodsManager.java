/*
 * Registers a card or PayPal account as a stored payment method in two steps: a payment provider
 * library first turns the details into a token or nonce, then requestAddPaymentMethod sends that
 * value to the backend through PepperSdkHelper and stores the card the backend returns.
 * addPaymentCard picks Stripe, the Judo class or Braintree from the payments_provider string
 * resource. addPayPal always goes through Braintree, after fetching a client token from the
 * backend. Every path is asynchronous and carries along the loading dialog shown at its start, and
 * each path that reaches a result dismisses that dialog through hideLoading before it calls the
 * caller's PaymentMethodResolutionCallback.
 */
package com.elnono.tenants.tenantname.managers;

import android.app.ProgressDialog;
import android.support.annotation.NonNull;

import com.braintreepayments.api.BraintreeFragment;
import com.braintreepayments.api.Card;
import com.braintreepayments.api.PayPal;
import com.braintreepayments.api.exceptions.InvalidArgumentException;
import com.braintreepayments.api.interfaces.BraintreeCancelListener;
import com.braintreepayments.api.interfaces.BraintreeErrorListener;
import com.braintreepayments.api.interfaces.PaymentMethodNonceCreatedListener;
import com.braintreepayments.api.models.CardBuilder;
import com.braintreepayments.api.models.PayPalRequest;
import com.braintreepayments.api.models.PaymentMethodNonce;
import com.devmarvel.creditcardentry.library.CreditCard;
import com.flurry.android.FlurryAgent;
import com.talrono.Judo;
import com.talrono.arch.AndroidScheduler;
import com.talrono.arch.Scheduler;
import com.talrono.model.Receipt;
import com.talrono.model.RegisterCardRequest;
import com.elnono.tenants.tenantname.R;
import com.elnono.tenants.tenantname.commons.BaseActivity;
import com.elnono.tenants.tenantname.dagger.PerActivity;
import com.elnono.tenants.tenantname.data.PepperStorageHelper;
import com.elnono.tenants.tenantname.network.PepperSdkHelper;
import com.dorvono.peppersdk.model.cards.AddCardRequest;
import com.dorvono.peppersdk.model.cards.ClientToken;
import com.stripe.android.Stripe;
import com.stripe.android.TokenCallback;
import com.stripe.android.exception.AuthenticationException;
import com.stripe.android.model.Token;

import javax.inject.Inject;

import rx.functions.Action1;

/**
 * One instance per activity scope; the injected activity supplies string resources, hosts the
 * Braintree fragments, serves as the Stripe context and is passed to the Judo API service.
 */
@PerActivity
public class PaymentMethodsManager {
    private final BaseActivity activity;
    private final PepperSdkHelper sdkHelper;
    /**
     * Supplies the user's full name as the Judo consumer reference and keeps each payment method
     * the backend accepts.
     */
    private final PepperStorageHelper storageHelper;
    /**
     * Creates the progress dialogs that each flow carries along and dismisses when it finishes.
     */
    private final UILoadingManager loadingManager;

    @Inject
    public PaymentMethodsManager(BaseActivity activity, PepperSdkHelper sdkHelper, PepperStorageHelper storageHelper, UILoadingManager loadingManager) {
        this.activity = activity;
        this.sdkHelper = sdkHelper;
        this.storageHelper = storageHelper;
        this.loadingManager = loadingManager;
    }

    /**
     * The dialog is shown first; PayPal cannot start until the backend has returned a Braintree
     * client token.
     */
    public void addPayPal(@NonNull PaymentMethodResolutionCallback resolutionCallback) {
        ProgressDialog loadingUI = loadingManager.showLoading("Adding PayPal...");
        getBraintreeClientTokenAndAddPayPal(resolutionCallback, loadingUI);
    }

    /**
     * The provider comes from the payments_provider string resource. Any value other than STRIPE,
     * TALRONO or BRAINTREE starts no request and calls neither callback method.
     */
    public void addPaymentCard(final CreditCard card, @NonNull final PaymentMethodResolutionCallback resolutionCallback) {
        final ProgressDialog loadingUI = loadingManager.showLoading("Adding card...");
        String provider = activity.getString(R.string.payments_provider);
        if (provider.equals("STRIPE")) {
            addCardStripe(card, resolutionCallback, loadingUI);
        } else if (provider.equals("TALRONO")) {
            addCardJudo(card, resolutionCallback, loadingUI);
        } else if (provider.equals("BRAINTREE")) {
            addCardBraintree(card, resolutionCallback, loadingUI);
        }
    }

    /**
     * Braintree cards need a client token from the backend first; if that request fails, its
     * message goes straight to the callback.
     */
    private void addCardBraintree(final CreditCard card, final PaymentMethodResolutionCallback resolutionCallback, final ProgressDialog loadingUI) {
        sdkHelper.getBraintreeClientToken(new PepperSdkHelper.OnResponseListener<ClientToken>() {
            @Override
            protected void onSuccess(ClientToken clientToken) {
                tokeniseBraintreeCard(card, clientToken.getClientToken(), resolutionCallback, loadingUI);
            }

            @Override
            protected void onError(String message) {
                hideLoading(loadingUI);
                resolutionCallback.onError(message);
            }
        }, null);
    }

    /**
     * Creates a Braintree fragment for the client token, adds a nonce listener and an error
     * listener, then starts tokenization; the nonce listener hands the nonce to
     * requestAddPaymentMethod, which finishes the flow.
     */
    private void tokeniseBraintreeCard(final CreditCard card, String clientToken,
                                       final PaymentMethodResolutionCallback resolutionCallback, final ProgressDialog loadingUI) {
        try {
            final BraintreeFragment braintreeFragment = BraintreeFragment.newInstance(activity, clientToken);
            braintreeFragment.addListener(new PaymentMethodNonceCreatedListener() {
                @Override
                public void onPaymentMethodNonceCreated(PaymentMethodNonce paymentMethodNonce) {
                    requestAddPaymentMethod(card, paymentMethodNonce.getNonce(), null, "BRAINTREE", "CARD", resolutionCallback, loadingUI);
                    braintreeFragment.removeListener(new PaymentMethodNonceCreatedListener() {
                        @Override
                        public void onPaymentMethodNonceCreated(PaymentMethodNonce paymentMethodNonce) {
                        }
                    });
                    braintreeFragment.removeListener(new BraintreeErrorListener() {
                        @Override
                        public void onError(Exception error) {
                        }
                    });
                }
            });
            braintreeFragment.addListener(new BraintreeErrorListener() {
                @Override
                public void onError(Exception error) {
                    hideLoading(loadingUI);
                    resolutionCallback.onError("");
                    braintreeFragment.removeListener(new PaymentMethodNonceCreatedListener() {
                        @Override
                        public void onPaymentMethodNonceCreated(PaymentMethodNonce paymentMethodNonce) {
                        }
                    });
                    braintreeFragment.removeListener(new BraintreeErrorListener() {
                        @Override
                        public void onError(Exception error) {
                        }
                    });
                }
            });

            // The expiry is sent as MM/20YY, so month 3 with a two-digit year 27 gives "03/2027".
            CardBuilder cardBuilder = new CardBuilder()
                    .cardNumber(card.getCardNumber())
                    .expirationDate(String.format("%02d/20%02d", card.getExpMonth(), card.getExpYear()))
                    .cvv(card.getSecurityCode());

            // Returns at once; the outcome arrives through one of the listeners added above.
            Card.tokenize(braintreeFragment, cardBuilder);

        } catch (InvalidArgumentException e) {
            // BraintreeFragment.newInstance can throw InvalidArgumentException; the flow then ends
            // with an empty error message.
            hideLoading(loadingUI);
            resolutionCallback.onError("");
        }
    }

    /**
     * Registers the card with the Judo service directly from the app, using API credentials read
     * from string resources, then passes the card token and consumer token from the receipt to the
     * backend.
     */
    private void addCardJudo(final CreditCard card, final PaymentMethodResolutionCallback resolutionCallback, final ProgressDialog loadingUI) {
        // 0 = live, 1 = sandbox
        int environment = activity.getString(R.string.payments_environment).equals("LIVE") ? 0 : 1;

        // Resource names depend on the environment: a LIVE build reads the live token and secret,
        // any other value reads the sandbox ones, and a missing resource makes
        // getStringByResourceName throw.
        String judoApiToken = getStringByResourceName(environment == 0 ? "payments_judo_liveToken" : "payments_judo_sandboxToken");
        String judoApiSecret = getStringByResourceName(environment == 0 ? "payments_judo_liveSecret" : "payments_judo_sandboxSecret");
        String judoId = getStringByResourceName("payments_judoId");

        // The user's full name becomes the consumer reference, which is copied into the register
        // request below.
        Judo judo = new Judo.Builder()
                .setApiToken(judoApiToken)
                .setApiSecret(judoApiSecret)
                .setEnvironment(environment)
                .setJudoId(judoId)
                .setConsumerRef(storageHelper.getUser().getFullName())
                .build();

        // The expiry here is MM/YY, so month 3 and year 27 give "03/27".
        RegisterCardRequest.Builder requestBuilder = new RegisterCardRequest.Builder()
                .setJudoId(judo.getJudoId())
                .setCardNumber(card.getCardNumber())
                .setCv2(card.getSecurityCode())
                .setExpiryDate(String.format("%02d/%02d", card.getExpMonth(), card.getExpYear()))
                .setYourConsumerReference(judo.getConsumerRef());

        // The request runs on a background thread and both callbacks run on the main thread, where
        // the dialog can be dismissed and the next backend call made.
        Scheduler scheduler = new AndroidScheduler();
        judo.getApiService(activity)
                .registerCard(requestBuilder.build())
                .subscribeOn(scheduler.backgroundThread())
                .observeOn(scheduler.mainThread())
                .subscribe(new Action1<Receipt>() {
                    @Override
                    public void call(Receipt receipt) {
                        // The receipt supplies two values: the card token becomes cardToken and
                        // the consumer token becomes userToken, and this is the only flow that
                        // sets userToken.
                        requestAddPaymentMethod(card, receipt.getCardDetails().getToken(), receipt.getConsumer().getConsumerToken(), "TALRONO", "CARD", resolutionCallback, loadingUI);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Any registration failure reports an empty message rather than the
                        // throwable's text.
                        hideLoading(loadingUI);
                        resolutionCallback.onError("");
                    }
                });
    }

    /**
     * Tokenizes the card with Stripe using a publishable key chosen by the payments_environment
     * resource, then sends the token id to the backend.
     */
    private void addCardStripe(final CreditCard card, final PaymentMethodResolutionCallback resolutionCallback, final ProgressDialog loadingUI) {
        // Fully qualified because this file also imports Braintree's Card class.
        com.stripe.android.model.Card stripeCard = new com.stripe.android.model.Card(card.getCardNumber(), card.getExpMonth(), card.getExpYear(), card.getSecurityCode());

        try {
            // LIVE selects the live key resource; any other environment value selects the sandbox
            // one.
            final String PUBLISHABLE_KEY = getStringByResourceName(activity.getString(R.string.payments_environment).equals("LIVE") ? "payments_stripe_livePublishableKey" : "payments_stripe_sandboxPublishableKey");
            final Stripe stripe = new Stripe(activity, PUBLISHABLE_KEY);
            // createToken is asynchronous; onSuccess passes the token id on with no userToken.
            stripe.createToken(stripeCard, new TokenCallback() {
                @Override
                public void onSuccess(Token token) {
                    requestAddPaymentMethod(card, token.getId(), null, "STRIPE", "CARD", resolutionCallback, loadingUI);
                }

                @Override
                public void onError(Exception e) {
                    hideLoading(loadingUI);
                    resolutionCallback.onError("");
                }
            });
        } catch (AuthenticationException e1) {
            // Thrown by the Stripe constructor; the dialog is dismissed and an empty message
            // reported, just as for a tokenization error.
            hideLoading(loadingUI);
            resolutionCallback.onError("");
        }
    }

    /**
     * First step of the PayPal path: once a client token arrives, addPayPalWithClientToken starts
     * the billing agreement, and either an InvalidArgumentException from that call or a backend
     * error ends the flow.
     */
    private void getBraintreeClientTokenAndAddPayPal(final PaymentMethodResolutionCallback resolutionCallback, final ProgressDialog loadingUI) {
        sdkHelper.getBraintreeClientToken(new PepperSdkHelper.OnResponseListener<ClientToken>() {
            @Override
            protected void onSuccess(ClientToken clientToken) {
                try {
                    addPayPalWithClientToken(clientToken.getClientToken(), resolutionCallback, loadingUI);
                } catch (InvalidArgumentException e) {
                    hideLoading(loadingUI);
                    resolutionCallback.onError("");
                }
            }

            @Override
            protected void onError(String message) {
                hideLoading(loadingUI);
                resolutionCallback.onError(message);
            }
        }, null);
    }

    /**
     * Unlike the card flow, this one also listens for cancellation: if the user backs out of
     * PayPal, the dialog is dismissed but neither callback method is called.
     */
    private void addPayPalWithClientToken(String clientToken, final PaymentMethodResolutionCallback resolutionCallback, final ProgressDialog loadingUI) throws InvalidArgumentException {
        BraintreeFragment braintreeFragment = BraintreeFragment.newInstance(activity, clientToken);
        braintreeFragment.addListener(new PaymentMethodNonceCreatedListener() {
            @Override
            public void onPaymentMethodNonceCreated(PaymentMethodNonce paymentMethodNonce) {
                // No card is passed, so the request carries no last four digits, card type or
                // expiry.
                requestAddPaymentMethod(null, paymentMethodNonce.getNonce(), null, "BRAINTREE", "PAYPAL", resolutionCallback, loadingUI);
            }
        });
        braintreeFragment.addListener(new BraintreeErrorListener() {
            @Override
            public void onError(Exception error) {
                hideLoading(loadingUI);
                resolutionCallback.onError("");
            }
        });
        braintreeFragment.addListener(new BraintreeCancelListener() {
            @Override
            public void onCancel(int requestCode) {
                hideLoading(loadingUI);
            }
        });

        // Starts the PayPal billing agreement with a default request; the nonce, error or cancel
        // listener above picks up the outcome.
        PayPal.requestBillingAgreement(braintreeFragment, new PayPalRequest());
    }

    /**
     * Final step shared by all flows: cardToken is the provider's token or nonce, userToken is set
     * only by the Judo flow, provider names the service, and methodType is CARD or PAYPAL.
     */
    private void requestAddPaymentMethod(CreditCard card, String cardToken, String userToken, String provider, String methodType,
                                         final PaymentMethodResolutionCallback resolutionCallback, final ProgressDialog loadingUI) {
        // For a card the request holds the last four digits, the card type and an MMYY expiry, so
        // a number ending 4242 with expiry 3/27 gives "4242" and "0327"; for PayPal all three are
        // null.
        AddCardRequest addCardRequest = new AddCardRequest(
                card == null ? null : card.getCardNumber().substring(card.getCardNumber().length() - 4),
                cardToken,
                card == null ? null : card.getCardType().toString(),
                card == null ? null : String.format("%02d%02d", card.getExpMonth(), card.getExpYear()),
                provider,
                userToken,
                methodType
        );

        // Chooses the analytics event names below; the comparison ignores case.
        final boolean isPayPal = methodType.equalsIgnoreCase("paypal");
        sdkHelper.addCard(addCardRequest, new PepperSdkHelper.OnResponseListener<com.dorvono.peppersdk.model.cards.Card>() {
            @Override
            protected void onSuccess(com.dorvono.peppersdk.model.cards.Card addedCard) {
                FlurryAgent.logEvent(isPayPal ? "PayPal_Added" : "Payment_Card_Added");

                hideLoading(loadingUI);
                // The dialog is dismissed and the backend's card stored before the caller hears of
                // success, so a caller reading storage in onSuccess sees the new method.
                storageHelper.storeRegisteredPaymentMethod(addedCard);
                resolutionCallback.onSuccess(addedCard);
            }

            @Override
            protected void onError(String message) {
                FlurryAgent.logEvent(isPayPal ? "PayPal_Add_Failed" : "Payment_Card_Add_Failed");

                // Backend errors pass their message on, whereas provider-side failures pass an
                // empty one.
                hideLoading(loadingUI);
                resolutionCallback.onError(message);
            }
        }, null);
    }

    /**
     * Skips a null dialog or one that is no longer showing, so reaching this twice on one path
     * does nothing the second time.
     */
    private void hideLoading(ProgressDialog loadingUI) {
        if (loadingUI != null && loadingUI.isShowing()) {
            loadingUI.dismiss();
        }
    }

    /**
     * Looks up a string resource by name at run time; getIdentifier returns 0 for an unknown name,
     * and getString then throws Resources.NotFoundException.
     */
    private String getStringByResourceName(String resourceName) {
        return activity.getString(activity.getResources().getIdentifier(resourceName, "string", activity.getPackageName()));
    }

    /**
     * onSuccess receives the method the backend registered; onError receives the backend's message
     * or, for provider-side failures, an empty string.
     */
    public interface PaymentMethodResolutionCallback {
        void onSuccess(com.dorvono.peppersdk.model.cards.Card registeredMethod);
        void onError(String message);
    }
}
