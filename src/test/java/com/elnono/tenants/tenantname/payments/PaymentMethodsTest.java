/*
 * Tests registering, showing and removing payment methods, with the card provider chosen per test
 * through the payments_provider setting. Each test starts from a logged-in user, opens the
 * payments screens, fills the card form with typeCard and waits for the details screen that
 * registration leads to. Results are checked both on screen, as masked numbers and expiry texts,
 * and in the stored registered payment method. A number that fails the form's check stops on the
 * register screen with a bad-format dialog.
 */
package com.elnono.tenants.tenantname.payments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.ViewGroup;
import android.widget.EditText;

import com.elnono.tenants.tenantname.R;
import com.elnono.tenants.tenantname.features.main.payments.methoddetails.PaymentMethodDetailsFragment;
import com.elnono.tenants.tenantname.features.main.payments.methodslist.PaymentMethodsFragment;
import com.elnono.tenants.tenantname.features.main.payments.registermethod.RegisterPaymentMethodFragment;
import com.elnono.tenants.tenantname.ui.dialogs.CustomDialogType;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;

import io.card.payment.CardIOActivity;
import io.card.payment.CreditCard;

/** Payment methods: choose one, register a card through the sample tenant's provider, see it, remove it. */
public class PaymentMethodsTest extends PaymentsTestBase {

    @Test
    public void cardTypedIsRegisteredThroughBraintreeAndShown() {
        final FragmentActivity home = aliceWithoutCard();
        // pulled to refresh, the home screen learns she has no card: its BALANCE button offers to add one
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(home.findViewById(R.id.refreshLayout), "mListener").onRefresh();
        waitFor(() -> !storage().getUser().getHasPaymentCard());
        balanceButton(home).performClick();
        // buttonTwo of the add-card dialog leads to the payment methods list.
        tapDialogButton(home, CustomDialogType.DIALOG_ADD_CARD, R.id.buttonTwo);
        assertTrue(shown(home) instanceof PaymentMethodsFragment);
        // Two rows are offered here, against one under STRIPE below, where PayPal is not on offer.
        assertEquals(2, rows(home, R.id.paymentMethodList));

        clickRow((ViewGroup) home.findViewById(R.id.paymentMethodList), "Credit/Debit Card");
        assertTrue(shown(home) instanceof RegisterPaymentMethodFragment);
        typeCard(home, "4111 1111 1111 1111", "12/30", "123");
        home.findViewById(R.id.addCard).performClick();

        waitFor(() -> shown(home) instanceof PaymentMethodDetailsFragment);
        // Only the last four digits stay readable, both on screen and in storage.
        assertTrue(texts(home).contains("**** **** **** 1111"));
        assertEquals("1111", storage().getRegisteredPaymentMethod().getLast4());
    }

    @Test
    public void storedCardIsShownAndRemoved() {
        FragmentActivity home = aliceAtHome();
        // openPayments returns the screen it lands on: the details screen when a card is stored,
        // the methods list otherwise.
        assertTrue(openPayments(home) instanceof PaymentMethodDetailsFragment);
        assertTrue(texts(home).containsAll(Arrays.asList("**** **** **** 4242", "Expires 12/28")));

        home.findViewById(R.id.removeCard).performClick();
        waitFor(() -> shown(home) instanceof PaymentMethodsFragment);
        // After removal nothing is stored, and opening payments again lands on the methods list.
        assertNull(storage().getRegisteredPaymentMethod());
        home.findViewById(R.id.account).performClick();
        assertTrue(openPayments(home) instanceof PaymentMethodsFragment);
    }

    /** STRIPE: no PayPal on offer; a card scanned with card.io, completed by hand. */
    @Test
    public void cardScannedIsRegisteredThroughStripe() {
        FragmentActivity home = aliceWithoutCard();
        setting(home, R.string.payments_provider, "STRIPE");
        openPayments(home);
        assertEquals(1, rows(home, R.id.paymentMethodList));
        clickRow((ViewGroup) home.findViewById(R.id.paymentMethodList), "Credit/Debit Card");

        home.findViewById(R.id.scanCard).performClick();
        // Tapping scan starts card.io, whose intent is taken from the shadow without running the
        // activity.
        Intent scan = shadowOf(home).getNextStartedActivity();
        assertEquals(CardIOActivity.class.getName(), scan.getComponent().getClassName());
        // The scan result holds the number, expiry 11/2029 and CVV 321, handed back with
        // RESULT_CARD_INFO.
        Intent result = new Intent().putExtra(CardIOActivity.EXTRA_SCAN_RESULT,
                new CreditCard("5555555555554444", 11, 2029, "321", null, null));
        shadowOf(home).receiveResult(scan, CardIOActivity.RESULT_CARD_INFO, result);
        idle();
        // A null number keeps the scanned number in the form; only expiry and code are typed.
        typeCard(home, null, "11/29", "321");
        home.findViewById(R.id.addCard).performClick();

        waitFor(() -> shown(home) instanceof PaymentMethodDetailsFragment);
        assertTrue(texts(home).containsAll(Arrays.asList("**** **** **** 4444", "Expires 11/29")));
        // The card type is read from the 5555 number, and the stored type is MasterCard.
        assertEquals("MasterCard", storage().getRegisteredPaymentMethod().getType());
    }

    @Test
    public void cardTypedIsRegisteredThroughTalrono() {
        FragmentActivity home = aliceWithoutCard();
        setting(home, R.string.payments_provider, "TALRONO");
        openPayments(home);
        clickRow((ViewGroup) home.findViewById(R.id.paymentMethodList), "Credit/Debit Card");
        // A 15-digit number grouped 4-6-5 with a four-digit code; the masked form below keeps that
        // grouping.
        typeCard(home, "3782 822463 10005", "01/31", "1234");
        home.findViewById(R.id.addCard).performClick();

        waitFor(() -> shown(home) instanceof PaymentMethodDetailsFragment);
        assertTrue(texts(home).contains("**** ****** *0005"));
        assertEquals("American Express", storage().getRegisteredPaymentMethod().getType());
    }

    @Test
    public void cardWithABadNumberIsRefusedByTheForm() {
        FragmentActivity home = aliceWithoutCard();
        openPayments(home);
        clickRow((ViewGroup) home.findViewById(R.id.paymentMethodList), "Credit/Debit Card");
        // A number that differs from the valid test card only in its last digit fails the form's
        // number check.
        typeCard(home, "4111 1111 1111 1112", "12/30", "123");
        home.findViewById(R.id.addCard).performClick();
        idle();

        // The refusal happens in the form: a bad-format dialog shows, the register screen stays,
        // and nothing is stored.
        assertNotNull(dialog(home, CustomDialogType.DIALOG_BAD_CARD_FORMAT));
        assertTrue(shown(home) instanceof RegisterPaymentMethodFragment);
        assertNull(storage().getRegisteredPaymentMethod());
    }

    /**
     * Fills the card form by child position: 0 is the number, 1 the expiry, 2 the code; a null
     * number leaves the number field untouched.
     */
    static void typeCard(FragmentActivity activity, String number, String expiry, String code) {
        ViewGroup form = activity.findViewById(R.id.creditCardForm);
        if (number != null) {
            ((EditText) form.getChildAt(0)).setText(number);
        }
        ((EditText) form.getChildAt(1)).setText(expiry);
        ((EditText) form.getChildAt(2)).setText(code);
    }
}
