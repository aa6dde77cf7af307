package com.elnono.tenants.tenantname.features.welcome.resetpass;

import com.elnono.tenants.tenantname.commons.BasePresenter;
import com.elnono.tenants.tenantname.commons.BaseView;

public interface ResetPasswordContract {

    interface View extends BaseView {
        void openHomeScreen();
        void showFormError();
        void showResetPasswordError(String error);
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * Takes the mobile number, the reset code and the new password. The View reports the
         * outcome through its three callbacks.
         */
        void resetPassword(String mobileNumber, String resetCode, String newPassword);
    }
}
