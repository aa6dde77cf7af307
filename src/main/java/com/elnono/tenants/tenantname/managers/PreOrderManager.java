/*
 * Places a pre-order through PepperSdkHelper and checks the order's state afterwards.
 * placePreOrder shows a loading dialog, sends the basket, tip and short code for a location, and
 * saves the new order id in storage before telling the caller. checkPreOrderStatus maps the
 * order's state string onto one of three callback methods.
 */
package com.elnono.tenants.tenantname.managers;

import android.app.ProgressDialog;

import com.elnono.tenants.tenantname.dagger.PerFragment;
import com.elnono.tenants.tenantname.data.PepperStorageHelper;
import com.elnono.tenants.tenantname.network.PepperSdkHelper;
import com.dorvono.peppersdk.model.order.BasketItem;
import com.dorvono.peppersdk.model.order.CreateOrderResponse;
import com.dorvono.peppersdk.model.order.Order;

import java.util.List;

import javax.inject.Inject;

@PerFragment
public class PreOrderManager {
    private final PepperSdkHelper sdkHelper;
    private final PepperStorageHelper storageHelper;
    private final UILoadingManager loadingManager;

    @Inject
    public PreOrderManager(PepperSdkHelper sdkHelper, PepperStorageHelper storageHelper, UILoadingManager loadingManager) {
        this.sdkHelper = sdkHelper;
        this.storageHelper = storageHelper;
        this.loadingManager = loadingManager;
    }

    /**
     * The dialog is created while the arguments are evaluated, so it is already showing when
     * createOrder starts; it is handed to sdkHelper, and this class never dismisses it.
     */
    public void placePreOrder(List<BasketItem> basket, double tip, String shortCode, String locationUuid, final OrderCreationCallback creationCallback) {
        sdkHelper.createOrder(locationUuid, basket, tip, shortCode, new PepperSdkHelper.OnResponseListener<CreateOrderResponse>(false) {
            @Override
            protected void onSuccess(CreateOrderResponse createOrderResponse) {
                String orderUuid = createOrderResponse.getOrderId();
                // Stored before onOrderCreated so the caller can read the current order id from
                // storage at once.
                storageHelper.storeCurrentOrderId(orderUuid);
                creationCallback.onOrderCreated(orderUuid);
            }

            @Override
            protected void onError(String message) {
                creationCallback.onOrderRejected(message);
            }
        }, loadingManager.showLoading("Placing order..."));
    }

    /**
     * Same check, passing null for the dialog.
     */
    public void checkPreOrderStatus(String orderUuid, OrderResolutionCallback resolutionCallback) {
        checkPreOrderStatus(orderUuid, resolutionCallback, null);
    }

    /**
     * States other than PENDING, COMPLETED and ERROR, and request errors, call no callback method,
     * so a caller waiting on one hears nothing.
     */
    public void checkPreOrderStatus(String orderUuid, final OrderResolutionCallback resolutionCallback, ProgressDialog progressDialog) {
        sdkHelper.getOrderDetails(orderUuid, new PepperSdkHelper.OnResponseListener<Order>(true) {
            @Override
            protected void onSuccess(Order order) {
                switch (order.getState()) {
                    case "PENDING":
                        resolutionCallback.onOrderPending(order);
                        break;
                    case "COMPLETED":
                        resolutionCallback.onOrderConfirmed(order);
                        break;
                    case "ERROR":
                        // For ERROR the caller receives only the state detail's message, not the
                        // order.
                        resolutionCallback.onOrderError(order.getStateDetail().getMessage());
                        break;
                }
            }

            @Override
            protected void onError(String message) {
                // errors are ignored here
            }
        }, progressDialog);
    }

    /**
     * Replies to placePreOrder: onOrderCreated gets the new order id, onOrderRejected the
     * backend's message.
     */
    public interface OrderCreationCallback {
        void onOrderCreated(String orderId);
        void onOrderRejected(String message);
    }

    public interface OrderResolutionCallback {
        void onOrderPending(Order order);
        void onOrderConfirmed(Order order);
        void onOrderError(String message);
    }
}
