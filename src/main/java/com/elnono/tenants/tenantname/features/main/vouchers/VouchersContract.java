/*
 * Pairs the vouchers view's reset, error and success callbacks with the presenter's single redeem
 * action.
 */
package com.elnono.tenants.tenantname.features.main.vouchers;

import com.elnono.tenants.tenantname.commons.BasePresenter;
import com.elnono.tenants.tenantname.commons.BaseView;

public interface VouchersContract {
    interface View extends BaseView {
        void clearCode();

        void showFormError();

        void showVoucherCodeError(String errorMsg);

        void showVoucherCodeSuccess();
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * The only action the view can ask of the presenter.
         */
        void redeemVoucherCode(String code);
    }
}
