/*
 * The presenter checks an activation code, sends it with the stored mobile number to the SDK
 * helper, and reacts to the asynchronous answer. On success it saves the login data, posts
 * account-activation and login events on the bus and sends the view home. On error it passes the
 * message to the view. ActivationModule injects it with its view through setView, which must
 * happen before activateUser is called.
 */
package com.elnono.tenants.tenantname.features.welcome.activation;

import com.elnono.tenants.tenantname.dagger.PerFragment;
import com.elnono.tenants.tenantname.data.PepperEventBus;
import com.elnono.tenants.tenantname.data.PepperStorageHelper;
import com.elnono.tenants.tenantname.managers.UILoadingManager;
import com.elnono.tenants.tenantname.network.PepperSdkHelper;
import com.squareup.otto.Bus;
import com.dorvono.peppersdk.model.users.UserActivateResponse;

import javax.inject.Inject;

/**
 * Presenter class for Activation Fragment.
 */
@PerFragment
public class ActivationPresenter implements ActivationContract.Presenter {

    private final PepperStorageHelper storageHelper;
    private final PepperSdkHelper sdkHelper;
    /**
     * Not final, because it is set after construction through setView.
     */
    private ActivationContract.View activationView;
    private final Bus eventBus;
    private final UILoadingManager loadingManager;

    @Inject
    public ActivationPresenter(PepperSdkHelper pepperSdkHelper, PepperStorageHelper pepperStorageHelper,
                               Bus eventBus, UILoadingManager loadingManager) {
        this.storageHelper = pepperStorageHelper;
        this.sdkHelper = pepperSdkHelper;
        this.eventBus = eventBus;
        this.loadingManager = loadingManager;
    }

    @Override
    public void setView(ActivationContract.View view) {
        this.activationView = view;
    }

    @Override
    public void start() {
    }

    @Override
    public void activateUser(String activationCode) {

        // Only the empty string skips the network. For example, "" shows the form error, while "
        // " is non-empty and is sent as is. A null code throws here; ActivationFragment never
        // passes null.
        if (activationCode.isEmpty()) {
            activationView.showFormError();
        } else {
            String mobileNumber = storageHelper.getMobileNumber();
            // showLoading("Verifying user...") is evaluated before activateNewUser runs, so the
            // loading indicator is up before the request starts, and its result is handed to the
            // helper with the listener.
            sdkHelper.activateNewUser(mobileNumber, activationCode, new PepperSdkHelper.OnResponseListener<UserActivateResponse>() {
                @Override
                protected void onSuccess(UserActivateResponse userActivateResponse) {
                    // Storing runs before the events are posted, so WelcomeActivity.onLoginSuccess
                    // reads the new token from storage.
                    storeUserLogin(userActivateResponse);
                    eventBus.post(new PepperEventBus.AcountActivationSuccess());
                    eventBus.post(new PepperEventBus.LoginSuccess());

                    // Opening home comes last, after storage and events are done.
                    activationView.openHomeScreen();
                }

                @Override
                protected void onError(String error) {
                    activationView.showActivationError(error);
                }
            }, loadingManager.showLoading("Verifying user..."));
        }
    }

    /**
     * Marks the user as logged in, then saves the response's get_id() as the token, the user and
     * tenant ids, and the user object. WelcomeActivity.initUI later checks the logged-in flag to
     * go straight home.
     */
    private void storeUserLogin(UserActivateResponse userActivateResponse) {
        storageHelper.storeIsUserLoggedIn(true);
        storageHelper.storeToken(userActivateResponse.get_id());
        storageHelper.storeUserId(userActivateResponse.getUserId());
        storageHelper.storeTenantId(userActivateResponse.getTenantId());
        storageHelper.storeUser(userActivateResponse.getUser());
    }

}
