/*
 * Pairs the basket screen's presenter and view. The view reports user actions through the
 * Presenter callbacks and supplies the basket, the location and two switches. The presenter pushes
 * results back through the View methods: totals, tip text, list refreshes and dialogs.
 */
package com.elnono.tenants.tenantname.features.preorder.basket;

import com.elnono.tenants.tenantname.commons.BasePresenter;
import com.elnono.tenants.tenantname.commons.BaseView;
import com.dorvono.peppersdk.model.locations.Location;
import com.dorvono.peppersdk.model.products.CustomizableProduct;
import com.dorvono.peppersdk.model.users.Tip;

public interface BasketContract {

    /**
     * As BasketFragment wires it, handleUpdateItemQuantityRequest comes from a tapped product,
     * handleItemQuantityUpdated from confirming the quantity dialog, handleCheckoutConfirmed from
     * the checkout confirmation dialog, handleTipUpdated from the tip amount dialog and
     * handleUpdateDefaultTipConfirmed from the default tip dialog.
     */
    interface Presenter extends BasePresenter<View> {
        void handleItemQuantityUpdated(CustomizableProduct product, int newSelectionCount);

        void handleUseLoyaltyChanged();

        void handleCheckoutClicked();

        void handleCheckoutConfirmed();

        void handleTipUpdated(Tip tip);

        void handleTipClicked();

        void handleUpdateItemQuantityRequest(CustomizableProduct product);

        void handleGoToHistoryClicked();

        void handleUpdateDefaultTipConfirmed(Tip selectedTip);

        void onPreOrderSuccessDialogClosed();
    }

    interface View extends BaseView {
        PreorderBasket getBasket();

        Location getLocation();

        void navigateBack();

        /**
         * BasketFragment updates this value from the reward row before it calls
         * handleUseLoyaltyChanged, so the presenter reads the new choice here.
         */
        boolean useLoyalty();

        boolean discountCheapestProduct();

        void showItemQuantityDialog(CustomizableProduct product);

        void updateProductList();

        void showPreOrderError(String message);

        void showAwardsLoadError(String message);

        void showPreOrderSuccessFromLoyalty();

        void showPreOrderSuccessFromBalance(Double totalCost, Integer loyaltyEarned);

        void showPreorderSuccess();

        void showPreOrderTimeOutDialog();

        void openHomeScreen();

        void openHistoryScreen();

        void updateWithDiscount(double discountAmount);

        void updateCheckoutButtonWithValue(double checkoutValue);

        boolean getTippingEnabled();

        void setTipLayoutVisible(boolean visible);

        void updateTipPercentage(double tipPercentage);

        void showTipAmountDialog(Tip selectedTip);

        void updateTipAmount(double tipAmount);

        void showCheckoutConfirmationDialog();

        void showUpdateDefaultTipDialog(Tip selectedTip);

        void showUpdateDefaultTipError(String message);
    }

}
