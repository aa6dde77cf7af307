/*
 * Drives the rewards screen, reached through the drawer, and checks its three loyalty cards: the
 * text each card shows, the terms panel, redeeming a multi-use and a single-use reward, and
 * donating stamps. Each test calls openRewards first, because it sets the rewards field that card
 * and assertBarcodeShown read. card finds a card by switching the pager page by page and matching
 * the title stored in each card fragment's "award" argument. Barcode dialogs are looked up in the
 * rewards screen's child fragment manager under the tag "BarcodeDialog".
 */
package com.elnono.tenants.tenantname.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.elnono.tenants.tenantname.R;
import com.elnono.tenants.tenantname.features.main.loyalty.card.LoyaltyCardFragment;
import com.elnono.tenants.tenantname.features.main.loyalty.rewards.RewardsFragment;

import org.junit.Test;

import java.util.concurrent.Callable;

/** The reward cards with their terms, redeeming a reward, donating stamps to a cause. */
public class LoyaltyTest extends MainScreenTestBase {

    /**
     * Set by openRewards and null until then, so card and assertBarcodeShown only work after it
     * has run.
     */
    private RewardsFragment rewards;

    private void openRewards() {
        logInAlice();
        drawer("Rewards");
        rewards = waitForScreen(RewardsFragment.class);
        // card scans exactly three pages, so the pager's adapter must exist and hold all three
        // before any card is looked up.
        waitFor(new Callable<Boolean>() {
            @Override public Boolean call() {
                ViewPager pager = rewards.getView().findViewById(R.id.viewPager);
                return pager.getAdapter() != null && pager.getAdapter().getCount() == 3;
            }
        });
    }

    /** The shown card of this reward, after swiping to it. */
    private View card(final String title) {
        ViewPager pager = rewards.getView().findViewById(R.id.viewPager);
        // The bound of 3 matches the page count openRewards waits for; a card on a later page
        // would end in the AssertionError below.
        for (int page = 0; page < 3; page++) {
            // Switching without smooth scrolling moves the page at once, and idle lets the pager
            // create that page's fragment before the child fragments are searched.
            pager.setCurrentItem(page, false);
            idle();
            // Every child fragment with a view is checked, not only the current page's, so a card
            // the pager has already built can match before its own page is reached.
            for (Fragment fragment : rewards.getChildFragmentManager().getFragments()) {
                if (fragment instanceof LoyaltyCardFragment && fragment.getView() != null
                        && title.equals(((com.dorvono.peppersdk.model.awards.Award) fragment.getArguments().getSerializable("award")).getTitle())) {
                    final View card = fragment.getView();
                    // The card's main layout is waited on so that callers read its texts only once
                    // it is shown.
                    waitFor(new Callable<Boolean>() {
                        @Override public Boolean call() {
                            return card.findViewById(R.id.mainLayout).getVisibility() == View.VISIBLE;
                        }
                    });
                    return card;
                }
            }
        }
        // Reached only when none of the three pages yields a card fragment with a view and this
        // title.
        throw new AssertionError("no card " + title);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private void assertBarcodeShown() {
        // The barcode dialog belongs to the rewards screen's child fragment manager, not the
        // activity's.
        View code = dialog(rewards.getChildFragmentManager(), "BarcodeDialog").getView();
        assertEquals(View.VISIBLE, code.findViewById(R.id.codeImage).getVisibility());
    }

    @Test
    public void rewardCardsShowProgressAndTerms() {
        openRewards();
        assertEquals("£5.00\nto spend", text(card("Coffee Points"), R.id.cardContent));
        View stamps = card("Stamp Card");
        // The stacked label joins the free drinks earned with the stamps still needed for the next
        // one.
        assertEquals("1 free drink, 2 stamps to the next", text(stamps, R.id.stackedLabel));
        assertEquals(View.VISIBLE, stamps.findViewById(R.id.bottomCard).getVisibility());

        // Showing the terms fills termsText and swaps in the hide button, both checked on the same
        // card view.
        click(stamps.findViewById(R.id.showTermsButton));
        assertEquals("One stamp for every item you order. Six stamps give a free drink.", text(stamps, R.id.termsText));
        assertEquals(View.VISIBLE, stamps.findViewById(R.id.hideTermsButton).getVisibility());
    }

    @Test
    public void aMultiUseRewardShowsItsCodeAtOnce() {
        openRewards();
        // A multi-use reward opens no confirmation dialog; the barcode shows straight away.
        click(card("Stamp Card").findViewById(R.id.redeemButton));
        assertNull(customDialog());
        assertBarcodeShown();
    }

    @Test
    public void aSingleUseRewardShowsItsCodeOnceConfirmedAndRedeemed() {
        openRewards();
        click(card("Free Pastry").findViewById(R.id.redeemButton));
        // A single-use reward first asks for confirmation, so no barcode dialog exists yet and the
        // custom dialog names the reward.
        assertNull(dialog(rewards.getChildFragmentManager(), "BarcodeDialog"));
        assertTrue(dialogTexts().contains("Free Pastry"));
        // buttonOne confirms, and the barcode dialog only appears after the redemption answer
        // arrives, hence the wait.
        pressDialogButton(R.id.buttonOne);
        waitFor(new Callable<Boolean>() {
            @Override public Boolean call() {
                return dialog(rewards.getChildFragmentManager(), "BarcodeDialog") != null;
            }
        });
        assertBarcodeShown();
        // Redeemed on the server: a second redemption is refused.
        click(card("Free Pastry").findViewById(R.id.redeemButton));
        // The second confirmation is refused, so the wait ends on a custom dialog holding the
        // error_redeem_award text.
        pressDialogButton(R.id.buttonOne);
        waitFor(new Callable<Boolean>() {
            @Override public Boolean call() {
                return customDialog() != null && dialogTexts().contains(rewards.getString(R.string.error_redeem_award));
            }
        });
    }

    @Test
    public void stampsGoToTheFirstCauseOnceTheDonationIsConfirmed() {
        openRewards();
        // The donate confirmation names the first cause, Clean Water.
        click(card("Stamp Card").findViewById(R.id.donateButton));
        waitFor(new Callable<Boolean>() {
            @Override public Boolean call() {
                return customDialog() != null;
            }
        });
        assertTrue(dialogTexts().contains("Clean Water"));
        // After confirming, a second dialog follows; joining its texts with toString lets "Clean
        // Water" match inside a longer sentence, unlike the exact element match of contains.
        pressDialogButton(R.id.buttonOne);
        waitFor(new Callable<Boolean>() {
            @Override public Boolean call() {
                return customDialog() != null && dialogTexts().toString().contains("Clean Water");
            }
        });
        // The donation takes the free drink: the label goes from "1 free drink, 2 stamps to the
        // next" to "0 free drinks", while the 2 stamps still needed stay the same.
        waitFor(new Callable<Boolean>() {
            @Override public Boolean call() {
                return text(card("Stamp Card"), R.id.stackedLabel).equals("0 free drinks, 2 stamps to the next");
            }
        });
        // With the free drink donated, the donate button is hidden.
        assertEquals(View.GONE, card("Stamp Card").findViewById(R.id.donateButton).getVisibility());
    }
}
