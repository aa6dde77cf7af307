/*
 * Runs a top-up of the given amount for the current activity and reports the outcome through
 * TopUpResolutionCallback. It first shows a blocking spinner, then picks a route from the
 * payments_provider string resource and the payment method. Only a Braintree provider combined
 * with a PayPal method fetches a client token and Braintree device data before asking
 * PepperSdkHelper to create the top-up; every other combination requests the top-up straight away.
 * The ProgressDialog opened in topUp is passed through each step, and the branches here that
 * notify the callback dismiss it first with hideLoading. That is why the SDK calls pass null for
 * their own progress dialog.
 */
package com.elnono.tenants.tenantname.managers;

import android.app.ProgressDialog;
import android.support.annotation.NonNull;

import com.braintreepayments.api.BraintreeFragment;
import com.braintreepayments.api.DataCollector;
import com.braintreepayments.api.exceptions.InvalidArgumentException;
import com.braintreepayments.api.interfaces.BraintreeResponseListener;
import com.elnono.tenants.tenantname.R;
import com.elnono.tenants.tenantname.commons.BaseActivity;
import com.elnono.tenants.tenantname.dagger.PerActivity;
import com.elnono.tenants.tenantname.network.PepperSdkHelper;
import com.dorvono.peppersdk.model.cards.ClientToken;
import com.dorvono.peppersdk.model.topup.TopupResponse;

import java.net.SocketTimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;

/**
 * Holds no per-request state: each top-up carries its amount, callback and dialog through
 * parameters and anonymous listeners, so overlapping calls do not share fields.
 */
@PerActivity
public class TopUpManager {

    /**
     * Used to read the payments_provider resource and as the host for the BraintreeFragment.
     */
    private final BaseActivity activity;
    private final PepperSdkHelper sdkHelper;
    private final UILoadingManager loadingManager;

    @Inject
    public TopUpManager(BaseActivity activity, PepperSdkHelper sdkHelper, UILoadingManager loadingManager) {
        this.activity = activity;
        this.sdkHelper = sdkHelper;
        this.loadingManager = loadingManager;
    }


    /**
     * topupAmount is passed unchanged to createTopup and echoed back in onTopUpSuccess;
     * paymentMethod is only compared, ignoring case, against "paypal".
     */
    public void topUp(String paymentMethod, final int topupAmount, @NonNull final TopUpResolutionCallback topUpResolutionCallback) {
        // Shown before any branching so both routes are covered; the single-text overload builds a
        // non-cancelable dialog, so it stays up until hideLoading runs.
        final ProgressDialog loadingUI = loadingManager.showLoading("Processing payment...");

        // determine whether any API calls need to be done before requesting a top up
        if ("braintree".equalsIgnoreCase(activity.getString(R.string.payments_provider))) {

            // Example: provider "Braintree" with method "PayPal" takes the token route; method
            // "card", or a null method (equalsIgnoreCase returns false), falls through to the
            // plain request with no device data.
            if("paypal".equalsIgnoreCase(paymentMethod)) {
                getBraintreeClientTokenAndTopUp(topupAmount, topUpResolutionCallback, loadingUI);
                // Without this return the PayPal route would also reach the direct request below
                // and create a second top-up.
                return;
            }

            // if not paypal, fall through and simply request a topup
        }


        // Reached for any non-Braintree provider, or for Braintree with a non-PayPal method;
        // device data is sent as null.
        requestTopUp(topupAmount, topUpResolutionCallback, loadingUI);
    }

    /**
     * The token is fetched first because BraintreeFragment.newInstance needs it. The listener uses
     * the no-arg constructor, so on a transport failure the helper posts its generic error dialog
     * and this listener's inherited onFailure does nothing.
     */
    private void getBraintreeClientTokenAndTopUp(final int topupAmount, final TopUpResolutionCallback topUpResolutionCallback, final ProgressDialog loadingUI) {
        sdkHelper.getBraintreeClientToken(new PepperSdkHelper.OnResponseListener<ClientToken>() {
            @Override
            public void onSuccess(ClientToken clientToken) {
                try {
                    // The loading dialog stays visible here; it is dismissed only when the top-up
                    // request below finishes.
                    topUpWithBraintreeClientToken(topupAmount, topUpResolutionCallback, clientToken.getClientToken(), loadingUI);
                } catch (InvalidArgumentException e) {
                    // newInstance rejected the token, so no server message exists and the callback
                    // receives an empty string.
                    hideLoading(loadingUI);
                    topUpResolutionCallback.onTopUpError("");
                }
            }

            @Override
            public void onError(String message) {
                // The server answered the token request with a non-success status; message is the
                // parsed server error.
                hideLoading(loadingUI);
                topUpResolutionCallback.onTopUpError(message);
            }
        }, null);
    }

    private void topUpWithBraintreeClientToken(final int topupAmount, final TopUpResolutionCallback topUpResolutionCallback, String clientToken, final ProgressDialog loadingUI) throws InvalidArgumentException {
        // Throws InvalidArgumentException when the token is rejected, which the caller's onSuccess
        // catches.
        BraintreeFragment braintreeFragment = BraintreeFragment.newInstance(activity, clientToken);

        // Local to this call, so it guards only this invocation's listener: at most one top-up
        // request is sent even if onResponse fires more than once.
        final AtomicBoolean topupCalled = new AtomicBoolean(false);

        DataCollector.collectDeviceData(braintreeFragment, new BraintreeResponseListener<String>() {
            @Override
            public void onResponse(String deviceData) {
                // The first response flips false to true and proceeds; any later response sees
                // true, compareAndSet returns false, and it is ignored.
                if(topupCalled.compareAndSet(false, true)) {
                    requestTopUp(topupAmount, topUpResolutionCallback, deviceData, loadingUI);
                }
            }
        });
    }


    /**
     * Overload for routes without Braintree device data; it delegates with null.
     */
    private void requestTopUp(final int topupAmount, @NonNull final TopUpResolutionCallback topUpResolutionCallback, final ProgressDialog loadingUI) {
        requestTopUp(topupAmount, topUpResolutionCallback, null, loadingUI);
    }

    private void requestTopUp(final int topupAmount, @NonNull final TopUpResolutionCallback topUpResolutionCallback, String deviceData, final ProgressDialog loadingUI) {
        // Built with handlesFailure true, so the helper posts no generic dialog and transport
        // failures reach onFailure below instead.
        sdkHelper.createTopup(topupAmount, deviceData, new PepperSdkHelper.OnResponseListener<TopupResponse>(true) {
            @Override
            protected void onSuccess(TopupResponse responseBody) {
                hideLoading(loadingUI);

                // Reports the amount that was requested, not a value read from responseBody.
                topUpResolutionCallback.onTopUpSuccess(topupAmount);
            }

            @Override
            protected void onError(String message) {
                // Non-success HTTP status; message comes from the helper's parsed error body.
                hideLoading(loadingUI);
                topUpResolutionCallback.onTopUpError(message);
            }

            @Override
            protected void onFailure(Throwable throwable) {
                hideLoading(loadingUI);

                // A timeout gets its own callback; any other throwable, such as a connection
                // error, is reported as an error with an empty message.
                if (throwable instanceof SocketTimeoutException) {
                    topUpResolutionCallback.onTopUpTimeOut();
                } else {
                    topUpResolutionCallback.onTopUpError("");
                }
            }
        }, null);
    }

    /**
     * Calling this with null or an already dismissed dialog does nothing, so several branches can
     * call it without tracking state.
     */
    private void hideLoading(ProgressDialog loadingUI) {
        if (loadingUI != null && loadingUI.isShowing()) {
            loadingUI.dismiss();
        }
    }


    /**
     * Receives the result of topUp; on every branch here that calls it, the loading dialog has
     * already been dismissed.
     */
    public interface TopUpResolutionCallback {

        /**
         * Called when Top Up successfully completes.
         */
        void onTopUpSuccess(int topupAmount);

        /**
         * Called when a Top Up has completed, but resulted in an error.
         */
        void onTopUpError(String errorMessage);

        /**
         * Called when a Top Up has completed, but resulted in an error due to a Timeout.
         */
        void onTopUpTimeOut();
    }
}
