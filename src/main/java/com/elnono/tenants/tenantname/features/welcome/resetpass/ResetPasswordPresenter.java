/*
 * Checks the reset form and runs the password reset through the SDK helper, then treats a
 * successful response as a login. On success it saves the session in storage, posts a login event
 * on the bus and asks the view to open the home screen. On an SDK error or incomplete input, it
 * asks the view to show an error. The view is set after construction by setView and must be
 * present before resetPassword runs, because every outcome calls it.
 */
package com.elnono.tenants.tenantname.features.welcome.resetpass;

import com.elnono.tenants.tenantname.dagger.PerFragment;
import com.elnono.tenants.tenantname.data.PepperEventBus;
import com.elnono.tenants.tenantname.data.PepperStorageHelper;
import com.elnono.tenants.tenantname.managers.UILoadingManager;
import com.elnono.tenants.tenantname.network.PepperSdkHelper;
import com.squareup.otto.Bus;
import com.dorvono.peppersdk.model.users.UserLoginResponse;

import javax.inject.Inject;

@PerFragment
public class ResetPasswordPresenter implements ResetPasswordContract.Presenter {

    private final PepperSdkHelper sdkHelper;
    private final PepperStorageHelper storageHelper;
    private final Bus eventBus;
    private final UILoadingManager loadingManager;

    /**
     * Null until setView is called. Kept so that callbacks arriving after the request can reach
     * the screen.
     */
    private ResetPasswordContract.View resetPasswordView;

    @Inject
    public ResetPasswordPresenter(PepperSdkHelper sdkHelper, PepperStorageHelper storageHelper, Bus eventBus, UILoadingManager loadingManager) {
        this.sdkHelper = sdkHelper;
        this.storageHelper = storageHelper;
        this.eventBus = eventBus;
        this.loadingManager = loadingManager;
    }

    @Override
    public void setView(ResetPasswordContract.View view) {
        this.resetPasswordView = view;
    }

    @Override
    public void start() {
        // Nothing to do here
    }

    @Override
    public void resetPassword(String mobileNumber, String resetCode, String newPassword) {
        // Both the code and the new password must be non-empty, and the mobile number is not
        // checked. For example, an empty code with password "abc" sends no request and shows the
        // form error.
        if (!resetCode.isEmpty() && !newPassword.isEmpty()) {
            // The helper takes the code before the mobile number, which differs from this method's
            // parameter order.
            sdkHelper.resetPassword(resetCode, mobileNumber, newPassword,
                    new PepperSdkHelper.OnResponseListener<UserLoginResponse>() {
                        @Override
                        protected void onSuccess(UserLoginResponse userLoginResponse) {
                            // The session is saved before the event is posted and the home screen
                            // opens, so both happen after storage holds the login.
                            storeUserLogin(userLoginResponse);
                            eventBus.post(new PepperEventBus.LoginSuccess());
                            resetPasswordView.openHomeScreen();
                        }

                        @Override
                        protected void onError(String message) {
                            resetPasswordView.showResetPasswordError(message);
                        }
                    },
            loadingManager.showLoading("Updating password..."));
        } else {
            resetPasswordView.showFormError();
        }
    }

    /**
     * The response id is stored as the token, next to the logged-in flag, user id, tenant id and
     * user object.
     */
    private void storeUserLogin(UserLoginResponse userLoginResponse) {
        storageHelper.storeIsUserLoggedIn(true);
        storageHelper.storeToken(userLoginResponse.getId());
        storageHelper.storeUserId(userLoginResponse.getUserId());
        storageHelper.storeTenantId(userLoginResponse.getTenantId());
        storageHelper.storeUser(userLoginResponse.getUser());
    }
}
