/*
 * Drives the rewards screen: loads awards through the SDK helper, caches them in storage and tells
 * the view what to show. Each remote call passes a listener whose onSuccess and onError call back
 * into the view, together with a loading indicator from the loading manager. setView must be
 * called before any other method because every callback writes to the view field; the module does
 * this when it provides the presenter.
 */
package com.elnono.tenants.tenantname.features.main.loyalty.rewards;

import android.content.DialogInterface;

import com.elnono.tenants.tenantname.dagger.PerFragment;
import com.elnono.tenants.tenantname.data.PepperStorageHelper;
import com.elnono.tenants.tenantname.managers.UILoadingManager;
import com.elnono.tenants.tenantname.network.PepperSdkHelper;
import com.dorvono.peppersdk.model.awards.Award;
import com.dorvono.peppersdk.model.awards.AwardsResponse;
import com.dorvono.peppersdk.model.causes.Cause;
import com.dorvono.peppersdk.model.causes.CausesResponse;
import com.dorvono.peppersdk.model.gift.CreateGiftResponse;

import javax.inject.Inject;

@PerFragment
public class RewardsPresenter implements RewardsContract.Presenter {

    /**
     * Not final because it is set after construction through setView, and it stays null until
     * then.
     */
    private RewardsContract.View loyaltyView;

    private final PepperSdkHelper sdkHelper;
    private final PepperStorageHelper storageHelper;
    private final UILoadingManager loadingManager;

    @Inject
    public RewardsPresenter(PepperSdkHelper sdkHelper, PepperStorageHelper storageHelper,
                            UILoadingManager loadingManager) {
        this.sdkHelper = sdkHelper;
        this.storageHelper = storageHelper;
        this.loadingManager = loadingManager;
    }

    @Override
    public void setView(RewardsContract.View view) {
        this.loyaltyView = view;
    }

    @Override
    public void start() {
        // Cached rewards are shown first so the cards appear before the network responds;
        // loadAwards always follows, even when the cache is empty.
        if (storageHelper.getRewards() != null) {
            loyaltyView.displayAwards(storageHelper.getRewards());
        }

        loadAwards();
    }

    @Override
    public void refreshRewards() {
        loadAwards();
    }

    @Override
    public void handleRedeemAward(final Award award) {
        // Awards usable many times go straight to the barcode dialog without a platform call,
        // while single-use awards go through confirmation and then redeemAwardOnPlatform.
        if (award.canBeRedeemedMultipleTimes()) {
            loyaltyView.displayAwardRedemptionDialog(award);
        } else {
            loyaltyView.displayRedemptionConfimationDialog(award);
        }
    }

    @Override
    public void redemptionConfirmed(final Award award) {
        redeemAwardOnPlatform(award);
    }

    @Override
    public void handleDonatePoints(final int points) {
        sdkHelper.getRewardDonationRecipients(new PepperSdkHelper.OnResponseListener<CausesResponse>() {
            @Override
            protected void onSuccess(CausesResponse causesResponse) {
                // Only the first cause is offered; a null or empty list ends the flow silently,
                // with no dialog and no error.
                if (causesResponse != null && causesResponse.getCauses() != null
                        && !causesResponse.getCauses().isEmpty()) {
                    loyaltyView.displayDonateToCauseDialog(causesResponse.getCauses().get(0), points);
                }
            }
            @Override
            protected void onError(String message) {
                loyaltyView.showDonationError(message);
            }
        }, loadingManager.showLoading("Fetching details..."));
    }

    @Override
    public void handleDonationConfirmed(final Cause cause, final int points) {
        sdkHelper.donateReward(cause.get_id(), points, new PepperSdkHelper.OnResponseListener<CreateGiftResponse>() {
            @Override
            protected void onSuccess(CreateGiftResponse responseBody) {
                loyaltyView.showDonationSuccess(cause);
                // Awards are reloaded after a donation so that the cards reflect the account after
                // the donation.
                loadAwards();
            }
            @Override
            protected void onError(String message) {
                loyaltyView.showDonationError(message);
            }
        }, loadingManager.showLoading("Making donation...", new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                // Do nothing
            }
        }));
    }

    private void loadAwards() {
        sdkHelper.getRewards(new PepperSdkHelper.OnResponseListener<AwardsResponse>() {
            @Override
            protected void onSuccess(AwardsResponse awardsResponse) {
                // Storing before displaying makes this list the one that start shows immediately
                // next time.
                storageHelper.storeRewards(awardsResponse.getAwards());
                loyaltyView.displayAwards(awardsResponse.getAwards());
            }

            @Override
            protected void onError(String message) {
                loyaltyView.showAwardsLoadError(message);
            }
        }, loadingManager.showLoading("Fetching rewards...", new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                // Do nothing
            }
        }));
    }

    private void redeemAwardOnPlatform(final Award award) {
        // The barcode is shown only after a successful platform call, so a rejected single-use
        // award never reveals its code.
        sdkHelper.redeemReward(award.get_id(), new PepperSdkHelper.OnResponseListener<Void>() {
            @Override
            protected void onSuccess(Void response) {
                loyaltyView.displayAwardRedemptionDialog(award);
            }

            @Override
            protected void onError(String message) {
                loyaltyView.showAwardRedemptionError(message);
            }
        }, loadingManager.showLoading("Redeeming reward...", new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                // do nothing
            }
        }));
    }
}
