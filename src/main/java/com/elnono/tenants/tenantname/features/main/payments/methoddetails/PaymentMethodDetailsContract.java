/*
 * Defines the view and presenter roles for the payment method details screen. The presenter
 * receives user actions such as switching auto top-up, confirming a top-up or removing a card, and
 * answers through the view by setting the toggle, opening dialogs, showing success or error
 * results, or navigating elsewhere.
 */
package com.elnono.tenants.tenantname.features.main.payments.methoddetails;

import com.elnono.tenants.tenantname.commons.BasePresenter;
import com.elnono.tenants.tenantname.commons.BaseView;
import com.dorvono.peppersdk.model.cards.Card;

public interface PaymentMethodDetailsContract {

    interface View extends BaseView {
        void setAutoTopupToggleOn(boolean on);

        void showAutoTopupConfirmationDialog();

        void showAutoTopupToggleError(String error);

        void showTopupNowDialog();

        void showRemovePaymentMethodError(String message);

        void showTopUpSuccess(int amount);

        void showTopUpError(String message);

        void showTopUpTimeOut();

        void openHistoryScreen();

        void openPaymentMethodsScreenInstead();
    }

    interface Presenter extends BasePresenter<View> {
        void handleAutoTopupCanceled();

        void handleAutoTopupConfirmed(Card card);

        /**
         * Receives the requested switch state together with the card it applies to.
         */
        void handleAutoTopupSwitched(boolean on,
                                     Card card);

        void handleRemoveButtonClicked(Card card);

        void handleTopUpNowConfirmed();

        void handleGoToHistoryClicked();

    }
}
