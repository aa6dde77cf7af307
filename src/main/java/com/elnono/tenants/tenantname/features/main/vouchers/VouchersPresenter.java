/*
 * Sends non-empty voucher codes to the SDK helper and reports the outcome through the attached
 * view. Success shows a confirmation and clears the field, and an error shows the returned
 * message. setView must be called before redeemVoucherCode, because every branch uses the view.
 */
package com.elnono.tenants.tenantname.features.main.vouchers;

import com.elnono.tenants.tenantname.dagger.PerFragment;
import com.elnono.tenants.tenantname.managers.UILoadingManager;
import com.elnono.tenants.tenantname.network.PepperSdkHelper;
import com.dorvono.peppersdk.model.vouchers.VouchersResponse;

import javax.inject.Inject;

@PerFragment
public class VouchersPresenter implements VouchersContract.Presenter {
    private final PepperSdkHelper sdkHelper;
    private final UILoadingManager loadingManager;
    private VouchersContract.View voucherView;

    @Inject
    public VouchersPresenter(PepperSdkHelper sdkHelper, UILoadingManager loadingManager) {
        this.sdkHelper = sdkHelper;
        this.loadingManager = loadingManager;
    }

    @Override public void setView(VouchersContract.View view) {
        this.voucherView = view;
    }

    @Override public void start() {

    }

    @Override
    public void redeemVoucherCode(String voucherCode) {
        // Only the empty string is rejected: a code of spaces is sent as is, and a null code would
        // throw here.
        if (voucherCode.isEmpty()) {
            voucherView.showFormError();
        } else {
            // The loading call is an argument, so the indicator is shown before the request is
            // sent.
            sdkHelper.redeemVoucherCode(voucherCode, new PepperSdkHelper.OnResponseListener<VouchersResponse>() {
                @Override protected void onSuccess(VouchersResponse responseBody) {
                    voucherView.showVoucherCodeSuccess();
                    voucherView.clearCode();
                }

                @Override protected void onError(String message) {
                    voucherView.showVoucherCodeError(message);
                }
            }, loadingManager.showLoading("Redeeming voucher..."));
        }
    }
}
