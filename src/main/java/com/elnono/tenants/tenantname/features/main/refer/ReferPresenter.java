/*
 * Requests a referral code through the SDK helper while a cancellable loading dialog is shown. It
 * then passes either the code or the error message to the attached view. setView must run before
 * sendReferral, because every callback goes to referView, and the module calls it when it provides
 * the presenter.
 */
package com.elnono.tenants.tenantname.features.main.refer;

import android.content.DialogInterface;

import com.elnono.tenants.tenantname.dagger.PerFragment;
import com.elnono.tenants.tenantname.managers.UILoadingManager;
import com.elnono.tenants.tenantname.network.PepperSdkHelper;
import com.dorvono.peppersdk.model.referal.CreateReferalResponse;

import javax.inject.Inject;

/**
 * Refer Presenter that requests a referral code and hands it to the view for sharing
 */

@PerFragment
public class ReferPresenter implements ReferContract.Presenter {

    private final UILoadingManager loadingManager;
    private ReferContract.View referView;
    private final PepperSdkHelper sdkHelper;

    @Inject
    public ReferPresenter(final PepperSdkHelper sdkHelper, final UILoadingManager loadingManager) {
        this.sdkHelper = sdkHelper;
        this.loadingManager = loadingManager;
    }

    @Override
    public void setView(ReferContract.View view) {
        referView = view;
    }

    /**
     * There is nothing to load when the screen starts; work begins only in sendReferral.
     */
    @Override
    public void start() {

    }

    @Override
    public void sendReferral() {
        // The second argument is whatever showLoading returns for the dialog. Cancelling that
        // dialog sends the view back instead of waiting for the response.
        sdkHelper.createReferral(new PepperSdkHelper.OnResponseListener<CreateReferalResponse>() {
            @Override
            protected void onSuccess(final CreateReferalResponse referalResponse) {
                // The code is handed to the view exactly as the response returns it, with no check
                // here.
                referView.shareReferralCode(referalResponse.getCode());
            }

            @Override
            protected void onError(final String message) {
                referView.showReferralCodeError(message);
            }
        }, loadingManager.showLoading("Generating referral code...", new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                referView.navigateBack();
            }
        }));
    }
}
