/*
 * Defines the two halves of the anchor button's model-view-presenter split. The view renders
 * AnchorButtonData, opens screens and shows dialogs. The presenter receives clicks, dialog
 * choices, lifecycle calls and location or refresh events. AnchorButtonLayout implements the view
 * and starts its injected presenter when it attaches to a window. The presenter reads state back
 * through getData, getLocation, getAnchorButtonType and getAppVersion.
 */
package com.elnono.tenants.tenantname.ui.customViews.anchorbutton;

import android.os.Bundle;
import android.support.annotation.ColorRes;

import com.elnono.tenants.tenantname.commons.BasePresenter;
import com.elnono.tenants.tenantname.commons.BaseView;
import com.elnono.tenants.tenantname.ui.dialogs.CustomDialog;
import com.dorvono.peppersdk.model.locations.Location;

public interface AnchorButtonContract {

    /**
     * Passive side of the contract: apart from the getters, each method either navigates, shows a
     * dialog, or sets text, colour or background. The getters give the presenter the button's
     * current data, type and location.
     */
    interface View extends BaseView {
        void applyDataToUI(AnchorButtonData data);

        void showErrorDialog(CustomDialog customDialog);

        AnchorButtonData.AnchorButtonType getAnchorButtonType();

        String getAppVersion();

        void openUrlExternally(String actionUrl, Bundle headersBundle);

        void openLocationsScreen();

        void openHistoryScreen();

        void openLoyaltyScreen();

        void setSelected(boolean selected);

        void showTopUpDialog();

        void showAddCardDialog();

        void showCheckinError(String message);

        void showCheckoutError(String message);

        void setTextColour(int colour);

        void setTitle(int label);

        void setTitle(String buttonTitle);

        void setTextColourResource(@ColorRes int colour);

        void setSubtitle(int text);

        void setSubtitle(String buttonSubtitle);

        AnchorButtonData getData();

        void openActiveOrderDetailsScreen();

        void openPreOrderScreen(Location location);

        void showPreorderNotAvailableAtLocationDialog();

        void showPreorderFromAlternativeLocationDialog(Location alternativeLocation);

        void setBackgroundImageUrl(String imageUrl);

        void showCheckInToNearestVsSelectedLocationDialog(Location selectedLocation, Location nearestLocation);

        void showOfflineCheckinDialog(String barcode);

        void showLocationTooFarForCheckinError(Location location);

        void showNoAvatarError();

        void openPaymentsScreen();

        void showTopUpSuccess(int amount);

        void showTopUpError(String message);

        void showTopUpTimeOut();

        void showCheckInDisabledForLocationError(Location location);

        Location getLocation();

        void navigateBack();
    }

    /**
     * Dialog buttons built by the view call back into checkinConfirmed, attemptPreOrder and the
     * top-up, add-card and history handlers. handleViewDestroyed is called when the view detaches,
     * and handleLocationUpdated and handleRefreshData are called only once a presenter has been
     * injected.
     */
    interface Presenter extends BasePresenter<View> {
        void handleAddCardClicked();

        void handleAddCardLaterClicked();

        void handleButtonClicked();

        void handleViewDestroyed();

        void attemptCheckin(Location selectedLocation);

        void checkinConfirmed(Location checkinLocation);

        void attemptPreOrder(Location selectedLocation);

        void handleTopUpWithAlternativeAmount();

        void handleTopUpWithDefaultAmount();

        void handleGoToHistoryClicked();

        void handleLocationUpdated();

        void handleRefreshData();
    }
}
