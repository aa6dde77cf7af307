/*
 * Defines the contract between the rewards view and its presenter. The View shows awards,
 * redemption, confirmation and donation dialogs, and error or success messages. The Presenter
 * receives the user's redeem, confirm, refresh and donate actions. Both are interfaces only, so
 * any behaviour sits in their implementations.
 */
package com.elnono.tenants.tenantname.features.main.loyalty.rewards;

import com.elnono.tenants.tenantname.commons.BasePresenter;
import com.elnono.tenants.tenantname.commons.BaseView;
import com.dorvono.peppersdk.model.awards.Award;
import com.dorvono.peppersdk.model.causes.Cause;

import java.util.List;

/**
 * Contract for rewards screen
 */
public interface RewardsContract {

    interface View extends BaseView {

        void displayAwardRedemptionDialog(Award award);

        void displayAwards(List<Award> awards);

        void showAwardsLoadError(String error);

        void showAwardRedemptionError(String error);

        void displayRedemptionConfimationDialog(Award award);

        void showDonationSuccess(Cause cause);

        void showDonationError(String error);

        void displayDonateToCauseDialog(Cause cause, int max);
    }

    interface Presenter extends BasePresenter<View> {

        void handleRedeemAward(Award award);

        void refreshRewards();

        void redemptionConfirmed(Award award);

        void handleDonationConfirmed(Cause cause, int amount);

        void handleDonatePoints(int max);

    }
}
