/*
 * Pairs view and presenter: the presenter sends a reset code for a mobile number, and the view
 * shows errors or opens the reset screen.
 */
package com.elnono.tenants.tenantname.features.welcome.forgotpass;

import com.elnono.tenants.tenantname.commons.BasePresenter;
import com.elnono.tenants.tenantname.commons.BaseView;

public interface ForgotPasswordContract {

    interface View extends BaseView {

        void showFormError();

        void showResetError(String resetError);

        void openResetPasswordScreen(String mobileNumber);
    }

    interface Presenter extends BasePresenter<View> {

        void sendResetCode(String mobileNumber);
    }
}
