/*
 * Shows the user's loyalty awards as swipeable cards and turns user actions on them into presenter
 * calls, acting as the View side of the rewards contract. createFragmentComponent injects the
 * presenter, onStart asks it for rewards, and the presenter answers through displayAwards and the
 * dialog and error methods. Redeem and donate requests arrive as Otto bus events, and dialog
 * buttons send confirmations back to the presenter. The pull-to-refresh listener is attached only
 * between onResume and onPause, and it is also suspended while a card is being dragged.
 */
package com.elnono.tenants.tenantname.features.main.loyalty.rewards;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.MotionEvent;
import android.view.View;

import butterknife.Bind;

import com.google.zxing.BarcodeFormat;
import com.elnono.tenants.tenantname.R;
import com.elnono.tenants.tenantname.commons.BaseFragment;
import com.elnono.tenants.tenantname.dagger.BaseFragmentModule;
import com.elnono.tenants.tenantname.data.PepperEventBus;
import com.elnono.tenants.tenantname.features.main.MainActivityComponent;
import com.elnono.tenants.tenantname.features.main.loyalty.card.LoyaltyCardFragment;
import com.elnono.tenants.tenantname.ui.dialogs.BarcodeDialog;
import com.elnono.tenants.tenantname.ui.dialogs.CustomDialog;
import com.elnono.tenants.tenantname.ui.dialogs.CustomDialogType;
import com.elnono.tenants.tenantname.utils.UIUtils;
import com.squareup.otto.Subscribe;
import com.dorvono.peppersdk.model.awards.Award;
import com.dorvono.peppersdk.model.causes.Cause;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class RewardsFragment extends BaseFragment implements
        SwipeRefreshLayout.OnRefreshListener, RewardsContract.View {

    /**
     * Injected in createFragmentComponent and null until then, so onStart and the event handlers
     * rely on injection having already run.
     */
    @Inject
    RewardsContract.Presenter presenter;

    @Bind(R.id.viewPager)
    protected ViewPager viewPager;
    @Bind(R.id.indicator)
    protected CirclePageIndicator indicator;
    @Bind(R.id.bottomShade)
    protected View bottomShade;

    public static RewardsFragment newInstance() {
        return new RewardsFragment();
    }

    @Override
    public String getCustomTag() {
        return "fragLoyalty";
    }

    @Override
    protected String getFragmentTitle() {
        return getString(R.string.loyalty_anchorButtonLabel).toUpperCase();
    }

    @Override
    protected boolean shouldDisplayBackArrowInToolbar() {
        return false;
    }

    @Override
    protected void initUI() {
        // Suspend pull-to-refresh while the user swipes between cards
        viewPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The refresh listener is dropped on every touch in the pager and restored on
                // ACTION_UP or ACTION_CANCEL, so a drag across the cards does not start a pull-to-refresh.
                navigationCallback.removeRefreshListener();
                if (event.getAction() == MotionEvent.ACTION_UP
                        || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    navigationCallback.addRefreshListener(RewardsFragment.this);
                }
                return false;
            }
        });
        // A negative page margin draws neighbouring cards 16 pixels closer, so their edges
        // overlap.
        viewPager.setPageMargin(-16);
    }

    @Override
    protected void createFragmentComponent() {
        // The module receives this fragment as the rewards view, so the presenter it provides is
        // already wired to this fragment when inject fills the fields.
        DaggerRewardsComponent.builder()
                .mainActivityComponent((MainActivityComponent) getActivityComponent())
                .rewardsModule(new RewardsModule(this))
                .baseFragmentModule(new BaseFragmentModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_loyalty;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with the removal in onPause so that only a resumed fragment reacts to
        // pull-to-refresh; the touch listener in initUI also restores it after a drag.
        navigationCallback.addRefreshListener(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        navigationCallback.removeRefreshListener();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The presenter shows any stored rewards at once and then fetches fresh ones, and this
        // happens on every start, not only the first.
        presenter.start();
    }

    @Override
    public void onRefresh() {
        presenter.refreshRewards();
    }

    @Subscribe
    public void onRedeemAwardClicked(PepperEventBus.RedeemAward event) {
        // The presenter chooses between showing a barcode dialog straight away and asking for
        // confirmation first, based on whether the award can be redeemed more than once.
        presenter.handleRedeemAward(event.award);
    }

    @Override
    public void displayRedemptionConfimationDialog(Award award) {
        CustomDialog customDialog = CustomDialog.newInstance(CustomDialogType.DIALOG_AWARD_REDEMPTION_CONFIRMATION,
                award.getTitle(), "");
        // Button one confirms; the presenter then redeems the award on the platform and shows its
        // barcode only if that call succeeds.
        customDialog.setDialogButtonOneClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.redemptionConfirmed(award);
            }
        });
        UIUtils.showCustomDialog(customDialog, getChildFragmentManager());
    }

    @Override
    public void showAwardRedemptionError(String message) {
        CustomDialog customDialog = CustomDialog.newInstance(CustomDialogType.DIALOG_MESSAGE,
                getString(R.string.dialog_rest_error_title),
                getString(R.string.error_redeem_award));
        UIUtils.showCustomDialog(customDialog, getChildFragmentManager());
    }

    @Override
    public void displayDonateToCauseDialog(Cause cause, int points) {
        CustomDialog customDialog = CustomDialog.newInstance(CustomDialogType.DIALOG_CAUSES,
                cause.getTitle(), cause.getDescription());
        // Button one sends the same cause and point count back, and the presenter uses them for
        // the donation request.
        customDialog.setDialogButtonOneClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.handleDonationConfirmed(cause, points);
            }
        });
        UIUtils.showCustomDialog(customDialog, getChildFragmentManager());
    }

    @Override
    public void showDonationError(String message) {
        showErrorDialog(message);
    }

    @Override
    public void showDonationSuccess(Cause cause) {
        // The cause title fills the placeholder in the thanks title string, and the body is left
        // empty.
        CustomDialog customDialog = CustomDialog.newInstance(CustomDialogType.DIALOG_DONATE_THANKS,
                String.format(getString(R.string.dialog_donate_thanks_title), cause.getTitle()), "");
        UIUtils.showCustomDialog(customDialog, getChildFragmentManager());
    }

    @Subscribe
    public void onDonatePointsClicked(PepperEventBus.DonatePoints event) {
        presenter.handleDonatePoints(event.points);
    }

    @Override
    public void displayAwards(List<Award> awards) {
        // Presenter responses arrive asynchronously and may come after the fragment has been
        // detached, when the child fragment manager and the views can no longer be used.
        if (isAdded()) {
            // Each call builds a new adapter from the given list rather than updating the old one,
            // so a refresh replaces every card.
            viewPager.setAdapter(new LoyaltyCardsPagerAdapter(getChildFragmentManager(), awards));
            indicator.setViewPager(viewPager);
            int pageCount = viewPager.getAdapter().getCount();
            // The page dots and the bottom shade appear only with more than one card: 1 award sets
            // both to GONE, and 3 awards set both to VISIBLE.
            indicator.setVisibility(pageCount > 1 ? View.VISIBLE : View.GONE);
            bottomShade.setVisibility(pageCount > 1 ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void showAwardsLoadError(String message) {
        showErrorDialog(message);
    }

    @Override
    public void displayAwardRedemptionDialog(Award award) {
        // Redemption types other than the three mapped below leave the format null, and that null
        // is passed to the barcode dialog unchanged.
        BarcodeFormat barcodeFormat = null;
        switch (award.getRedemptionType()) {
            case CODE_39: {
                barcodeFormat = BarcodeFormat.CODE_39;
                break;
            }
            case CODE_PDF417: {
                barcodeFormat = BarcodeFormat.PDF_417;
                break;
            }
            case CODE_QR: {
                barcodeFormat = BarcodeFormat.QR_CODE;
                break;
            }
        }
        BarcodeDialog dialog = BarcodeDialog.newInstance(award.getTitle(),
                getString(R.string.dialog_award_redemption_with_code_text),
                barcodeFormat, award.getRedemptionCode());
        UIUtils.showCustomDialog(dialog, getChildFragmentManager());
    }

    /**
     * FragmentStatePagerAdapter creates a card fragment for a position when it is needed and may
     * destroy off-screen ones, so each card is rebuilt from the award list.
     */
    private class LoyaltyCardsPagerAdapter extends FragmentStatePagerAdapter {

        private final List<Award> awards = new ArrayList<>();

        public LoyaltyCardsPagerAdapter(FragmentManager fm, List<Award> awards) {
            super(fm);
            // Copying into a private list keeps the page count fixed even if the caller later
            // changes the list it passed in.
            this.awards.addAll(awards);
        }

        @Override
        public Fragment getItem(int position) {
            return LoyaltyCardFragment.newInstance(awards.get(position));
        }

        @Override
        public int getCount() {
            return awards.size();
        }
    }
}
