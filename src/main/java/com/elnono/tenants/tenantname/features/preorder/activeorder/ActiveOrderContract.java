/*
 * Pairs the active-order screen's view with its presenter: the fragment implements View and the
 * presenter drives it. The presenter pulls the nearest location from the view, and pushes title
 * text, order contents, errors and navigation requests back into it.
 */
package com.elnono.tenants.tenantname.features.preorder.activeorder;

import com.elnono.tenants.tenantname.commons.BasePresenter;
import com.elnono.tenants.tenantname.commons.BaseView;
import com.dorvono.peppersdk.model.locations.Location;
import com.dorvono.peppersdk.model.order.Order;

public interface ActiveOrderContract {
    interface View extends BaseView {
        void updateTitle(String text);

        void openHomeScreen();

        /**
         * Returns the location given when the fragment was created; the presenter uses it as the
         * starting point for a new order.
         */
        Location getNearestLocation();

        void openPreOrderScreenFromLocation(Location nearestLocation);

        void openNavigationScreen(Location location);

        void updateWithOrder(Order activeOrder);

        void showLocationError(String message);

        void showOrderError(String message);

        void navigateBack();
    }

    interface Presenter extends BasePresenter<View> {
        void handleNewOrderClicked();

        void handleDirectionsButtonClicked();

        /**
         * The view calls this when it pauses, so the presenter can cancel scheduled refreshes and
         * ignore order responses that arrive late.
         */
        void handleViewPaused();
    }
}
