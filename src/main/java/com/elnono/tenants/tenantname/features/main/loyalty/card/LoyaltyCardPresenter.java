/*
 * Drives the loyalty card screen. It loads the award's background image with Picasso and keeps the
 * card hidden until the load finishes. It turns terms clicks into view animations and posts redeem
 * and donate requests on the Otto bus. setView must be called before loadAwardImage or either
 * terms handler, since these go through loyaltyCardView.
 */
package com.elnono.tenants.tenantname.features.main.loyalty.card;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.elnono.tenants.tenantname.dagger.PerFragment;
import com.elnono.tenants.tenantname.data.PepperEventBus;
import com.squareup.otto.Bus;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;
import com.dorvono.peppersdk.model.awards.Award;

import javax.inject.Inject;

@PerFragment
public class LoyaltyCardPresenter implements LoyaltyCardContract.Presenter {

    private final Bus eventBus;
    private LoyaltyCardContract.View loyaltyCardView;

    @Inject
    public LoyaltyCardPresenter(Bus eventBus) {
        this.eventBus = eventBus;
    }

    @Override
    public void setView(LoyaltyCardContract.View view) {
        this.loyaltyCardView = view;
    }

    @Override
    public void start() {

    }

    @Override
    public void loadAwardImage(Context context, Award award) {
        // Hide the card while the image is loading
        loyaltyCardView.setCardVisible(false);

        Picasso.with(context)
                .load(award.getCardBackgroundImageURL())
                .into(loadCardImageTarget);
    }

    /**
     * Kept in a field so that onViewDestroyed can cancel the same target. On failure the card is
     * shown without an image, so a broken URL still reveals it.
     */
    private Target loadCardImageTarget = new Target() {
        @Override
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom loadedFrom) {
            loyaltyCardView.setCardVisible(true);
            loyaltyCardView.setCardImage(bitmap);
        }

        @Override
        public void onBitmapFailed(Drawable errorDrawable) {
            loyaltyCardView.setCardVisible(true);
        }

        @Override
        public void onPrepareLoad(Drawable placeHolderDrawable) {

        }
    };

    @Override
    public void onViewDestroyed(Context context) {
        Picasso.with(context).cancelRequest(loadCardImageTarget);
    }

    @Override
    public void handleShowTermsButtonClicked() {
        loyaltyCardView.animateShowAwardTerms();
    }

    @Override
    public void handleHideTermsButtonClicked() {
        loyaltyCardView.animateHideAwardTerms();
    }

    @Override
    public void handleRedeemButtonClicked(Award award) {
        eventBus.post(new PepperEventBus.RedeemAward(award));
    }

    @Override
    public void handleDonateButtonClicked(Award award) {
        // Only the award's points per unit travel with the donate event, not the award itself.
        eventBus.post(new PepperEventBus.DonatePoints(award.getPointsPerUnit()));
    }
}
