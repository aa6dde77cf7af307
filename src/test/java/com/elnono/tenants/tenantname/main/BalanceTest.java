package com.elnono.tenants.tenantname.main;

import static org.junit.Assert.assertTrue;

import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;

import com.elnono.tenants.tenantname.R;
import com.elnono.tenants.tenantname.features.main.history.actionslist.HistoryFragment;
import com.elnono.tenants.tenantname.features.main.payments.methodslist.PaymentMethodsFragment;

import org.junit.Test;

import standin.ApiStandIn;

/** The BALANCE button (first home button): top-up and its outcomes, or the add-card prompt. */
public class BalanceTest extends MainScreenTestBase {

    private FragmentActivity homeWithBalance() {
        final FragmentActivity home = home(SOHO);
        // The balance shows from storage at once; a top-up needs the card the refresh stores.
        waitFor(() -> texts(home).contains("£20.00") && dialogs(home).isEmpty()
                && storage().getRegisteredPaymentMethod() != null);
        return home;
    }

    /** Taps the balance and chooses an amount: button one is £20, button two £10. */
    private static void topUp(FragmentActivity home, int amountButton) {
        anchor(home, 0).performClick();
        DialogFragment amounts = dialogWith(home, "How much would you like to add to your balance?");
        assertTrue(dialogTexts(amounts).contains("£20"));
        press(amounts, amountButton);
    }

    @Test
    public void topUpAddsTheChosenAmount() {
        final FragmentActivity home = homeWithBalance();
        topUp(home, R.id.buttonTwo);
        dialogWith(home, "£10.00 has been added to your balance.");
        waitFor(() -> texts(home).contains("£30.00"));
    }

    @Test
    public void aRefusedTopUpShowsTheServersReason() throws Exception {
        FragmentActivity home = homeWithBalance();
        // The card is removed elsewhere; the app still believes the user has one.
        api("DELETE", "cards/card-alice", storage().getToken(), null);
        topUp(home, R.id.buttonOne);
        dialogWith(home, "Add a payment method before topping up");
    }

    @Test
    public void aTopUpWithNoAnswerTimesOutAndOffersTheHistory() throws Exception {
        final FragmentActivity home = homeWithBalance();
        // The card gateway is slower than the app's 30 second wait.
        ApiStandIn.put("settings.topupDelaySeconds", "35");
        topUp(home, R.id.buttonTwo);
        long end = System.currentTimeMillis() + 40000;
        DialogFragment timedOut;
        while ((timedOut = lastDialog(home)) == null || !dialogTexts(timedOut).contains("Top-up still processing")) {
            assertTrue("no time-out", System.currentTimeMillis() < end);
            Thread.sleep(200);
            idle();
        }
        press(timedOut, R.id.buttonTwo);
        waitFor(showing(home, HistoryFragment.class));
    }

    @Test
    public void aUserWithoutACardIsAskedToAddOne() throws Exception {
        final FragmentActivity home = logInBen();
        waitFor(() -> texts(home).contains("£0.00"));
        anchor(home, 0).performClick();
        press(dialogWith(home, "Add a payment card to top up your balance."), R.id.buttonTwo);
        waitFor(showing(home, PaymentMethodsFragment.class));
    }
}
