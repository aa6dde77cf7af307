/*
 * Decides what happens on each button of the registration screen. Card adds are checked through
 * the view and then passed to the payment-methods manager, while PayPal adds go straight to the
 * manager. Cancel and scan only call back into the view. One shared callback turns each manager
 * result into either the details screen or the add-card error dialog, and setView must run before
 * any handler, which the module does.
 */
package com.elnono.tenants.tenantname.features.main.payments.registermethod;

import android.app.Activity;

import com.devmarvel.creditcardentry.library.CreditCard;
import com.elnono.tenants.tenantname.dagger.PerFragment;
import com.elnono.tenants.tenantname.managers.PaymentMethodsManager;
import com.dorvono.peppersdk.model.cards.Card;

import javax.inject.Inject;

@PerFragment
public class RegisterPaymentMethodPresenter implements RegisterPaymentMethodContract.Presenter {

    private final PaymentMethodsManager paymentMethodsManager;

    /**
     * Shared by the card and PayPal paths, so a PayPal failure also shows the add-card error
     * dialog.
     */
    private final PaymentMethodsManager.PaymentMethodResolutionCallback paymentMethodResolutionCallback = new PaymentMethodsManager.PaymentMethodResolutionCallback() {
        @Override
        public void onSuccess(Card addedCard) {
            registerPaymentMethodView.openPaymentMethodDetailsScreenInstead(addedCard);
        }

        @Override
        public void onError(String error) {
            registerPaymentMethodView.showAddCardError();
        }
    };
    private RegisterPaymentMethodContract.View registerPaymentMethodView;

    @Inject
    public RegisterPaymentMethodPresenter(PaymentMethodsManager paymentMethodsManager) {
        this.paymentMethodsManager = paymentMethodsManager;
    }


    @Override
    public void setView(RegisterPaymentMethodContract.View registerPaymentMethodView) {
        this.registerPaymentMethodView = registerPaymentMethodView;
    }

    @Override
    public void start() {

    }


    @Override
    public void handleAddCardButtonClicked(Activity activity, CreditCard creditCard) {

        // Validity comes from the view's form, not from the creditCard argument; an invalid form
        // never reaches the manager.
        if (registerPaymentMethodView.isCardWellFormed()) {
            paymentMethodsManager.addPaymentCard(creditCard, paymentMethodResolutionCallback);
        } else {
            registerPaymentMethodView.showCardNotValidError();
        }
    }

    @Override
    public void handleAddPayPalButtonClicked() {
        paymentMethodsManager.addPayPal(paymentMethodResolutionCallback);
    }

    @Override
    public void handleCancelButtonClicked() {
        registerPaymentMethodView.clearCardInput();
    }

    @Override
    public void handleScanCardButtonClicked() {
        registerPaymentMethodView.openScanCardScreen();
    }

    @Override
    public void handleCardScan(io.card.payment.CreditCard scanResult) {
        // Only the card number is taken from the scan result; any other scanned details are
        // dropped.
        registerPaymentMethodView.setCardNumber(scanResult.cardNumber);

    }
}
