/*
 * Links PayPal for a user with no card and checks the details screen it leads to: the PayPal
 * layout is shown with the payer's email, and the stored payment method's type is PAYPAL.
 */
package com.elnono.tenants.tenantname.payments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.FragmentActivity;

import com.elnono.tenants.tenantname.R;
import com.elnono.tenants.tenantname.features.main.payments.methoddetails.PaymentMethodDetailsFragment;

import org.junit.Test;

import java.io.IOException;

/** PayPal through Braintree: a billing agreement the payer approves at PayPal, then the method's details. */
public class PayPalTest extends PaymentsTestBase {

    @Test
    public void payPalApprovedInTheBrowserIsRegisteredAndShown() throws IOException {
        final FragmentActivity home = aliceWithoutCard();
        openPayments(home);
        // linkPayPal takes the payer's email, which must appear on the details screen afterwards.
        linkPayPal(home, "alice@example.com");

        // Registration answers asynchronously, so the details screen is waited on.
        waitFor(() -> shown(home) instanceof PaymentMethodDetailsFragment);
        assertTrue(home.findViewById(R.id.paypalLayout).isShown());
        assertTrue(texts(home).contains("alice@example.com"));
        assertEquals("PAYPAL", storage().getRegisteredPaymentMethod().getMethodType());
    }
}
