/*
 * Runs the home screen. It reacts to view events, fetches messages and nearby locations through
 * the SDK helper, and pushes the results into the view and its anchor buttons. Check-in and
 * pre-order requests go through an ordered chain of checks: enabled flags, profile photo, which
 * carousel location comes first, and beacon or geo proximity. Each request ends in at most one
 * call on the supplied handler. setView must be called before anything else, since nearly every
 * path dereferences homeView. updateHomeScreen only posts an UpdateCurrentGeoLocation event;
 * locations are actually loaded in handleGeoLocationChanged, from the session's last known fix.
 */
package com.elnono.tenants.tenantname.features.main.home;

import android.content.Context;
import android.os.Handler;
import android.view.MotionEvent;

import com.estimote.sdk.Beacon;
import com.flurry.android.FlurryAgent;
import com.elnono.tenants.tenantname.dagger.PerFragment;
import com.elnono.tenants.tenantname.data.CurrentSession;
import com.elnono.tenants.tenantname.data.PepperEventBus;
import com.elnono.tenants.tenantname.data.PepperStorageHelper;
import com.elnono.tenants.tenantname.data.source.AnchorButtonDataSource;
import com.elnono.tenants.tenantname.network.PepperSdkHelper;
import com.elnono.tenants.tenantname.services.BeaconMonitoringService;
import com.elnono.tenants.tenantname.ui.customViews.anchorbutton.AnchorButtonData;
import com.elnono.tenants.tenantname.ui.customViews.anchorbutton.AnchorButtonLayout;
import com.elnono.tenants.tenantname.ui.customViews.anchorbutton.CheckinHandler;
import com.elnono.tenants.tenantname.ui.customViews.anchorbutton.PreOrderHandler;
import com.elnono.tenants.tenantname.utils.LocationUtils;
import com.elnono.tenants.tenantname.utils.SystemUtils;
import com.squareup.otto.Bus;
import com.squareup.picasso.Picasso;
import com.dorvono.peppersdk.model.locations.Location;
import com.dorvono.peppersdk.model.locations.LocationsResponse;
import com.dorvono.peppersdk.model.messages.Message;
import com.dorvono.peppersdk.model.messages.MessagesResponse;

import java.util.List;

import javax.inject.Inject;

@PerFragment
public class HomePresenter implements HomeContract.Presenter {

    /**
     * Not final and not injected, so it stays null until setView is called.
     */
    private HomeContract.View homeView;
    private final PepperStorageHelper storageHelper;
    private final PepperSdkHelper sdkHelper;
    private final Bus eventBus;
    private final AnchorButtonDataSource anchorButtonDataSource;
    private final CurrentSession currentSession;
    /**
     * Created lazily and kept across calls, so a later call to handleMessagesChanged can cancel
     * the display it scheduled earlier.
     */
    private Handler messageHandler;

    @Inject
    public HomePresenter(PepperStorageHelper storageHelper,
                         PepperSdkHelper pepperHelper,
                         Bus bus,
                         AnchorButtonDataSource anchorButtonDataSource,
                         CurrentSession currentSession) {
        this.storageHelper = storageHelper;
        this.sdkHelper = pepperHelper;
        this.eventBus = bus;
        this.anchorButtonDataSource = anchorButtonDataSource;
        this.currentSession = currentSession;
    }

    @Override
    public void setView(HomeContract.View view) {
        this.homeView = view;
    }

    @Override
    public void start() {
        // The flag is cleared before the event is posted, so the reminder fires once each time the
        // flag is set.
        if (storageHelper.getShowBirthdateDialog()) {
            storageHelper.removeShowBirthdateDialog();
            eventBus.post(new PepperEventBus.ShowBirthdateReminder());
        }

        // The overlay keeps reappearing on every start until handleExplainerCloseClicked stores
        // the displayed flag.
        if (!storageHelper.getExplainerDisplayed()) {
            homeView.setExplainerOverlayVisible(true);
        }
    }

    @Override
    public void handleLocationSelected(Location location) {
        homeView.openLocationDetailsScreen(location);
    }

    @Override
    public void handleLocationChanged(Location location) {
        FlurryAgent.logEvent("Anchor_Locations_View_Swiped");

        // A null location updates the no-locations label. Otherwise every anchor button is pointed
        // at the newly swiped location, and the check-in or distance label is refreshed.
        if (location == null) {
            homeView.updateNoLocationsLabel();
        } else {
            for (AnchorButtonLayout view : homeView.getAnchorButtons()) {
                view.updateLocation(location);
            }
            updateDistanceLabel();
        }
    }

    @Override
    public List<AnchorButtonData> getHomeButtonDatas(Context context) {
        return anchorButtonDataSource.getAnchorButtonActions();
    }

    @Override
    public void fetchHomeScreenData() {
        updateHomeScreen();
    }

    @Override
    public void handleRefreshHomeScreen() {
        FlurryAgent.logEvent("Anchor_Screen_Pull_To_Refresh");
        updateHomeScreen();
    }

    /**
     * Shared by the first fetch and by pull-to-refresh. It reloads messages, requests a new geo
     * fix, and refreshes each anchor button.
     */
    private void updateHomeScreen() {
        getMessages();
        eventBus.post(new PepperEventBus.UpdateCurrentGeoLocation());

        for (AnchorButtonLayout anchorButton : homeView.getAnchorButtons()) {
            anchorButton.refreshData();
        }
    }

    @Override
    public void handleMessagesChanged() {
        // new Handler() binds to the calling thread's looper, so the delayed display runs back on
        // that thread.
        if (messageHandler == null) {
            messageHandler = new Handler();
        }
        // Clearing pending callbacks keeps one display scheduled at a time. For example, calls at
        // 0 s and 4 s produce a single displayNextMessage at 14 s, not two.
        messageHandler.removeCallbacksAndMessages(null);

        messageHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                homeView.displayNextMessage();
            }
        }, 10000L);
    }

    @Override
    public void handleTouchEventOnCarousel(MotionEvent motionEvent) {
        // The refresh listener is detached for every carousel touch and reattached only on
        // ACTION_UP. A horizontal swipe therefore cannot trigger pull-to-refresh part way through.
        homeView.removeRefreshListener();
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            homeView.addRefreshListener();
        }
    }

    @Override
    public void handlePreOrderRequestedForLocation(Location preOrderLocation, PreOrderHandler preOrderHandler) {
        // A null location produces no handler call. A missing profile photo is reported before the
        // location's pre-order flag is checked.
        if (preOrderLocation != null) {
            if (!storageHelper.getUser().getHasProfilePhoto()) {
                preOrderHandler.noAvatarError();
            } else if (!preOrderLocation.isPreOrderEnabled()) {
                // When the chosen location has pre-order off, the first enabled carousel location
                // is offered instead. The error is raised only if none exists.
                Location nearestPreOrderLocation = nearestPreOrder();
                if (nearestPreOrderLocation == null) {
                    preOrderHandler.preorderNotAvailableError();
                } else {
                    preOrderHandler.preorderNotAvailableWithAlternativeLocation(nearestPreOrderLocation);
                }
            } else {
                preOrderHandler.preorder(preOrderLocation);
            }
        }
    }

    @Override
    public void handleUserCheckedIn() {
        updateDistanceLabel();
    }

    @Override
    public void handleUserCheckedOut() {
        updateDistanceLabel();
    }

    @Override
    public void handleExplainerCloseClicked() {
        homeView.setExplainerOverlayVisible(false);
        storageHelper.storeExplainerDisplayed(true);
    }

    /**
     * An active check-in takes priority, and the label then shows that location's title instead of
     * the distance.
     */
    private void updateDistanceLabel() {
        if (storageHelper.getCurrentCheckin() != null) {
            homeView.updateCheckInLabel(storageHelper.getCurrentCheckin().getLocationTitle());
        } else {
            homeView.updateDistanceLabel();
        }
    }

    /**
     * Returns the first pre-order-enabled entry in carousel order, or null. It does not compare
     * distances itself.
     */
    private Location nearestPreOrder() {
        Location nearest = null;
        List<Location> locations = homeView.getCarouselLocations();
        for (Location location : locations) {
            if (location.isPreOrderEnabled()) {
                nearest = location;
                break;
            }
        }

        return nearest;
    }

    @Override
    public void handleCheckInRequestedForLocation(Location checkInLocation, CheckinHandler checkinHandler) {
        List<Location> locations = homeView.getCarouselLocations();
        // Nothing happens when the carousel is empty or the location is null. Otherwise the first
        // carousel entry is treated as the closest location.
        if (!locations.isEmpty() && checkInLocation != null) {
            Location closest = locations.get(0);

            if (!checkInLocation.isCheckInEnabled()) {
                checkinHandler.checkInDisabled(checkInLocation);
            } else if (checkInLocation.isOfflineCheckInEnabled()) {
                checkinHandler.offlineCheckin();
            } else if (!storageHelper.getUser().getHasProfilePhoto()) {
                checkinHandler.noAvatarError();
            } else if (!checkInLocation.get_id().equals(closest.get_id()) && closest.isCheckInEnabled()) {
                checkinHandler.notClosestLocation(checkInLocation, closest);
            } else {
                if (!closest.isCheckInEnabled()) {
                    FlurryAgent.logEvent("Checkin_Attempt_At_Alternative_Location");
                }
                attemptCheckin(checkInLocation, checkinHandler);
            }
        }
    }

    @Override
    public void handleCheckInConfirmedForLocation(Location checkInLocation, CheckinHandler checkinHandler) {
        // Skips every check in the request chain and goes straight to the proximity test.
        attemptCheckin(checkInLocation, checkinHandler);
    }

    private void attemptCheckin(Location checkInLocation, CheckinHandler checkinHandler) {
        // Beacon matching is tried only when Bluetooth is on and the location lists beacons. No
        // ranged beacons, or no matching beacon, falls back to the geo test.
        if (SystemUtils.isBluetoothEnabled() && checkInLocation.getBeacons() != null) {
            List<Beacon> inRangeBeacons = BeaconMonitoringService.currentlyRangedBeacons;
            if (inRangeBeacons == null || inRangeBeacons.isEmpty()) {
                tryGeoCheckin(checkInLocation, checkinHandler);
            } else {
                boolean beaconCheckinComplete = tryBeaconCheckin(checkInLocation, inRangeBeacons, checkinHandler);
                if (!beaconCheckinComplete) {
                    tryGeoCheckin(checkInLocation, checkinHandler);
                }
            }
        } else {
            tryGeoCheckin(checkInLocation, checkinHandler);
        }
    }

    /**
     * Calls checkIn with true on the geo path, whereas the beacon path passes false.
     */
    private void tryGeoCheckin(Location checkInLocation, CheckinHandler checkinHandler) {
        if (closeToLocationUsingGeo(checkInLocation)) {
            checkinHandler.checkIn(checkInLocation, true);
        } else {
            checkinHandler.locationTooFar(checkInLocation);
        }
    }

    /**
     * Stops at the first ranged beacon that belongs to the location. It returns false, without any
     * handler call, so that the caller can fall back to geo.
     */
    private boolean tryBeaconCheckin(Location checkInLocation, List<Beacon> inRangeBeacons, CheckinHandler checkinHandler) {
        for (Beacon beacon : inRangeBeacons) {
            if (LocationUtils.beaconBelongsToLocation(beacon, checkInLocation)) {
                checkinHandler.checkIn(checkInLocation, false);
                return true;
            }
        }

        return false;
    }

    private boolean closeToLocationUsingGeo(Location checkInLocation) {
        boolean closeToLocation = false;
        android.location.Location tenantLocation = new android.location.Location("tenant");
        // The geo list is read as longitude at index 0 and latitude at index 1.
        tenantLocation.setLatitude(checkInLocation.getGeo().get(1));
        tenantLocation.setLongitude(checkInLocation.getGeo().get(0));

        android.location.Location currentLocation = currentSession.getLastLocation();
        // With no last fix the result stays false, so the user gets locationTooFar. A fix 80 m
        // away passes the 100 m test and one 120 m away fails it.
        if (currentLocation != null) {
            // Check-in is allowed within 100 metres of the location
            closeToLocation = currentLocation.distanceTo(tenantLocation) <= 100.0F;
        }

        return closeToLocation;
    }

    @Override
    public void handleDistanceTextLongClicked() {
        homeView.openDebugScreen();
    }

    @Override
    public void handleGeoLocationChanged() {
        getLocations(currentSession.getLastLocation());
    }

    private void getMessages() {
        sdkHelper.getMessages(new PepperSdkHelper.OnResponseListener<MessagesResponse>() {
            @Override
            public void onSuccess(MessagesResponse response) {
                // The banners are prefetched after the list reaches the view. Errors are ignored,
                // so the previous messages stay on screen.
                homeView.updateMessages(response.getMessages());

                prefetchMessageBanners(response.getMessages());
            }

            @Override
            public void onError(String message) {

            }
        }, null);
    }

    private void prefetchMessageBanners(List<Message> messages) {
        for (Message message : messages) {
            // BROWSER messages are skipped. The others have their tenant image warmed into
            // Picasso's cache, but only while the view still has a context.
            if (!"BROWSER".equals(message.getMessageAction())) {
                if (homeView.getContext() != null) {
                    Picasso.with(homeView.getContext())
                            .load(message.getImageUrl(storageHelper.getTenantId()))
                            .fetch();
                }
            }
        }
    }

    private void getLocations(android.location.Location location) {
        sdkHelper.getLocations(location, 3,
                new PepperSdkHelper.OnResponseListener<LocationsResponse>() {
                    @Override
                    protected void onSuccess(LocationsResponse response) {
                        // The response is stored before the view is updated, and the favourites
                        // are updated last from the same list.
                        storageHelper.storeLastShortLocationResponse(response);
                        List<Location> locations = response.getLocations();
                        homeView.updateLocations(locations);
                        updateDistanceLabel();
                        int currentPage = homeView.getCurrentLocationsCarouselPage();
                        // Anchor buttons are refreshed only when the current carousel page is
                        // still valid for the new list. For example, page 2 with only 2 locations
                        // is skipped.
                        if (currentPage >= 0 && currentPage < locations.size()) {
                            for (AnchorButtonLayout anchorButton : homeView.getAnchorButtons()) {
                                anchorButton.updateLocation(locations.get(currentPage));
                            }
                        }
                        storageHelper.updateFavouriteLocations(locations);
                    }

                    @Override
                    protected void onError(String error) {
                        homeView.showLoadLocationsError(error);
                    }
                }, null);
    }
}
