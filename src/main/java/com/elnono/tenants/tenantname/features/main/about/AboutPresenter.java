/*
 * Routes each about-screen button handler straight to the matching open method on the view it was
 * given, and holds no other state.
 */
package com.elnono.tenants.tenantname.features.main.about;

import com.elnono.tenants.tenantname.dagger.PerFragment;

import javax.inject.Inject;

@PerFragment
public class AboutPresenter implements AboutContract.Presenter {
    /**
     * Stays null until setView runs; any handler called before then throws NullPointerException.
     */
    private AboutContract.View aboutView;

    @Inject public AboutPresenter() {}

    /**
     * AboutModule calls this before handing the presenter out, so injected presenters already have
     * their view.
     */
    public void setView(AboutContract.View aboutView) {
        this.aboutView = aboutView;
    }

    public void start() {
        // NO OP
    }

    @Override public void handleTermsButtonClicked() {
        aboutView.openTermsScreen();
    }

    @Override public void handlePrivacyButtonClicked() {
        aboutView.openPrivacyScreen();
    }

    @Override public void handleFaqButtonClicked() {
        aboutView.openFaqScreen();
    }

    @Override public void handlePepperButtonClicked() {
        aboutView.openPepperExternalLink();
    }

    @Override public void handleEmailButtonClicked() {
        aboutView.openFeedbackEmailLink();
    }
}
