/*
 * Shows the refer-a-friend screen and turns a referral code from its presenter into a share
 * intent. createFragmentComponent builds the injection graph that supplies the presenter, passing
 * this fragment in as the view. initUI fills the banner and the explanatory text. A tap on the
 * refer button asks the presenter for a code, and the presenter calls back into shareReferralCode,
 * showReferralCodeError or navigateBack.
 */
package com.elnono.tenants.tenantname.features.main.refer;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.elnono.tenants.tenantname.R;
import com.elnono.tenants.tenantname.commons.BaseFragment;
import com.elnono.tenants.tenantname.dagger.BaseFragmentModule;
import com.elnono.tenants.tenantname.features.main.MainActivityComponent;
import com.elnono.tenants.tenantname.utils.UIUtils;

import javax.inject.Inject;

public class ReferFragment extends BaseFragment implements ReferContract.View {

    public static ReferFragment newInstance() {
        return new ReferFragment();
    }

    @Inject
    ReferContract.Presenter presenter;

    @Bind(R.id.referText)
    protected TextView referText;

    @Bind(R.id.banner)
    protected ImageView banner;

    @Override
    public String getCustomTag() {
        return "fragRefer";
    }

    @Override
    protected String getFragmentTitle() {
        return "REFER A FRIEND";
    }

    @Override
    protected boolean shouldDisplayBackArrowInToolbar() {
        return false;
    }

    @Override
    protected void initUI() {
        // The banner is found by name at run time in the app's own package. If no referral_banner
        // mipmap exists, getIdentifier returns 0 and the drawable lookup throws.
        banner.setImageDrawable(getResources().getDrawable(getResources().getIdentifier("referral_banner", "mipmap", getActivity().getPackageName())));
        // The %d placeholder takes the per-referrer stamp count from resources. A value of 5 gives
        // "earn 5 loyalty stamps when they sign up!".
        referText.setText(String.format("Share this app with a friend and earn %d loyalty stamps when they sign up!", getResources().getInteger(R.integer.referral_stampsPerReferer)));
    }

    @Override
    protected void createFragmentComponent() {
        // The module receives this fragment both as the refer view and as the base fragment. The
        // activity component must be a MainActivityComponent, or the cast throws.
        DaggerReferComponent.builder()
                .mainActivityComponent((MainActivityComponent) getActivityComponent())
                .referModule(new ReferModule(this))
                .baseFragmentModule(new BaseFragmentModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_refer;
    }

    @Override
    public void onResume() {
        super.onResume();
        UIUtils.hideKeyboard(getActivity());
    }

    @OnClick(R.id.referButton)
    protected void onReferButtonClicked() {
        presenter.sendReferral();
    }

    @Override
    public void shareReferralCode(Integer code) {
        final String title = getString(R.string.title);
        final String schemeURL = getString(R.string.android_appURLScheme);
        // The format arguments fill referral_message in this order: app title, URL scheme,
        // per-referee stamp count, the literal "http" and the code as text. A code of 1234 is
        // passed as "1234".
        String referMessage = getString(R.string.referral_message, title, schemeURL, String.valueOf(getResources().getInteger(R.integer.referral_stampsPerReferee)), "http", String.valueOf(code));
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, referMessage);
        // The chooser lets the user pick any app that accepts plain text.
        startActivity(Intent.createChooser(sharingIntent, "Share Using..."));
    }

    @Override
    public void showReferralCodeError(String message) {
        showErrorDialog(message);
    }

    @Override
    public void navigateBack() {
        getActivity().onBackPressed();
    }
}
