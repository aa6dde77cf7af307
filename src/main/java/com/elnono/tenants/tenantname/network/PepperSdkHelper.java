/*
 * Wraps PepperSdk endpoints in one-line methods that build a shared Retrofit callback through
 * getRetrofitCallback. For user-scoped endpoints they also pass the user id read from
 * PepperStorageHelper at call time. The callback keeps the Espresso idling counter in step with
 * requests, dismisses the optional ProgressDialog, and hands the outcome to an OnResponseListener.
 * A successful status delivers the body, any other status delivers a parsed server message, and a
 * transport failure delivers the Throwable. When a listener does not claim failure handling, the
 * helper posts a generic error dialog on the Otto bus, so a subscriber to
 * PepperEventBus.ShowCustomDialog decides where it appears.
 */
package com.elnono.tenants.tenantname.network;

import android.app.ProgressDialog;
import android.graphics.Bitmap;

import com.elnono.tenants.tenantname.data.PepperEventBus;
import com.elnono.tenants.tenantname.data.PepperStorageHelper;
import com.elnono.tenants.tenantname.data.idlingresource.EspressoIdlingResource;
import com.elnono.tenants.tenantname.ui.dialogs.CustomDialog;
import com.elnono.tenants.tenantname.ui.dialogs.CustomDialogType;
import com.squareup.otto.Bus;
import com.dorvono.peppersdk.PepperSdk;
import com.dorvono.peppersdk.model.awards.AwardsResponse;
import com.dorvono.peppersdk.model.cards.AddCardRequest;
import com.dorvono.peppersdk.model.cards.Card;
import com.dorvono.peppersdk.model.cards.ClientToken;
import com.dorvono.peppersdk.model.causes.CausesResponse;
import com.dorvono.peppersdk.model.checkin.Checkin;
import com.dorvono.peppersdk.model.checkin.CheckinListResponse;
import com.dorvono.peppersdk.model.events.ActionsResponse;
import com.dorvono.peppersdk.model.favourites.FavouriteItem;
import com.dorvono.peppersdk.model.gift.CreateGiftResponse;
import com.dorvono.peppersdk.model.locations.Location;
import com.dorvono.peppersdk.model.locations.LocationsResponse;
import com.dorvono.peppersdk.model.messages.MessagesResponse;
import com.dorvono.peppersdk.model.order.BasketItem;
import com.dorvono.peppersdk.model.order.CreateOrderResponse;
import com.dorvono.peppersdk.model.order.Order;
import com.dorvono.peppersdk.model.products.MenuResponse;
import com.dorvono.peppersdk.model.referal.ClaimReferalResponse;
import com.dorvono.peppersdk.model.referal.CreateReferalResponse;
import com.dorvono.peppersdk.model.topup.TopupResponse;
import com.dorvono.peppersdk.model.users.Credential;
import com.dorvono.peppersdk.model.users.Tip;
import com.dorvono.peppersdk.model.users.UpdateUserDetailsRequest;
import com.dorvono.peppersdk.model.users.User;
import com.dorvono.peppersdk.model.users.UserActivateResponse;
import com.dorvono.peppersdk.model.users.UserLoginResponse;
import com.dorvono.peppersdk.model.users.UserRegistrationResponse;
import com.dorvono.peppersdk.model.vouchers.VouchersResponse;
import com.dorvono.peppersdk.utils.ErrorUtils;
import com.dorvono.peppersdk.utils.LocationsParams;

import java.io.EOFException;
import java.io.IOException;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Performs all Pepper SDK API calls and provides an OnResponseListener to return the response body.
 */
@Singleton
public class PepperSdkHelper {

    /**
     * Read on each user-scoped call rather than cached, so requests always carry the currently
     * stored user id.
     */
    private final PepperStorageHelper storageHelper;
    private final PepperSdk pepperSdk;
    /**
     * Used only to post the fallback error dialog from onFailure.
     */
    private final Bus eventBus;

    @Inject
    public PepperSdkHelper(PepperStorageHelper storageHelper, PepperSdk pepperSdk, Bus eventBus) {
        this.storageHelper = storageHelper;
        this.pepperSdk = pepperSdk;
        this.eventBus = eventBus;
    }

    /**
     * Typical wrapper: the callback is built, then the SDK is invoked with the stored user id; the
     * listener hears the result only through that callback, and progressIndicator may be null.
     */
    public void getUser(OnResponseListener<User> onResponseListener, ProgressDialog progressIndicator) {
        pepperSdk.getUser(getRetrofitCallback(onResponseListener, progressIndicator), storageHelper.getUserId());
    }

    public void updateAvatar(Bitmap avatar, OnResponseListener<User> onResponseListener, ProgressDialog progressDialog) {
        pepperSdk.addAvatar(getRetrofitCallback(onResponseListener, progressDialog), avatar, storageHelper.getUserId());
    }

    public void getCheckins(OnResponseListener<CheckinListResponse> onResponseListener, ProgressDialog progressDialog) {
        pepperSdk.getCheckins(getRetrofitCallback(onResponseListener, progressDialog), storageHelper.getUserId());
    }

    public void updateUserFavourites(List<FavouriteItem> userFavourites, OnResponseListener<User> onResponseListener, ProgressDialog progressDialog) {
        pepperSdk.updateFavouriteProducts(getRetrofitCallback(onResponseListener, progressDialog), userFavourites, storageHelper.getUserId());
    }

    public void subscribeUserForPushNotifications(String pushToken, OnResponseListener<User> onResponseListener, ProgressDialog progressDialog) {
        pepperSdk.subscribeUserForPushNotifications(getRetrofitCallback(onResponseListener, progressDialog), pushToken, storageHelper.getUserId());
    }

    public void getMessages(OnResponseListener<MessagesResponse> onResponseListener, ProgressDialog progressDialog) {
        pepperSdk.getMessages(getRetrofitCallback(onResponseListener, progressDialog), storageHelper.getUserId());
    }

    /**
     * Addressed by order id alone; no stored user id is sent.
     */
    public void getOrderDetails(String orderId, OnResponseListener<Order> onResponseListener, ProgressDialog progressDialog) {
        pepperSdk.getOrder(getRetrofitCallback(onResponseListener, progressDialog), orderId);
    }

    /**
     * The provider name is sent in upper case; TopUpManager compares payments_provider with
     * "braintree" ignoring case.
     */
    public void getBraintreeClientToken(OnResponseListener<ClientToken> onResponseListener, ProgressDialog progressDialog) {
        pepperSdk.getPaymentClientToken(getRetrofitCallback(onResponseListener, progressDialog), "BRAINTREE");
    }

    public void addCard(AddCardRequest addCardRequest, OnResponseListener<Card> onResponseListener, ProgressDialog progressDialog) {
        pepperSdk.addCard(addCardRequest, getRetrofitCallback(onResponseListener, progressDialog));
    }

    public void removeCard(String cardId, OnResponseListener<Void> onResponseListener, ProgressDialog progressDialog) {
        pepperSdk.deleteCard(cardId, getRetrofitCallback(onResponseListener, progressDialog));
    }

    public void toggleAutoTopup(boolean isEnabled, String cardId, OnResponseListener<Void> onResponseListener, ProgressDialog progressDialog) {
        pepperSdk.toggleAutoTopup(cardId, isEnabled, 10, 10, getRetrofitCallback(onResponseListener, progressDialog));
    }

    public void createTopup(int topupAmount, String deviceData, OnResponseListener<TopupResponse> onResponseListener, ProgressDialog progressDialog) {
        // deviceData is null unless the caller went through the Braintree device-data step; it is
        // forwarded as given.
        pepperSdk.createTopup(getRetrofitCallback(onResponseListener, progressDialog), topupAmount, deviceData);
    }

    /**
     * tipAmount is a boxed Double, so a null tip can be passed through unchanged.
     */
    public void createOrder(String locationId, List<BasketItem> basketItems, Double tipAmount, String shortCode, OnResponseListener<CreateOrderResponse> onResponseListener, ProgressDialog progressDialog) {
        pepperSdk.createOrder(getRetrofitCallback(onResponseListener, progressDialog), locationId, basketItems, tipAmount, shortCode);
    }

    public void resendActivation(String mobileNumber, OnResponseListener<Void> onResponseListener, ProgressDialog progressIndicator) {
        pepperSdk.resendActivation(getRetrofitCallback(onResponseListener, progressIndicator), mobileNumber);
    }

    public void logout(OnResponseListener<Void> onResponseListener, ProgressDialog progressIndicator) {
        pepperSdk.userLogout(getRetrofitCallback(onResponseListener, progressIndicator), storageHelper.getUserId());
    }

    public void getLocationDetails(String locationId, OnResponseListener<Location> onResponseListener, ProgressDialog progressIndicator) {
        pepperSdk.getLocation(getRetrofitCallback(onResponseListener, progressIndicator), locationId);
    }

    public void activateNewUser(String mobileNumber, String activationCode, OnResponseListener<UserActivateResponse> onResponseListener, ProgressDialog progressIndicator) {
        pepperSdk.activateLogin(getRetrofitCallback(onResponseListener, progressIndicator), mobileNumber, activationCode);
    }

    public void getUserActions(OnResponseListener<ActionsResponse> responseListener, ProgressDialog progressDialog) {
        pepperSdk.getActions(storageHelper.getUserId(), getRetrofitCallback(responseListener, progressDialog));
    }

    public void getLocations(android.location.Location userLocation, int locationCount, OnResponseListener<LocationsResponse> onResponseListener, ProgressDialog progressDialog) {
        // The page size is always set; coordinates are added only when a device location is known.
        LocationsParams.Builder locationParams = new LocationsParams.Builder();
        locationParams.setPerPage(locationCount);

        // With a null userLocation the request carries no latitude or longitude, only the page
        // size.
        if(userLocation != null) {
            locationParams.setLatitude(userLocation.getLatitude());
            locationParams.setLongitude(userLocation.getLongitude());
        }

        pepperSdk.getLocations(getRetrofitCallback(onResponseListener, progressDialog), locationParams.build());
    }

    public void claimReferral(String referralCode, OnResponseListener<ClaimReferalResponse> onResponseListener, ProgressDialog progressDialog) {
        pepperSdk.claimReferal(getRetrofitCallback(onResponseListener, progressDialog), referralCode);
    }

    public void createReferral(OnResponseListener<CreateReferalResponse> onResponseListener, ProgressDialog progressDialog) {
        pepperSdk.createReferal(getRetrofitCallback(onResponseListener, progressDialog));
    }

    public void checkIntoLocation(String locationId, String checkInType, String trigger, OnResponseListener<Checkin> onResponseListener, ProgressDialog progressDialog) {
        pepperSdk.checkInToLocation(getRetrofitCallback(onResponseListener, progressDialog), storageHelper.getUserId(), locationId, checkInType, trigger);
    }

    public void checkOut(Checkin currentCheckin, OnResponseListener<Void> onResponseListener, ProgressDialog progressDialog) {
        // currentCheckin is dereferenced for its id, so it must not be null.
        pepperSdk.checkOut(getRetrofitCallback(onResponseListener, progressDialog), currentCheckin.get_id());
    }

    public void donateReward(String donationRecipientId, int donationValue, OnResponseListener<CreateGiftResponse> onResponseListener, ProgressDialog progressDialog) {
        pepperSdk.createGift(getRetrofitCallback(onResponseListener, progressDialog), donationRecipientId, storageHelper.getUserId(), donationValue);
    }

    public void getRewards(OnResponseListener<AwardsResponse> onResponseListener, ProgressDialog progressDialog) {
        pepperSdk.getAwards(getRetrofitCallback(onResponseListener, progressDialog), storageHelper.getUserId());
    }

    public void redeemReward(String awardId, OnResponseListener<Void> onResponseListener, ProgressDialog progressDialog) {
        pepperSdk.redeemAward(getRetrofitCallback(onResponseListener, progressDialog), storageHelper.getUserId(), awardId);
    }

    public void getRewardDonationRecipients(OnResponseListener<CausesResponse> onResponseListener, ProgressDialog progressDialog) {
        pepperSdk.getCauses(getRetrofitCallback(onResponseListener, progressDialog), null, null);
    }

    public void userLogin(String username, String password, boolean isFacebookLogin, OnResponseListener<UserLoginResponse> onResponseListener, ProgressDialog progressDialog) {
        pepperSdk.userLogin(getRetrofitCallback(onResponseListener, progressDialog), username, password, isFacebookLogin);
    }

    public void registerUser(List<Credential> userCredentials, String firstName, String lastName, OnResponseListener<UserRegistrationResponse> onResponseListener, ProgressDialog progressDialog) {
        // The SDK takes the names before the credentials, unlike this method's parameter order.
        pepperSdk.registerUser(getRetrofitCallback(onResponseListener, progressDialog), firstName, lastName, userCredentials);
    }

    public void updateUserDetails(UpdateUserDetailsRequest updateUserDetailsRequest, OnResponseListener<User> onResponseListener, ProgressDialog progressDialog) {
        pepperSdk.updateUserDetails(getRetrofitCallback(onResponseListener, progressDialog), updateUserDetailsRequest, storageHelper.getUserId());
    }
    public void updateUserDefaultTip(Tip currentTip, OnResponseListener<User> onResponseListener, ProgressDialog progressDialog) {
        pepperSdk.updateUserDefaultTip(getRetrofitCallback(onResponseListener, progressDialog), currentTip, storageHelper.getUserId());
    }

    public void requestPasswordResetToken(String mobile, OnResponseListener<Void> onResponseListener, ProgressDialog progressDialog) {
        pepperSdk.requestUserResetToken(getRetrofitCallback(onResponseListener, progressDialog), mobile);
    }

    public void resetPassword(String resetCode, String mobileNumber, String newPassword, OnResponseListener<UserLoginResponse> onResponseListener, ProgressDialog progressDialog) {
        pepperSdk.requestPasswordReset(getRetrofitCallback(onResponseListener, progressDialog), resetCode, mobileNumber, newPassword);
    }

    public void getPreorderMenu(String locationId, OnResponseListener<MenuResponse> onResponseListener, ProgressDialog progressDialog) {
        pepperSdk.getMenuForLocation(getRetrofitCallback(onResponseListener, progressDialog), locationId);
    }

    public void redeemVoucherCode(String voucherCode, OnResponseListener<VouchersResponse> onResponseListener, ProgressDialog progressDialog) {
        pepperSdk.redeemVoucher(getRetrofitCallback(onResponseListener, progressDialog), storageHelper.getUserId(), voucherCode);
    }


    // Here we construct a custom Callback that allows us to handle any common responses and errors once
    // We take a ResponseListener as a parameter which the computed response body is returned to
    private <T> Callback<T> getRetrofitCallback(final OnResponseListener<T> responseListener, final ProgressDialog progressDialog) {
        // Increase the idling resource count stating we are doing some work
        EspressoIdlingResource.increment();

        // The idling count rises when the callback is built, and each method below lowers it once;
        // it balances because Retrofit invokes exactly one of onResponse or onFailure per request.
        return new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                // Decrease the idling resource count stating we have finished some work
                EspressoIdlingResource.decrement();

                // Dismiss the progress indicator if showing
                if (progressDialog != null && progressDialog.isShowing()) {
                    // Dismissed before the listener runs, so anything the listener shows does not
                    // sit under a stale spinner.
                    progressDialog.dismiss();
                }

                    // isSuccessful covers 2xx codes; the body can be null, for example on Void
                    // endpoints.
                    if (response.isSuccessful()) {
                        responseListener.onSuccess(response.body());
                    } else {
                        // Only the parsed message string reaches the listener; the status code and
                        // raw body are not passed on.
                        responseListener.onError(ErrorUtils.parseError(response).getMessage());
                    }
            }

            // Invoked for transport problems such as timeouts or lost connectivity, not for HTTP
            // error statuses, which arrive in onResponse.
            @Override
            public void onFailure(Call<T> call, Throwable t) {
                // Decrease the idling resource count stating we have finished some work
                EspressoIdlingResource.decrement();

                // Dismiss the progress indicator if showing
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }

                // pass an onFailure throwable back to responseListener
                responseListener.onFailure(t);

                // The listener's onFailure has already run; the generic dialog is added only when
                // the listener did not claim failures, and the default onFailure is empty.
                if (!responseListener.handlesFailure()) {
                    // Example: an UnknownHostException is an IOException but not an EOFException,
                    // so it becomes DIALOG_NO_NETWORK; an EOFException or a non-IO exception keeps
                    // DIALOG_UNKNOWN_ERROR.
                    CustomDialog dialog = CustomDialog.newInstance(CustomDialogType.DIALOG_UNKNOWN_ERROR);
                    if (t instanceof IOException) {
                        if (!(t instanceof EOFException)) {
                            dialog = CustomDialog.newInstance(CustomDialogType.DIALOG_NO_NETWORK);
                        }
                    }

                    // The singleton holds no Activity, so it posts the dialog on the bus rather
                    // than showing it.
                    eventBus.post(new PepperEventBus.ShowCustomDialog(dialog));
                }
            }
        };
    }


    /**
     * An implementation of this abstract class will be called on response, allowing the caller to handle specific behaviour
     */
    public static abstract class OnResponseListener<ResponseType> {

        /**
         * Fixed at construction and read by getRetrofitCallback after onFailure runs.
         */
        private final boolean handlesFailure;


        /**
         * Constructor for OnResponseListener that treats any failures as not being handled by the caller
         */
        protected OnResponseListener() {
            // Defaults to false, so any transport failure also triggers the generic error dialog.
            this(false);
        }


        /**
         * Constructor for OnResponseListener
         *
         * @param handlesFailure: Set true if the caller will handle any showing of error dialogs, if false a generic error will be shown
         */
        protected OnResponseListener(boolean handlesFailure) {
            // True suppresses the generic dialog; the subclass should then override onFailure, or
            // the failure is silently dropped.
            this.handlesFailure = handlesFailure;
        }

        /**
         * Receives response.body() for 2xx responses, which may be null.
         */
        protected abstract void onSuccess(ResponseType responseBody);

        /**
         * Receives the message parsed by ErrorUtils from a non-2xx response.
         */
        protected abstract void onError(String errorMessage);

        /**
         * Defaulted implementation, override to return the desired behaviour
         */
        protected void onFailure(Throwable throwable) {

        }

        /**
         * Returns true if the caller handles failures itself
         */
        protected boolean handlesFailure() {
            // Checked once per failure, after onFailure has been called.
            return handlesFailure;
        }
    }
}
