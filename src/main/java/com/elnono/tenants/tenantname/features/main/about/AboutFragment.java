/*
 * Shows the about screen: it renders a markdown asset and the app version, and turns taps into
 * presenter calls that come back as navigation requests. A tap goes from a bound click listener to
 * an on...Clicked method, then to the presenter's handle method, which calls the matching open
 * method here, and that method delegates to navigationCallback. The presenter field is set by
 * createFragmentComponent, so taps reach the presenter only after injection has run.
 */
package com.elnono.tenants.tenantname.features.main.about;

import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.mukesh.MarkdownView;
import com.elnono.tenants.tenantname.R;
import com.elnono.tenants.tenantname.TenantApplication;
import com.elnono.tenants.tenantname.commons.BaseFragment;
import com.elnono.tenants.tenantname.dagger.BaseFragmentModule;
import com.elnono.tenants.tenantname.features.main.MainActivityComponent;

import javax.inject.Inject;

public class AboutFragment extends BaseFragment implements AboutContract.View {
    private static final String PEPPER_EXTERNAL_URL = "http://www.vendor.example";

    @Bind(R.id.markdownView) protected MarkdownView markdownView;
    @Bind(R.id.version) protected TextView version;
    @Inject AboutContract.Presenter presenter;

    public static AboutFragment newInstance() {
        return new AboutFragment();
    }

    @Override public String getCustomTag() {
        return "fragAbout";
    }

    @Override protected String getFragmentTitle() {
        return "ABOUT THIS APP";
    }

    @Override protected boolean shouldDisplayBackArrowInToolbar() {
        return true;
    }

    @Override
    protected void initUI() {
        // Needs markdownView and version already bound, since both are dereferenced here.
        markdownView.loadMarkdownFromAssets("about.md");
        // The cast throws ClassCastException if the application object is not a TenantApplication;
        // for an app version of 1.2 the label reads "version 1.2".
        final String versionName =
                ((TenantApplication) getActivity().getApplication()).getAppVersion();
        version.setText("version " + versionName);
    }

    @Override
    protected void createFragmentComponent() {
        // Builds the component from the hosting activity's component, which must be a
        // MainActivityComponent or the cast throws. This fragment is passed to AboutModule, so the
        // presenter's view is this same fragment, and inject then sets presenter and the
        // base-class fields.
        DaggerAboutComponent.builder()
                .mainActivityComponent((MainActivityComponent) getActivityComponent())
                .aboutModule(new AboutModule(this))
                .baseFragmentModule(new BaseFragmentModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_about;
    }

    @OnClick(R.id.terms)
    protected void onTermsButtonClicked() {
        presenter.handleTermsButtonClicked();
    }

    @OnClick(R.id.privacy)
    protected void onPrivacyButtonClicked() {
        presenter.handlePrivacyButtonClicked();
    }

    @OnClick(R.id.faq)
    protected void onFaqButtonClicked() {
        presenter.handleFaqButtonClicked();
    }

    @OnClick(R.id.copyright)
    protected void onPepperButtonClicked() {
        presenter.handlePepperButtonClicked();
    }

    @OnClick(R.id.getInTouch)
    protected void onGetInTouchButtonClicked() {
        presenter.handleEmailButtonClicked();
    }

    @Override public void openTermsScreen() {
        navigationCallback.loadTermsFragment();
    }

    @Override public void openPrivacyScreen() {
        navigationCallback.loadPrivacyFragment();
    }

    @Override public void openFaqScreen() {
        navigationCallback.loadFaqFragment();
    }

    @Override public void openPepperExternalLink() {
        navigationCallback.loadUrlExternally(PEPPER_EXTERNAL_URL);
    }

    @Override public void openFeedbackEmailLink() {
        // The recipient address comes from a string resource rather than a constant, unlike the
        // external link above.
        navigationCallback.sendEmail(getResources().getString(R.string.copy_feedbackEmailAddress));
    }
}
