/*
 * Pairs the login presenter with its view: the presenter accepts a login with mobile number and
 * password or a forgot-password request, and the view offers navigation, message errors and form
 * errors.
 */
package com.elnono.tenants.tenantname.features.welcome.login;

import com.elnono.tenants.tenantname.commons.BasePresenter;
import com.elnono.tenants.tenantname.commons.BaseView;

public interface LoginContract {

    interface Presenter extends BasePresenter<View> {

        void goToForgotPassword();

        void login(String mobileNumber, String password);
    }

    interface View extends BaseView {

        void openForgotPasswordScreen();

        void openHomeScreen();

        void showLoginError(String errorMessage);

        void showFormError();
    }
}
