/*
 * Pairs a view with a presenter bound to it through BasePresenter. The view can share an Integer
 * code, show error text or navigate back, and the presenter exposes sendReferral.
 */
package com.elnono.tenants.tenantname.features.main.refer;

import com.elnono.tenants.tenantname.commons.BasePresenter;
import com.elnono.tenants.tenantname.commons.BaseView;

public interface ReferContract {
    interface View extends BaseView {
        void shareReferralCode(Integer code);

        void navigateBack();

        void showReferralCodeError(String errorText);
    }

    interface Presenter extends BasePresenter<View> {
        void sendReferral();
    }
}
