/*
 * Drives the active-order screen: it loads the current order, shows its status and items, and
 * keeps them refreshed while the view is visible. start reads the stored order id and asks
 * PreOrderManager for the order's status. A pending order is fetched again every 3 seconds. A
 * confirmed order has its title recomputed at each whole minute after its update time. Both kinds
 * of refresh go through one Handler, whose queue is cleared before each new post. setView must be
 * called before start, and handleViewPaused cancels all refreshes until the next start.
 */
package com.elnono.tenants.tenantname.features.preorder.activeorder;

import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Handler;

import com.elnono.tenants.tenantname.R;
import com.elnono.tenants.tenantname.dagger.PerFragment;
import com.elnono.tenants.tenantname.data.PepperStorageHelper;
import com.elnono.tenants.tenantname.managers.PreOrderManager;
import com.elnono.tenants.tenantname.managers.UILoadingManager;
import com.elnono.tenants.tenantname.network.PepperSdkHelper;
import com.dorvono.peppersdk.model.locations.Location;
import com.dorvono.peppersdk.model.order.Order;

import java.util.Date;

import javax.inject.Inject;

@PerFragment
public class ActiveOrderPresenter implements ActiveOrderContract.Presenter {
    private final PepperStorageHelper storageHelper;
    private final PepperSdkHelper sdkHelper;
    private final UILoadingManager loadingManager;
    private final Resources resources;
    private final PreOrderManager preOrderManager;
    private ActiveOrderContract.View activeOrderView;
    /**
     * new Handler() binds to the looper of the thread that builds the presenter, so the posted
     * runnables run on that thread; that thread must have a Looper.
     */
    private final Handler updateOrderHandler = new Handler();
    /**
     * Keeps its initial value until the first order callback arrives, so a directions click before
     * then requests a location with that initial id.
     */
    private String locationId = "";
    /**
     * Set by handleViewPaused and cleared by start; pending and confirmed callbacks that arrive
     * while it is set are dropped.
     */
    private boolean paused;

    @Inject
    public ActiveOrderPresenter(PepperStorageHelper storageHelper, PepperSdkHelper sdkHelper, UILoadingManager loadingManager, Resources resources, PreOrderManager preOrderManager) {
        this.storageHelper = storageHelper;
        this.sdkHelper = sdkHelper;
        this.loadingManager = loadingManager;
        this.resources = resources;
        this.preOrderManager = preOrderManager;
    }

    @Override
    public void setView(ActiveOrderContract.View view) {
        activeOrderView = view;
    }

    @Override
    public void start() {
        // The flag is cleared before fetching, so the responses to this fetch are not discarded.
        paused = false;
        getOrderDetails(storageHelper.getCurrentOrderId());
    }

    private void getOrderDetails(final String orderId) {
        // The dialog returned by showLoading is passed into the status check; cancelling it
        // navigates back instead of leaving an empty screen.
        preOrderManager.checkPreOrderStatus(orderId, new PreOrderManager.OrderResolutionCallback() {
            @Override
            public void onOrderPending(Order order) {
                // Dropping responses after a pause prevents a new refresh being posted once
                // handleViewPaused has already cleared the queue.
                if (paused) {
                    return;
                }
                showOrderPending(order);
                activeOrderView.updateWithOrder(order);
                locationId = order.getLocationId();
            }


            @Override
            public void onOrderConfirmed(Order order) {
                if (paused) {
                    return;
                }
                showTimeToCompletion(order);
                activeOrderView.updateWithOrder(order);
                locationId = order.getLocationId();
            }


            @Override
            public void onOrderError(String message) {
                // Errors are not gated by paused: the stored id is removed so the next start does
                // not request the same order again, and then the screen closes.
                storageHelper.removeCurrentOrderId();
                activeOrderView.openHomeScreen();
            }
        }, loadingManager.showLoading("Fetching order details...", new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                activeOrderView.navigateBack();
            }
        }));
    }

    private void showOrderPending(final Order order) {
        if (shouldShowActiveOrderOnScreen(order)) {
            // Show pending message
            activeOrderView.updateTitle("Your order has not yet been confirmed by the location.");
        } else {
            // Order has stayed unconfirmed past its time on screen. Move to home screen.
            updateOrderHandler.removeCallbacksAndMessages(null);
            activeOrderView.openHomeScreen();
        }

        // Clearing the queue first leaves a single queued re-fetch; 3000 ms later the full status
        // check runs again through getOrderDetails, so a pending order that becomes confirmed
        // moves to the confirmed path.
        updateOrderHandler.removeCallbacksAndMessages(null);
        updateOrderHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                getOrderDetails(order.get_id());
            }
        }, 3000);
    }


    /**
     * Worked example, with readyPeriodEnd 20 and padding 10: the window is 30 × 60 × 1000 =
     * 1,800,000 ms. An order updated 25 minutes ago (1,500,000 ms) stays on screen, and one
     * updated 31 minutes ago does not. The window is computed in int arithmetic, and the order's
     * update time, not its creation time, is the reference point.
     */
    private boolean shouldShowActiveOrderOnScreen(Order order) {
        // Return true if the order was placed less than [readyPeriodEnd + readyPeriodPadding minutes] ago
        int maxMinutesToCompletion = resources.getInteger(R.integer.preorder_readyPeriodEnd);
        int paddingMinutes = resources.getInteger(R.integer.preorder_readyPeriodPadding);

        int orderTimeOnScreen = (maxMinutesToCompletion + paddingMinutes) * 60 * 1000;
        long orderPlacedAt = order.getUpdated().getTime();
        long currentTime = new Date().getTime();
        long timeSinceOrderPlaced = currentTime - orderPlacedAt;

        return timeSinceOrderPlaced < orderTimeOnScreen;
    }


    private void showTimeToCompletion(final Order activeOrder) {
        if (shouldShowActiveOrderOnScreen(activeOrder)) {
            activeOrderView.updateTitle(getTitleText(activeOrder));
        } else {
            // Order has been on screen past its time. Move to home screen.
            updateOrderHandler.removeCallbacksAndMessages(null);
            activeOrderView.openHomeScreen();
        }

        // Example: an order updated 2 min 15 s ago gives elapsedTime 135,000; 135,000 % 60,000 =
        // 15,000, so the delay is 45,000 ms and the next run lands exactly on the 3-minute mark,
        // when the whole-minute count in the title changes.
        long orderPlacedAt = activeOrder.getUpdated().getTime();
        long currentTime = new Date().getTime();
        long elapsedTime = currentTime - orderPlacedAt;

        // Fire this method again at the next full minute since the order was placed
        updateOrderHandler.removeCallbacksAndMessages(null);
        updateOrderHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                showTimeToCompletion(activeOrder);
            }
        }, 60000 - (elapsedTime % 60000));

    }


    /**
     * Example, with readyPeriodStart 10 and readyPeriodEnd 20: at 3 minutes elapsed the result is
     * "ready in 7 to 13 minutes", at 12 it is "ready soon", and at 20 or more it is "should be
     * ready". Division truncates before Math.abs, so an update time 90 s ahead of the device clock
     * gives -1, which becomes 1 minute.
     */
    private String getTitleText(Order activeOrder) {
        long orderPlacedAt = activeOrder.getUpdated().getTime();
        long currentTime = new Date().getTime();
        long elapsedTime = currentTime - orderPlacedAt;

        int minMinutesToCompletion = resources.getInteger(R.integer.preorder_readyPeriodStart);
        int maxMinutesToCompletion = resources.getInteger(R.integer.preorder_readyPeriodEnd);

        long minutesSinceOrderPlaced = Math.abs(elapsedTime / 60000);

        if (minutesSinceOrderPlaced >= maxMinutesToCompletion) {
            return "Your order should be ready";
        } else if (minutesSinceOrderPlaced >= minMinutesToCompletion) {
            return "Your order will be ready soon";
        } else {
            return String.format("Your order should be ready in %d to %d minutes", (minMinutesToCompletion - minutesSinceOrderPlaced), (maxMinutesToCompletion - minutesSinceOrderPlaced));
        }
    }


    @Override
    public void handleNewOrderClicked() {
        // A new order starts from the location the fragment was created with, not from the
        // location of the current order.
        activeOrderView.openPreOrderScreenFromLocation(activeOrderView.getNearestLocation());
    }


    @Override
    public void handleDirectionsButtonClicked() {
        // Uses the locationId saved by the last order callback. Cancelling the loading dialog only
        // dismisses it, keeping the user on this screen.
        sdkHelper.getLocationDetails(locationId, new PepperSdkHelper.OnResponseListener<Location>() {
            @Override
            protected void onSuccess(Location location) {
                activeOrderView.openNavigationScreen(location);
            }


            @Override
            protected void onError(String message) {
                activeOrderView.showLocationError(message);
            }
        }, loadingManager.showLoading("Fetching location details...", new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                // Stay on page
            }
        }));
    }


    @Override
    public void handleViewPaused() {
        // From here, queued refreshes are gone and order responses still in flight are ignored by
        // the paused checks, until start runs again.
        paused = true;
        updateOrderHandler.removeCallbacksAndMessages(null);
    }
}
