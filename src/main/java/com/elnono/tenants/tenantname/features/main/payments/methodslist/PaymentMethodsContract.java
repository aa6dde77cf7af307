/*
 * Pairs the payment-methods screen's view and presenter. The presenter supplies the methods to
 * show and receives the user's choice, and the view is asked to open the registration screen for
 * that method.
 */
package com.elnono.tenants.tenantname.features.main.payments.methodslist;

import android.content.Context;

import com.elnono.tenants.tenantname.commons.BasePresenter;
import com.elnono.tenants.tenantname.commons.BaseView;

import java.util.List;

public interface PaymentMethodsContract {

    interface View extends BaseView {
        void openRegisterPaymentMethodScreen(PaymentMethodsAdapter.PaymentMethod paymentMethod);
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * Takes a Context because the implementation decides the available set from a string
         * resource.
         */
        List<PaymentMethodsAdapter.PaymentMethod> getAvailablePaymentMethods(Context context);

        void handlePaymentMethodSelected(PaymentMethodsAdapter.PaymentMethod paymentMethod);
    }
}
