/*
 * Pairs the sign-up screen's view operations with the presenter actions behind them.
 */
package com.elnono.tenants.tenantname.features.welcome.signup;

import com.elnono.tenants.tenantname.commons.BasePresenter;
import com.elnono.tenants.tenantname.commons.BaseView;

public interface SignUpContract {
    /**
     * Screen-side operations: showing errors, opening the activation screen, loading the terms and
     * privacy screens, and setting the terms text.
     */
    interface View extends BaseView {

        void showSignUpError(String message);

        void showActivationCodeError(String message);

        void openActivationScreen();

        void loadTermsScreen();

        void loadPrivacyScreen();

        void setTermsText(CharSequence text);

        void showPendingAccountError();

        void showFormError();
    }

    /**
     * Bound to this contract's View through BasePresenter. registerUser takes the four sign-up
     * fields as raw strings.
     */
    interface Presenter extends BasePresenter<SignUpContract.View> {

        void registerUser(String firstName, String lastName, String mobileNumber, String password);

        void handleActivationCodeRequested();
    }
}
