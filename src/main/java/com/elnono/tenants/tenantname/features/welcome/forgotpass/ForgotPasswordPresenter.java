/*
 * Checks the entered mobile number and asks the SDK helper for a password reset token, turning the
 * result into calls on the view. setView must come before sendResetCode, which the module does
 * when it provides the presenter; start does nothing.
 */
package com.elnono.tenants.tenantname.features.welcome.forgotpass;

import com.elnono.tenants.tenantname.dagger.PerFragment;
import com.elnono.tenants.tenantname.managers.UILoadingManager;
import com.elnono.tenants.tenantname.network.PepperSdkHelper;

import javax.inject.Inject;

@PerFragment
public class ForgotPasswordPresenter implements ForgotPasswordContract.Presenter {

    private final PepperSdkHelper sdkHelper;

    private final UILoadingManager loadingManager;

    private ForgotPasswordContract.View forgotPasswordView;

    @Inject
    public ForgotPasswordPresenter(PepperSdkHelper sdkHelper, UILoadingManager loadingManager) {
        this.sdkHelper = sdkHelper;
        this.loadingManager = loadingManager;
    }

    @Override
    public void setView(ForgotPasswordContract.View view) {
        this.forgotPasswordView = view;
    }

    @Override
    public void start() {

    }

    @Override
    public void sendResetCode(final String mobileNumber) {
        // An empty string shows the incomplete-form dialog and sends no request; the argument must
        // not be null, or this call throws.
        if (mobileNumber.isEmpty()) {
            forgotPasswordView.showFormError();
        } else {
            // showLoading runs while the arguments are evaluated, so the indicator appears before
            // the request starts. Success forwards the same captured number to the reset screen,
            // and an error passes the SDK's message to the view unchanged.
            sdkHelper.requestPasswordResetToken(mobileNumber,
                    new PepperSdkHelper.OnResponseListener<Void>() {
                        @Override
                        protected void onSuccess(Void responseBody) {
                            forgotPasswordView.openResetPasswordScreen(mobileNumber);
                        }

                        @Override
                        protected void onError(String errorMessage) {
                            forgotPasswordView.showResetError(errorMessage);
                        }
                    }, loadingManager.showLoading("Generating reset code..."));
        }

    }
}
