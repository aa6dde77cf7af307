/*
 * Pairs a welcome-screen view with its presenter. The presenter takes a Facebook access token or a
 * request to log in or sign up. The view exposes the outcomes: Facebook error messages and opening
 * the home, login or sign-up screen.
 */
package com.elnono.tenants.tenantname.features.welcome.welcome;

import com.facebook.AccessToken;
import com.elnono.tenants.tenantname.commons.BasePresenter;
import com.elnono.tenants.tenantname.commons.BaseView;

/**
 * This specifies the contract between the view and the presenter.
 */
public interface WelcomeContract {
  interface View extends BaseView {

    void showFacebookAccessError();

    void showFacebookRegistrationError(String error);

    void openHomeScreen();

    void openLoginScreen();

    void openSignUpScreen();
  }

  interface Presenter extends BasePresenter<WelcomeContract.View> {
    void processFacebookAccessToken(AccessToken token);

    void goToLogin();

    void goToSignUp();
  }
}
