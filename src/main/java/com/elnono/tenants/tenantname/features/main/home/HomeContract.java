/*
 * Declares the two sides of the home screen's presenter and view pair. The view forwards user
 * input and outside events to the presenter's handle methods, and the presenter answers through
 * the view's update, show and open methods. The presenter can also read view state such as the
 * carousel locations, the current carousel page and the anchor buttons.
 */
package com.elnono.tenants.tenantname.features.main.home;

import android.content.Context;
import android.view.MotionEvent;

import com.elnono.tenants.tenantname.commons.BasePresenter;
import com.elnono.tenants.tenantname.commons.BaseView;
import com.elnono.tenants.tenantname.ui.customViews.anchorbutton.AnchorButtonData;
import com.elnono.tenants.tenantname.ui.customViews.anchorbutton.AnchorButtonLayout;
import com.elnono.tenants.tenantname.ui.customViews.anchorbutton.CheckinHandler;
import com.elnono.tenants.tenantname.ui.customViews.anchorbutton.PreOrderHandler;
import com.dorvono.peppersdk.model.locations.Location;
import com.dorvono.peppersdk.model.messages.Message;

import java.util.List;

public interface HomeContract {

    /**
     * In the home component this binding comes from HomeModule, which is fed the memoized
     * HomePresenter.
     */
    interface Presenter extends BasePresenter<View> {

        void fetchHomeScreenData();

        List<AnchorButtonData> getHomeButtonDatas(Context context);

        void handleLocationSelected(Location location);

        void handleDistanceTextLongClicked();

        void handleRefreshHomeScreen();

        /**
         * Requesting and confirming a check-in are separate calls, and each carries the anchor
         * button's CheckinHandler.
         */
        void handleCheckInRequestedForLocation(Location location, CheckinHandler checkinHandler);

        void handleCheckInConfirmedForLocation(Location location, CheckinHandler checkinHandler);

        void handlePreOrderRequestedForLocation(Location location, PreOrderHandler preOrderHandler);

        void handleGeoLocationChanged();

        void handleMessagesChanged();

        void handleUserCheckedIn();

        void handleUserCheckedOut();

        void handleLocationChanged(Location location);

        void handleExplainerCloseClicked();

        void handleTouchEventOnCarousel(MotionEvent event);
    }

    interface View extends BaseView {

        void addRefreshListener();

        void removeRefreshListener();

        void showLoadLocationsError(String errorMessage);

        void openLocationDetailsScreen(Location location);

        /**
         * Exposed so the presenter can obtain a Context, for example to prefetch message banners.
         */
        Context getContext();

        List<Location> getCarouselLocations();

        int getCurrentLocationsCarouselPage();

        void updateLocations(List<Location> locations);

        void updateNoLocationsLabel();

        void updateCheckInLabel(String checkinLocationTitle);

        void updateDistanceLabel();

        void displayNextMessage();

        void openDebugScreen();

        void updateMessages(List<Message> messages);

        /**
         * Lets the presenter reach the anchor button layouts themselves, alongside the data list
         * from getHomeButtonDatas.
         */
        List<AnchorButtonLayout> getAnchorButtons();

        void setExplainerOverlayVisible(boolean visible);
    }
}
