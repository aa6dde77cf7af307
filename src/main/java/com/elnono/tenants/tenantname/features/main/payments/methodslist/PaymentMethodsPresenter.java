/*
 * Presenter for the payment-methods screen. It builds the list of methods to offer, and on a
 * selection it logs a FlurryAgent event and asks the view to open registration. setView must be
 * called before handlePaymentMethodSelected, because that method dereferences the stored view.
 */
package com.elnono.tenants.tenantname.features.main.payments.methodslist;

import android.content.Context;

import com.flurry.android.FlurryAgent;
import com.elnono.tenants.tenantname.R;
import com.elnono.tenants.tenantname.dagger.PerFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@PerFragment
public class PaymentMethodsPresenter implements PaymentMethodsContract.Presenter {

    private PaymentMethodsContract.View paymentMethodsView;

    @Inject
    public PaymentMethodsPresenter() {
    }

    @Override
    public void setView(PaymentMethodsContract.View view) {
        this.paymentMethodsView = view;
    }

    @Override
    public void start() {

    }

    @Override
    public List<PaymentMethodsAdapter.PaymentMethod> getAvailablePaymentMethods(Context context) {
        List<PaymentMethodsAdapter.PaymentMethod> paymentMethods = new ArrayList<>();
        paymentMethods.add(PaymentMethodsAdapter.PaymentMethod.CARD);
        // CARD is always offered. PAYPAL is added only when the payments_provider string resource
        // equals the name compared here, so the list has one or two entries.
        if (context.getString(R.string.payments_provider).equals("BRAINTREE")) {
            paymentMethods.add(PaymentMethodsAdapter.PaymentMethod.PAYPAL);
        }
        return paymentMethods;
    }

    @Override
    public void handlePaymentMethodSelected(PaymentMethodsAdapter.PaymentMethod paymentMethod) {
        // Any method other than PAYPAL, which is only CARD in the enum, logs the card event.
        if (paymentMethod == PaymentMethodsAdapter.PaymentMethod.PAYPAL) {
            FlurryAgent.logEvent("Add_PayPal_Item_Tapped");
        } else {
            FlurryAgent.logEvent("Add_Payment_Card_Item_Tapped");
        }
        paymentMethodsView.openRegisterPaymentMethodScreen(paymentMethod);
    }
}
