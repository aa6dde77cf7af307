/*
 * Displays one loyalty award as a card that can flip over to show its terms, acting as the view
 * side of a presenter pairing. newInstance stores the Award in the arguments, and
 * createFragmentComponent injects the presenter. initUI styles the card from the award, wires its
 * buttons to the presenter and asks the presenter to load the background image. The presenter
 * answers through setCardVisible and setCardImage, and turns clicks into the animateShowAwardTerms
 * and animateHideAwardTerms flips or into bus events. onDestroy tells the presenter to drop the
 * pending image load.
 */
package com.elnono.tenants.tenantname.features.main.loyalty.card;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.elnono.tenants.tenantname.R;
import com.elnono.tenants.tenantname.commons.BaseFragment;
import com.elnono.tenants.tenantname.dagger.BaseFragmentModule;
import com.elnono.tenants.tenantname.features.main.MainActivityComponent;
import com.elnono.tenants.tenantname.utils.CurrencyUtils;
import com.dorvono.peppersdk.model.awards.Award;

import javax.inject.Inject;

public class LoyaltyCardFragment extends BaseFragment implements LoyaltyCardContract.View {

    /**
     * Set by the injection in createFragmentComponent and null until then; initUI, every click
     * handler and onDestroy call through it.
     */
    @Inject
    LoyaltyCardContract.Presenter presenter;

    @Bind(R.id.mainLayout)
    protected RelativeLayout mainLayout;

    @Bind(R.id.termsContainer)
    protected FrameLayout termsContainer;

    @Bind(R.id.cardsContainer)
    protected FrameLayout cardsContainer;

    @Bind(R.id.topCard)
    protected CardView topCard;

    @Bind(R.id.bottomCard)
    protected CardView bottomCard;

    @Bind(R.id.hideTermsButton)
    protected TextView hideTermsButton;

    @Bind(R.id.termsText)
    protected TextView termsText;

    @Bind(R.id.stackedLabel)
    protected TextView stackedLabel;

    /**
     * These views are looked up inside topCard or bottomCard in initUI rather than bound by id.
     * Both cards contain a view with the id cardImage, so each has to be searched within its own
     * card.
     */
    protected ImageView topCardImage;
    protected ImageView bottomCardImage;
    protected TextView showTermsButton;
    protected TextView redeemButton;
    protected TextView donateButton;
    protected TextView cardContent;
    protected LinearLayout buttonsContainer;

    /**
     * The award travels as a Serializable argument under the key "award", which getAward reads
     * back, so it stays available when the fragment is recreated from its arguments.
     */
    public static LoyaltyCardFragment newInstance(Award award) {
        LoyaltyCardFragment fragment = new LoyaltyCardFragment();

        Bundle args = new Bundle();
        args.putSerializable("award", award);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public String getCustomTag() {
        return "fragViewLoyaltyCard";
    }

    @Override
    protected String getFragmentTitle() {
        return null;
    }

    @Override
    protected boolean shouldDisplayBackArrowInToolbar() {
        return false;
    }

    private Award getAward() {
        return (Award) getArguments().getSerializable("award");
    }

    @Override
    protected void initUI() {
        // These lookups come before loadAwardImage because the presenter's image callback ends in
        // setCardImage, which writes into topCardImage and bottomCardImage. The buttons and the
        // overlay text exist only in the top card.
        topCardImage = (ImageView) topCard.findViewById(R.id.cardImage);
        bottomCardImage = (ImageView) bottomCard.findViewById(R.id.cardImage);
        buttonsContainer = (LinearLayout) topCard.findViewById(R.id.buttonsContainer);
        donateButton = (TextView) topCard.findViewById(R.id.donateButton);
        redeemButton = (TextView) topCard.findViewById(R.id.redeemButton);
        showTermsButton = (TextView) topCard.findViewById(R.id.showTermsButton);
        cardContent = (TextView) topCard.findViewById(R.id.cardContent);

        final Award award = getAward();
        presenter.loadAwardImage(getContext(), award);

        // Setting up card content text box if it is supposed to be visible on the card
        if(award.getAwardType().getShowOverlayText()) {
            String primary = award.getLoyaltyButtonPrimaryLabel(CurrencyUtils.getCurrencySymbol(getResources()));
            String secondary = award.getLoyaltyButtonSecondaryLabel(CurrencyUtils.getCurrencySymbol(getResources()));
            String cardContentValue = primary + "\n" + secondary;
            // Both labels go into one spannable so that only the first line can be enlarged. For a
            // primary label of "ABC", the span covers indices 0 to 3, and the newline and
            // secondary line keep the TextView's own size.
            Spannable cardContentText = new SpannableString(cardContentValue);

            // The first line of the card content uses the text_36 size
            cardContentText.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.text_36)), 0, primary.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            cardContent.setText(cardContentText);
            cardContent.setTextColor(award.getCardOverlayTextColour());
            cardContent.setVisibility(View.VISIBLE);
        }

        // Show the redeem button only if the award is not redeemed automatically
        redeemButton.setVisibility(award.getRedemptionType() == Award.RedemptionType.AUTO ? View.GONE : View.VISIBLE);
        redeemButton.setBackgroundColor(award.getRedeemButtonBackgroundColour());
        redeemButton.setTextColor(award.getRedeemButtonTextColour());

        // Donating needs both the flag and at least one complete unit. With
        // getCompleteUnitsCount() at 0 the button is GONE even when donation is enabled.
        donateButton.setVisibility(award.isDonationEnabled() && award.getCompleteUnitsCount() > 0 ? View.VISIBLE : View.GONE);
        donateButton.setBackgroundColor(award.getDonateButtonBackgroundColour());
        donateButton.setTextColor(award.getDonateButtonTextColour());

        // Show the show terms button only if the award has terms specified
        showTermsButton.setVisibility(award.hasTerms() ? View.VISIBLE : View.GONE);
        showTermsButton.setBackgroundColor(award.getTermsButtonBackgroundColour());
        showTermsButton.setTextColor(award.getTermsButtonTextColour());

        // Set the terms to the text box if they are available
        termsText.setText(award.hasTerms() ? award.getTerms() : "");

        // Both containers get the same camera distance so that the front and the back of the flip
        // look alike.
        changeCameraDistance();

        showTermsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.handleShowTermsButtonClicked();
            }
        });

        redeemButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The award is the final local read at the start of initUI, so every click acts on
                // that same object.
                presenter.handleRedeemButtonClicked(award);
            }
        });

        donateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.handleDonateButtonClicked(award);
            }
        });
    }

    @Override
    protected void createFragmentComponent() {
        DaggerLoyaltyCardComponent.builder()
                .mainActivityComponent((MainActivityComponent) getActivityComponent())
                .loyaltyCardModule(new LoyaltyCardModule(this))
                .baseFragmentModule(new BaseFragmentModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_loyalty_card;
    }

    @Override
    public void onDestroy() {
        // Cancels the image request before the fragment is torn down, so the presenter's callback
        // does not reach the views of a destroyed fragment.
        presenter.onViewDestroyed(getContext());
        super.onDestroy();
    }

    /**
     * Prevent the containers from looking distorted while they flip
     */
    private void changeCameraDistance() {
        // The distance is scaled by screen density so the perspective matches across screens. At
        // density 2.0 it becomes 16000, and at 3.0 it becomes 24000.
        int distance = 8000;
        float scale = getResources().getDisplayMetrics().density * distance;
        cardsContainer.setCameraDistance(scale);
        termsContainer.setCameraDistance(scale);
    }

    /**
     * hideTermsButton is made visible when the show-terms flip starts and gone when the hide-terms
     * flip ends, so this fires only from the terms side.
     */
    @OnClick(R.id.hideTermsButton)
    protected void onHideTermsButtonClicked() {
        presenter.handleHideTermsButtonClicked();
    }

    @Override
    public void setCardVisible(boolean visible) {
        mainLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setCardImage(Bitmap bitmap) {
        // An award counts as stacked only if it allows stacking and has more than one unit. A
        // total of 2 shows the bottom card with the same bitmap behind the top one, while a total
        // of 1 hides it.
        boolean awardIsStacked = false;
        Award award = getAward();

        // Check if the award is stacked
        if(award.canShowStacked() && award.getTotalUnitsCount() > 1) {
            awardIsStacked = true;
        }

        String stackedLabelText = award.getStackedLabel();

        topCardImage.setImageBitmap(bitmap);

        if(awardIsStacked) {
            bottomCard.setVisibility(View.VISIBLE);
            bottomCardImage.setImageBitmap(bitmap);
        } else {
            bottomCard.setVisibility(View.GONE);

            // Without a bottom card, the layout's params for topCard are replaced with full width,
            // wrap-content height and zero margins.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, 0, 0, 0);
            topCard.setLayoutParams(params);
        }

        if(stackedLabelText.isEmpty()) {
            // INVISIBLE rather than GONE keeps the label's space in the layout.
            stackedLabel.setVisibility(View.INVISIBLE);
        } else {
            stackedLabel.setVisibility(View.VISIBLE);
            stackedLabel.setText(stackedLabelText);
        }

        // The card is shown here as well, so a delivered image always makes it visible.
        mainLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void animateShowAwardTerms() {
        // cardsContainer plays the out animation and termsContainer the in animation, and both
        // start together. The listener on the front animation shows hideTermsButton as soon as the
        // flip begins. It hides buttonsContainer only once that animation ends, so the buttons
        // stay in place while the front side moves out.
        AnimatorSet frontAnimation = (AnimatorSet) AnimatorInflater.loadAnimator(getContext(), R.animator.out_animation_right);
        AnimatorSet backAnimation = (AnimatorSet) AnimatorInflater.loadAnimator(getContext(), R.animator.in_animation_right);
        frontAnimation.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                hideTermsButton.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                buttonsContainer.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        frontAnimation.setTarget(cardsContainer);
        backAnimation.setTarget(termsContainer);
        frontAnimation.start();
        backAnimation.start();
    }

    @Override
    public void animateHideAwardTerms() {
        // This mirrors animateShowAwardTerms. buttonsContainer reappears as soon as the terms side
        // starts moving out, and hideTermsButton is removed only after that out animation has
        // ended.
        AnimatorSet termsAnimation = (AnimatorSet) AnimatorInflater.loadAnimator(getContext(), R.animator.out_animation_left);
        AnimatorSet cardsAnimation = (AnimatorSet) AnimatorInflater.loadAnimator(getContext(), R.animator.in_animation_left);
        termsAnimation.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                buttonsContainer.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                hideTermsButton.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        termsAnimation.setTarget(termsContainer);
        cardsAnimation.setTarget(cardsContainer);
        termsAnimation.start();
        cardsAnimation.start();
    }
}
