/*
 * Pairs a presenter and a view for the loyalty card. The presenter takes terms show/hide clicks,
 * redeem and donate clicks on an Award, view teardown and award image loading. The view sets the
 * card bitmap, animates the terms in or out and shows or hides the card.
 */
package com.elnono.tenants.tenantname.features.main.loyalty.card;

import android.content.Context;
import android.graphics.Bitmap;

import com.elnono.tenants.tenantname.commons.BasePresenter;
import com.elnono.tenants.tenantname.commons.BaseView;
import com.dorvono.peppersdk.model.awards.Award;

public interface LoyaltyCardContract {

    interface Presenter extends BasePresenter<View> {
        void handleShowTermsButtonClicked();

        void handleHideTermsButtonClicked();

        void handleRedeemButtonClicked(Award award);

        void handleDonateButtonClicked(Award award);

        void onViewDestroyed(Context context);

        void loadAwardImage(Context context, Award award);
    }

    interface View extends BaseView {
        void setCardImage(Bitmap cardImage);

        void animateShowAwardTerms();

        void animateHideAwardTerms();

        void setCardVisible(boolean visible);
    }
}
