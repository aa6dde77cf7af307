/*
 * Runs the login flow. login checks that both inputs are non-empty, then calls the SDK helper with
 * a listener and a loading handle. On success it saves the session data, posts a LoginSuccess
 * event on the bus and tells the view to open the home screen; on error it passes the message to
 * the view. setView must be called before login or goToForgotPassword, since both reach loginView.
 */
package com.elnono.tenants.tenantname.features.welcome.login;

import com.elnono.tenants.tenantname.dagger.PerFragment;
import com.elnono.tenants.tenantname.data.PepperEventBus;
import com.elnono.tenants.tenantname.data.PepperStorageHelper;
import com.elnono.tenants.tenantname.managers.UILoadingManager;
import com.elnono.tenants.tenantname.network.PepperSdkHelper;
import com.squareup.otto.Bus;
import com.dorvono.peppersdk.model.users.UserLoginResponse;

import javax.inject.Inject;

/**
 * Presenter for LoginFragment.
 */
@PerFragment
public class LoginPresenter implements LoginContract.Presenter {

    private final PepperSdkHelper sdkHelper;
    private final PepperStorageHelper storageHelper;
    private final Bus eventBus;
    private final UILoadingManager loadingManager;

    /**
     * Not final because it is set after construction through setView, which LoginModule calls when
     * it provides the presenter.
     */
    private LoginContract.View loginView;

    /**
     * Instantiates a new {@link LoginPresenter}.
     */
    @Inject public LoginPresenter(PepperSdkHelper sdkHelper, PepperStorageHelper storageHelper,
                                  Bus eventBus, UILoadingManager loadingManager) {
        this.sdkHelper = sdkHelper;
        this.storageHelper = storageHelper;
        this.eventBus = eventBus;
        this.loadingManager = loadingManager;
    }

    @Override public void setView(LoginContract.View view) {
        loginView = view;
    }

    @Override public void start() {}

    @Override public void login(String mobileNumber, String password) {
        // Empty means zero length only, so a value made of spaces passes this check.
        if (!mobileNumber.isEmpty() && !password.isEmpty()) {
            // The loading handle is built as an argument, so the indicator is shown before
            // userLogin is called.
            sdkHelper.userLogin(mobileNumber, password, false,
                    new PepperSdkHelper.OnResponseListener<UserLoginResponse>() {
                        @Override protected void onSuccess(UserLoginResponse userLoginResponse) {
                            storeUserLogin(userLoginResponse);
                            eventBus.post(new PepperEventBus.LoginSuccess());
                            loginView.openHomeScreen();
                        }

                        @Override protected void onError(String errorMessage) {
                            loginView.showLoginError(errorMessage);
                        }
                    },
                    loadingManager.showLoading("Logging in..."));
        } else {
            loginView.showFormError();
        }
    }

    /**
     * Saves the logged-in flag, the response id as the token, the user id, the tenant id and the
     * user object, all before the success event is posted and the home screen opens.
     */
    private void storeUserLogin(UserLoginResponse userLoginResponse) {
        storageHelper.storeIsUserLoggedIn(true);
        storageHelper.storeToken(userLoginResponse.getId());
        storageHelper.storeUserId(userLoginResponse.getUserId());
        storageHelper.storeTenantId(userLoginResponse.getTenantId());
        storageHelper.storeUser(userLoginResponse.getUser());
    }

    @Override public void goToForgotPassword() {
        loginView.openForgotPasswordScreen();
    }
}
