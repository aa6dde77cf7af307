/*
 * Drives one home-screen anchor button whose behaviour depends on the type the view reports:
 * balance, check-in, custom add-on, loyalty, pre-order, locations or history. start() paints the
 * button from values cached in the storage helper and then refreshes from the network,
 * handleRefreshData repeats only the network part, and handleButtonClicked routes taps to per-type
 * actions. Network results return through listener callbacks that write to storage and push
 * titles, subtitles and selection state into the view. Two Handlers run repeating polls for the
 * custom add-on and the active pre-order, and handleViewDestroyed clears both. setView must be
 * called before anything else, because almost every method reads the view.
 */
package com.elnono.tenants.tenantname.ui.customViews.anchorbutton;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;

import com.flurry.android.FlurryAgent;
import com.elnono.tenants.tenantname.R;
import com.elnono.tenants.tenantname.dagger.PerAnchorButton;
import com.elnono.tenants.tenantname.data.CurrentSession;
import com.elnono.tenants.tenantname.data.PepperEventBus;
import com.elnono.tenants.tenantname.data.PepperStorageHelper;
import com.elnono.tenants.tenantname.managers.PreOrderManager;
import com.elnono.tenants.tenantname.managers.TopUpManager;
import com.elnono.tenants.tenantname.managers.UILoadingManager;
import com.elnono.tenants.tenantname.network.PepperSdkHelper;
import com.elnono.tenants.tenantname.network.addons.AddOnManifest;
import com.elnono.tenants.tenantname.network.addons.AddOnService;
import com.elnono.tenants.tenantname.ui.dialogs.CustomDialog;
import com.elnono.tenants.tenantname.ui.dialogs.CustomDialogType;
import com.elnono.tenants.tenantname.utils.AddOnUtils;
import com.elnono.tenants.tenantname.utils.CurrencyUtils;
import com.squareup.otto.Bus;
import com.squareup.picasso.Picasso;
import com.dorvono.peppersdk.model.awards.Award;
import com.dorvono.peppersdk.model.awards.AwardsResponse;
import com.dorvono.peppersdk.model.checkin.Checkin;
import com.dorvono.peppersdk.model.checkin.CheckinListResponse;
import com.dorvono.peppersdk.model.locations.Location;
import com.dorvono.peppersdk.model.order.Order;
import com.dorvono.peppersdk.model.users.User;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * The presenter is also its own CheckinHandler and PreOrderHandler, so the requests it posts on
 * the event bus carry this object, and the handler methods below (checkIn, preorder,
 * locationTooFar, notClosestLocation and the rest) are where replies to those requests land.
 */
@PerAnchorButton
public class AnchorButtonPresenter implements AnchorButtonContract.Presenter, CheckinHandler, PreOrderHandler {

    private final PepperStorageHelper storageHelper;
    private final PepperSdkHelper sdkHelper;
    private final Bus eventBus;
    private final CurrentSession currentSession;
    private final Resources resources;
    private final TopUpManager topUpManager;
    private final AddOnService addOnService;
    private final UILoadingManager loadingManager;
    private final PreOrderManager preOrderManager;
    private final Context context;

    /**
     * Created without a Looper argument, so it posts to the thread that built the presenter. It
     * holds at most one pending manifest re-fetch, because every schedule clears it first.
     */
    private final Handler customAddOnHandler = new Handler();
    /**
     * Holds either the three-second pending-order poll or the once-a-minute ready-time tick; each
     * update path clears it before posting, so the two loops never run together.
     */
    private final Handler preorderHandler = new Handler();
    /**
     * Null until setView is called.
     */
    private AnchorButtonContract.View anchorButtonView;
    /**
     * Tap target taken from the latest add-on manifest; while it is empty, tapping a custom button
     * does nothing.
     */
    private String actionUrl = "";

    @Inject
    public AnchorButtonPresenter(PepperStorageHelper storageHelper,
                                 PepperSdkHelper sdkHelper,
                                 Bus eventBus,
                                 CurrentSession currentSession,
                                 Resources resources,
                                 TopUpManager topUpManager,
                                 AddOnService addOnService,
                                 UILoadingManager loadingManager,
                                 PreOrderManager preOrderManager,
                                 Context context) {
        // The constructor only stores its injected collaborators; no loading starts until start()
        // is called.
        this.storageHelper = storageHelper;
        this.sdkHelper = sdkHelper;
        this.eventBus = eventBus;
        this.currentSession = currentSession;
        this.resources = resources;
        this.topUpManager = topUpManager;
        this.addOnService = addOnService;
        this.loadingManager = loadingManager;
        this.preOrderManager = preOrderManager;
        this.context = context;
    }

    @Override
    public void setView(AnchorButtonContract.View view) {
        this.anchorButtonView = view;
    }

    @Override
    public void start() {
        // Each data-backed branch paints cached state first so the button is not blank, then
        // fetches fresh data. LOCATIONS and HISTORY have no case here, so start leaves those
        // buttons as the view set them.
        switch (anchorButtonView.getAnchorButtonType()) {
            case BALANCE:
                updateBalanceViewWithUser(storageHelper.getUser());
                getUser();
                break;
            case CHECKIN:
                if (storageHelper.getCurrentCheckin() != null) {
                    updateCheckInViewWithCheckin(storageHelper.getCurrentCheckin());
                } else {
                    updateCheckInViewWithNoCheckin();
                }
                getCheckins();
                break;
            case CUSTOM:
                fetchExternalData();
                break;
            case LOYALTY:
                // Only the first stored reward drives the button; with nothing cached, the view
                // keeps its labels until getAwards answers.
                List<Award> storedRewards = storageHelper.getRewards();
                if (storedRewards != null && storedRewards.size() > 0) {
                    updateLoyaltyViewWithAward(storedRewards.get(0));
                }
                getAwards();
                break;
            case PRE_ORDER:
                // Pre-order polling starts only when an order id is stored; otherwise the button
                // keeps whatever labels the view already has.
                if (storageHelper.getCurrentOrderId() != null) {
                    getActiveOrderDetails(storageHelper.getCurrentOrderId());
                }
                break;
        }
    }

    @Override
    public void handleButtonClicked() {
        switch (anchorButtonView.getAnchorButtonType()) {
            case BALANCE:
                FlurryAgent.logEvent("Anchor_Balance_Button_Tapped");
                onBalanceClicked();
                break;
            case CHECKIN:
                FlurryAgent.logEvent("Anchor_Checkin_Button_Tapped");
                onCheckInClicked();
                break;
            case CUSTOM:
                FlurryAgent.logEvent("Anchor_Custom_Button_Tapped");
                // Nothing opens until a manifest has supplied a non-empty URL. The headers are
                // built at tap time, so they carry the current location, token and coordinates.
                if (actionUrl !=null && !actionUrl.isEmpty()) {
                    anchorButtonView.openUrlExternally(actionUrl, getExternalUrlHeaders());
                }
                break;
            case LOYALTY:
                FlurryAgent.logEvent("Anchor_Loyalty_Button_Tapped");
                anchorButtonView.openLoyaltyScreen();
                break;
            case PRE_ORDER:
                FlurryAgent.logEvent("Anchor_Preorder_Button_Tapped");
                onPreorderClicked();
                break;
            case LOCATIONS:
                FlurryAgent.logEvent("Anchor_Locations_Button_Tapped");
                anchorButtonView.openLocationsScreen();
                break;
            case HISTORY:
                FlurryAgent.logEvent("Anchor_History_Button_Tapped");
                anchorButtonView.openHistoryScreen();
                break;
        }
    }

    @Override
    public void handleViewDestroyed() {
        // Passing null removes every pending callback and message on the handler; without this the
        // delayed runnables would keep polling and calling into a destroyed view.
        customAddOnHandler.removeCallbacksAndMessages(null);
        preorderHandler.removeCallbacksAndMessages(null);
    }

    /* CHECKIN */
    @Override
    public void attemptCheckin(Location location) {
        // Nothing is checked in here. The request is posted with this presenter attached, and the
        // outcome comes back through the CheckinHandler methods further down.
        eventBus.post(new PepperEventBus.CheckInRequestedForLocation(location, this));
    }

    @Override
    public void handleLocationUpdated() {
        // A location change only matters to a check-in button that is not checked in, whose
        // subtitle shows the view's location. A checked-in button shows the check-in's own
        // location, so it is left alone. Custom buttons re-fetch their manifest.
        if (anchorButtonView.getAnchorButtonType() == AnchorButtonData.AnchorButtonType.CHECKIN && storageHelper.getCurrentCheckin() == null) {
            updateCheckInViewWithNoCheckin();
        } else if (anchorButtonView.getAnchorButtonType() == AnchorButtonData.AnchorButtonType.CUSTOM) {
            fetchExternalData();
        }
    }

    @Override
    public void handleRefreshData() {
        // Same routing as start, minus the painting from cache, so a refresh never shows stale
        // stored values first.
        switch (anchorButtonView.getAnchorButtonType()) {
            case BALANCE:
                getUser();
                break;
            case CHECKIN:
                getCheckins();
                break;
            case CUSTOM:
                fetchExternalData();
                break;
            case LOYALTY:
                getAwards();
                break;
            case PRE_ORDER:
                if (storageHelper.getCurrentOrderId() != null) {
                    getActiveOrderDetails(storageHelper.getCurrentOrderId());
                }
                break;
        }
    }

    @Override
    public void handleAddCardClicked() {
        FlurryAgent.logEvent("Topup_No_Card_Add_Card");
        anchorButtonView.openPaymentsScreen();
    }

    @Override
    public void handleAddCardLaterClicked() {
        FlurryAgent.logEvent("Topup_No_Card_Prompt_Cancelled");
    }

    @Override
    public void handleTopUpWithAlternativeAmount() {
        FlurryAgent.logEvent("Topup_Card_Request_Alternative_Amount");
        // Both top-up amounts are integer resources and are passed unchanged to topUp.
        int amount = resources.getInteger(R.integer.payments_topupAmountAlternative);
        topUp(amount);
    }

    @Override
    public void handleTopUpWithDefaultAmount() {
        FlurryAgent.logEvent("Topup_Card_Request_Default_Amount");
        int amount = resources.getInteger(R.integer.payments_topupAmountDefault);
        topUp(amount);
    }

    @Override
    public void handleGoToHistoryClicked() {
        anchorButtonView.openHistoryScreen();
    }

    @Override
    public void checkinConfirmed(Location location) {
        // Posts the confirmed-location event with this presenter attached, so the reply again
        // arrives through checkIn or the error handlers.
        eventBus.post(new PepperEventBus.CheckInConfirmedForLocation(location, this));
    }

    /* LOYALTY */
    private void getAwards() {

        List<Award> storedRewards = storageHelper.getRewards();

        // Stays null when rewards are cached, so a refresh with data already on screen shows no
        // blocking loading dialog.
        ProgressDialog dialog = null;

        if (storedRewards == null || storedRewards.size() <= 0) {
            // Cancelling the loading dialog navigates the view back rather than just dismissing
            // it.
            dialog = loadingManager.showLoading("Fetching rewards...", new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialogInterface) {
                    anchorButtonView.navigateBack();
                }
            });
        }

        sdkHelper.getRewards(new PepperSdkHelper.OnResponseListener<AwardsResponse>() {
            @Override
            protected void onSuccess(AwardsResponse awardsResponse) {
                // Only the first award is painted, but every award's card image is prefetched for
                // later screens.
                if (awardsResponse != null && awardsResponse.getAwards() != null && !awardsResponse.getAwards().isEmpty()) {
                    updateLoyaltyViewWithAward(awardsResponse.getAwards().get(0));
                    prefetchAwardBackgroundImages(awardsResponse.getAwards());
                }
            }

            // Errors are ignored, so the button keeps showing the cached award, if any.
            @Override
            protected void onError(String message) {
            }
        }, dialog);
    }

    private void prefetchAwardBackgroundImages(List<Award> awards) {
        for (Award award : awards) {
            // fetch() downloads the image into Picasso's cache without a target, so screens that
            // show the cards later can load them from cache.
            Picasso.with(context).load(award.getCardBackgroundImageURL()).fetch();
        }
    }

    private void onPreorderClicked() {
        // A stored order id means an order is already in progress, so the tap opens its details
        // instead of starting a new pre-order request.
        if (storageHelper.getCurrentOrderId() != null) {
            anchorButtonView.openActiveOrderDetailsScreen();
        } else {
            attemptPreOrder(anchorButtonView.getLocation());
        }
    }

    @Override
    public void attemptPreOrder(Location location) {
        // Follows the same pattern as check-in: the request goes out on the bus and replies come
        // back through preorder, noAvatarError or the not-available handlers.
        eventBus.post(new PepperEventBus.PreOrderRequestedForLocation(location, this));
    }

    @Override
    public void preorder(Location location) {
        anchorButtonView.openPreOrderScreen(location);
    }

    @Override
    public void noAvatarError() {
        anchorButtonView.showNoAvatarError();
    }

    @Override
    public void preorderNotAvailableError() {
        anchorButtonView.showPreorderNotAvailableAtLocationDialog();
    }

    @Override
    public void preorderNotAvailableWithAlternativeLocation(Location alternativeLocation) {
        anchorButtonView.showPreorderFromAlternativeLocationDialog(alternativeLocation);
    }

    @Override
    public void notClosestLocation(Location selectedLocation, Location closestLocation) {
        anchorButtonView.showCheckInToNearestVsSelectedLocationDialog(selectedLocation, closestLocation);
    }

    @Override
    public void locationTooFar(Location location) {
        FlurryAgent.logEvent("Checkin_Button_Tapped_Out_Of_Range");
        anchorButtonView.showLocationTooFarForCheckinError(location);
    }

    @Override
    public void checkInDisabled(Location location) {
        // The location title is sent as an analytics parameter so disabled-check-in attempts can
        // be grouped by location.
        Map<String, String> eventParams = new HashMap<>();
        eventParams.put("Location Title", location.getTitle());
        FlurryAgent.logEvent("Checkin_Attempt_Where_Checkins_Not_Enabled", eventParams);
        anchorButtonView.showCheckInDisabledForLocationError(location);
    }

    private void updateLoyaltyViewWithAward(Award award) {
        // The currency symbol is passed in so the award can build its own primary and secondary
        // labels.
        anchorButtonView.setTitle(award.getLoyaltyButtonPrimaryLabel(CurrencyUtils.getCurrencySymbol(resources)));
        anchorButtonView.setSubtitle(award.getLoyaltyButtonSecondaryLabel(CurrencyUtils.getCurrencySymbol(resources)));
        anchorButtonView.setTextColour(award.getHomeScreenButtonTextColour());
        anchorButtonView.setBackgroundImageUrl(award.getHomeScreenButtonBackgroundImageURL());
    }

    /* CUSTOM */
    public void fetchExternalData() {

        // The manifest URL comes from the view's button data, not from this presenter.
        String externalUrl = anchorButtonView.getData().getUrl();

        AddOnUtils.getAddOnManifest(externalUrl, addOnService, new AddOnUtils.AddOnCallback() {
            @Override
            public void onAddOnReceived(final AddOnManifest addOnManifest) {
                updateViewWithExternalData(addOnManifest);
                // The interval is in seconds, so an interval of 30 schedules the next fetch after
                // 30000 ms; zero or negative stops the polling. Clearing first matters because
                // refresh and location updates also call fetchExternalData, and without the clear
                // each call would start another parallel polling chain.
                if (addOnManifest.getInterval() > 0) {
                    customAddOnHandler.removeCallbacksAndMessages(null);
                    customAddOnHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            fetchExternalData();
                        }
                    }, addOnManifest.getInterval() * 1000);
                }
            }

            @Override
            public void onNetwordError() {
                // Neither error path reschedules, so after a failure polling stops until the next
                // refresh or location update calls fetchExternalData again.
                CustomDialog customDialog = CustomDialog.newInstance(CustomDialogType.DIALOG_NO_NETWORK);
                anchorButtonView.showErrorDialog(customDialog);
            }

            @Override
            public void onAddOnError() {
                CustomDialog customDialog = CustomDialog.newInstance(CustomDialogType.DIALOG_UNKNOWN_ERROR);
                anchorButtonView.showErrorDialog(customDialog);
            }
        });
    }

    private void updateViewWithExternalData(AddOnManifest addOnManifest) {
        // Stored for handleButtonClicked; each manifest replaces the previous tap target.
        actionUrl = addOnManifest.getUrl();
        anchorButtonView.setTitle(addOnManifest.getButtonTitle());
        anchorButtonView.setSubtitle(addOnManifest.getButtonSubtitle());
        anchorButtonView.setSelected(addOnManifest.isButtonActive());
    }

    /* CHECKIN */
    private void getCheckins() {
        // A null progress dialog means check-in refreshes run without any loading indicator.
        sdkHelper.getCheckins(new PepperSdkHelper.OnResponseListener<CheckinListResponse>() {
            @Override
            public void onSuccess(CheckinListResponse checkins) {
                // The first check-in in the list is treated as the current one, cached in storage
                // and shown. An empty list only repaints the view as not checked in.
                if (checkins != null && checkins.getCheckins().size() > 0) {
                    storageHelper.storeCurrentCheckin(checkins.getCheckins().get(0));
                    updateCheckInViewWithCheckin(checkins.getCheckins().get(0));
                } else {
                    updateCheckInViewWithNoCheckin();
                }
            }

            @Override
            public void onError(String message) {
            }
        }, null);
    }

    private void updateCheckInViewWithCheckin(Checkin checkin) {
        // Title comes from a string resource, and the subtitle names the checked-in location;
        // selected marks the button as active.
        anchorButtonView.setTitle(R.string.checkout_anchorButtonTitle);
        anchorButtonView.setSubtitle(checkin.getLocationTitle());
        anchorButtonView.setSelected(true);
    }

    private void updateCheckInViewWithNoCheckin() {
        anchorButtonView.setTitle(R.string.checkin_anchorButtonTitle);
        // Falls back to an empty subtitle when the view has no location.
        anchorButtonView.setSubtitle(anchorButtonView.getLocation() == null ? "" : anchorButtonView.getLocation().getTitle());
        anchorButtonView.setSelected(false);
    }

    /* PREORDER UPDATES */
    private void getActiveOrderDetails(String orderId) {

        // The three outcomes map to three states: a pending order keeps polling, a confirmed order
        // starts the minute ticker, and an error clears the stored order id through
        // updatePreorderViewNoActiveOrder.
        preOrderManager.checkPreOrderStatus(orderId, new PreOrderManager.OrderResolutionCallback() {
            @Override
            public void onOrderPending(Order order) {
                updatePreOrderViewWithPendingOrder(order);
            }

            @Override
            public void onOrderConfirmed(Order order) {
                updatePreOrderViewWithOrder(order);
            }

            @Override
            public void onOrderError(String message) {
                updatePreorderViewNoActiveOrder();
            }
        });
    }

    private void updatePreOrderViewWithPendingOrder(final Order order) {

        // Cleared before branching, so a running minute ticker or an earlier poll cannot fire
        // alongside the new schedule.
        preorderHandler.removeCallbacksAndMessages(null);

        if (shouldShowActiveOrderOnScreen(order)) {
            anchorButtonView.setSelected(true);
            anchorButtonView.setSubtitle("pending");
            // Re-checks the order status every 3000 ms while it is pending, until it is confirmed,
            // fails, or ages past the on-screen window.
            preorderHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    getActiveOrderDetails(order.get_id());
                }
            }, 3000);
        } else {
            updatePreorderViewNoActiveOrder();
        }
    }

    private void updatePreOrderViewWithOrder(@NonNull final Order order) {

        preorderHandler.removeCallbacksAndMessages(null);

        // Age is measured from the order's last update time, not from when it was created.
        long orderPlacedAt = order.getUpdated().getTime();
        long currentTime = new Date().getTime();
        long elapsedTime = currentTime - orderPlacedAt;

        int minMinutesToCompletion = resources.getInteger(R.integer.preorder_readyPeriodStart);
        int maxMinutesToCompletion = resources.getInteger(R.integer.preorder_readyPeriodEnd);
        // Integer division floors to whole minutes, so 179999 ms counts as 2. Math.abs turns a
        // slightly future timestamp into a positive count instead of a negative one.
        long minutesSinceOrderPlaced = Math.abs(elapsedTime / 60000);

        if (shouldShowActiveOrderOnScreen(order)) {

            anchorButtonView.setSelected(true);

            // With a ready period of 5 to 10 minutes, 3 minutes gives "ready in 2 to 7 mins", 6
            // gives "will be ready soon", and 12 gives "should be ready".
            if (minutesSinceOrderPlaced >= maxMinutesToCompletion) {
                anchorButtonView.setSubtitle("should be ready");
            } else if (minutesSinceOrderPlaced >= minMinutesToCompletion) {
                anchorButtonView.setSubtitle("will be ready soon");
            } else {
                anchorButtonView.setSubtitle(String.format("ready in %d to %d mins", minMinutesToCompletion - minutesSinceOrderPlaced, maxMinutesToCompletion - minutesSinceOrderPlaced));
            }

            // Refresh again at the start of the next elapsed minute
            preorderHandler.postDelayed(new Runnable() {
                // The tick reuses the same Order object without re-querying the server, so only
                // elapsed time changes the label. For example, at an elapsed time of 125000 ms the
                // next tick comes after 55000 ms, exactly when the whole-minute count reaches 3.
                @Override
                public void run() {
                    updatePreOrderViewWithOrder(order);
                }
            }, 60000 - (elapsedTime % 60000));
        } else {
            updatePreorderViewNoActiveOrder();
        }
    }

    private boolean shouldShowActiveOrderOnScreen(Order order) {
        // The window is the ready-period end plus padding, in milliseconds; an end of 10 and
        // padding of 5 give 900000 ms. Once an order is older than that, it is dropped from the
        // button.
        int maxMinutesToCompletion = resources.getInteger(R.integer.preorder_readyPeriodEnd);
        int paddingMinutes = resources.getInteger(R.integer.preorder_readyPeriodPadding);

        int orderTimeOnScreen = (maxMinutesToCompletion + paddingMinutes) * 60 * 1000;

        long orderPlacedAt = order.getUpdated().getTime();
        long currentTime = new Date().getTime();
        long timeSinceOrderPlaced = currentTime - orderPlacedAt;

        return timeSinceOrderPlaced < orderTimeOnScreen;
    }

    private void updatePreorderViewNoActiveOrder() {
        // Removing the stored id stops start and handleRefreshData from polling until another
        // order id is stored.
        storageHelper.removeCurrentOrderId();
        anchorButtonView.setTitle(R.string.preorder_anchorButtonTitle);
        anchorButtonView.setSubtitle(R.string.preorder_anchorButtonSubtitle);
        anchorButtonView.setSelected(false);
    }

    /* BALANCE */
    private void getUser() {
        // Unlike getAwards, this always shows a blocking loading dialog, even when a user is
        // already cached.
        sdkHelper.getUser(new PepperSdkHelper.OnResponseListener<User>() {
            @Override
            public void onSuccess(User user) {
                storageHelper.storeUser(user);
                // The card is cached here because topUp later reads the registered payment method
                // from storage.
                storageHelper.storeRegisteredPaymentMethod(user.getCard());
                updateBalanceViewWithUser(user);
            }

            @Override
            public void onError(String message) {
                // Failure is broadcast on the bus for other components to handle; the button keeps
                // its cached balance.
                eventBus.post(new PepperEventBus.GetUserFailed());
            }
        }, loadingManager.showLoading("Fetching user details...", new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                anchorButtonView.navigateBack();
            }
        }));
    }

    private void updateBalanceViewWithUser(User user) {
        // On a first start nothing may be cached, so a null user leaves the title untouched until
        // the network answers.
        if (user != null) {
            anchorButtonView.setTitle(CurrencyUtils.getFormattedCurrencyValue(resources, user.getBalance().doubleValue()));
        }
    }

    private void topUp(int amount) {
        // The payment method type comes from the card cached by getUser's success path.
        topUpManager.topUp(storageHelper.getRegisteredPaymentMethod().getMethodType(), amount, new TopUpManager.TopUpResolutionCallback() {
            @Override
            public void onTopUpSuccess(int amount) {
                FlurryAgent.logEvent("Topup_Success_With_Card");
                anchorButtonView.showTopUpSuccess(amount);
                // Calling start() again repaints the cached balance and re-fetches the user, so
                // the topped-up balance appears.
                AnchorButtonPresenter.this.start();
            }

            @Override
            public void onTopUpError(String message) {
                FlurryAgent.logEvent("Topup_Failure_With_Card");
                anchorButtonView.showTopUpError(message);
            }

            @Override
            public void onTopUpTimeOut() {
                FlurryAgent.logEvent("Topup_Timeout_With_Card");
                anchorButtonView.showTopUpTimeOut();
            }
        });
    }

    private void onBalanceClicked() {
        // The choice between the top-up and add-card dialogs relies on the cached user's card
        // flag, not on a network check.
        boolean userHasPaymentCardSetUp = storageHelper.getUser().getHasPaymentCard();

        if (userHasPaymentCardSetUp) {
            anchorButtonView.showTopUpDialog();
        } else {
            anchorButtonView.showAddCardDialog();
        }
    }

    private void onCheckInClicked() {
        // The button toggles: with no stored check-in a tap requests one, otherwise it checks the
        // user out of the stored one.
        if (storageHelper.getCurrentCheckin() == null) {
            attemptCheckin(anchorButtonView.getLocation());
        } else {
            checkOut(storageHelper.getCurrentCheckin());
        }
    }

    private void checkOut(Checkin checkin) {
        sdkHelper.checkOut(checkin, new PepperSdkHelper.OnResponseListener<Void>() {
            @Override
            protected void onSuccess(Void response) {
                FlurryAgent.logEvent("User_Checked_Out");
                // Storing null clears the current check-in; the bus event lets other screens
                // update, and the button returns to its not-checked-in labels.
                storageHelper.storeCurrentCheckin(null);
                eventBus.post(new PepperEventBus.UserCheckedOut());
                updateCheckInViewWithNoCheckin();
            }

            @Override
            protected void onError(String message) {
                anchorButtonView.showCheckoutError(message);
            }
        }, loadingManager.showLoading("Checking out...", new DialogInterface.OnCancelListener() {
            // The cancel listener is empty, so cancelling only dismisses the dialog and the button
            // state is left alone.
            @Override
            public void onCancel(DialogInterface dialogInterface) {
            }
        }));
    }

    @Override
    public void checkIn(Location location, boolean usingGeo) {
        FlurryAgent.logEvent("Checkin_Button_Tapped_In_Range");
        // The check-in is always sent as "MANUAL", with usingGeo selecting "GEO" or "BEACON" as
        // the second string.
        sdkHelper.checkIntoLocation(location.get_id(), "MANUAL", usingGeo ? "GEO" : "BEACON", new PepperSdkHelper.OnResponseListener<Checkin>() {
            @Override
            protected void onSuccess(Checkin checkin) {
                // A successful response with no check-in is ignored: nothing is stored, posted or
                // repainted.
                if (checkin != null) {
                    FlurryAgent.logEvent("Checkin_Button_Tapped_Success");
                    storageHelper.storeCurrentCheckin(checkin);
                    eventBus.post(new PepperEventBus.UserCheckedIn());
                    updateCheckInViewWithCheckin(checkin);
                }
            }

            @Override
            protected void onError(String message) {
                FlurryAgent.logEvent("Checkin_Button_Tapped_Failed");
                anchorButtonView.showCheckinError(message);
            }
        }, loadingManager.showLoading("Checking in...", new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
            }
        }));
    }

    @Override
    public void offlineCheckin() {
        // The offline check-in dialog is given the stored user id.
        anchorButtonView.showOfflineCheckinDialog(storageHelper.getUserId());
    }

    /**
     * Builds the headers sent along with the add-on action URL on tap. The user token is prefixed
     * with "Token ", the location id is empty when the view has no location, and the coordinates
     * come from the current session as strings.
     */
    public Bundle getExternalUrlHeaders() {
        Bundle bundle = new Bundle();
        bundle.putString("PEPPER-APPLICATION-ID", resources.getString(R.string.applicationid));
        bundle.putString("PEPPER-APP-VERSION", anchorButtonView.getAppVersion());
        bundle.putString("PEPPER-PLATFORM", "ANDROID");
        bundle.putString("PEPPER-USER-TOKEN", "Token " + storageHelper.getToken());
        bundle.putString("PEPPER-USER-ID", storageHelper.getUserId());
        bundle.putString("PEPPER-LOCATION-ID", anchorButtonView.getLocation() != null ? anchorButtonView.getLocation().get_id() : "");
        bundle.putString("PEPPER-LATITUDE", String.valueOf(currentSession.getCurrentLatitude()));
        bundle.putString("PEPPER-LONGITUDE", String.valueOf(currentSession.getCurrentLongitude()));
        return bundle;
    }
}
