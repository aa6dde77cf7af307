package com.elnono.tenants.tenantname.features.main.about;

import com.elnono.tenants.tenantname.commons.BasePresenter;
import com.elnono.tenants.tenantname.commons.BaseView;

/**
 * This specifies the contract for the AboutView, AboutPresenter and AboutFragment.
 * In architecture terms it means the specific contracts between the View and the Presenter.
 */
public interface AboutContract {
    /**
     * Each method opens one destination. The presenter decides when to open it and the fragment
     * decides how.
     */
    interface View extends BaseView {
        void openTermsScreen();
        void openPrivacyScreen();
        void openFaqScreen();
        void openPepperExternalLink();
        void openFeedbackEmailLink();
    }

    /**
     * One handler per About button. Each forwards straight to the matching View method.
     */
    interface Presenter extends BasePresenter<View> {
        void handleTermsButtonClicked();
        void handlePrivacyButtonClicked();
        void handleFaqButtonClicked();
        void handlePepperButtonClicked();
        void handleEmailButtonClicked();
    }
}
