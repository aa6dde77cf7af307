/*
 * Checks sharing the user's referral code and redeeming voucher codes on the vouchers screen.
 * openVouchers logs in and opens that screen through the drawer; submit types a code, taps submit
 * and waits for the custom dialog that carries the answer, which the tests then read. A voucher is
 * accepted once and refused the second time, and an empty code raises a dialog and leaves the
 * submit button disabled.
 */
package com.elnono.tenants.tenantname.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.elnono.tenants.tenantname.R;
import com.elnono.tenants.tenantname.features.main.refer.ReferFragment;
import com.elnono.tenants.tenantname.features.main.vouchers.VouchersFragment;

import org.junit.Test;

import java.util.concurrent.Callable;

/** Sharing my referral code, redeeming a voucher code. */
public class ReferAndVouchersTest extends MainScreenTestBase {

    private View openVouchers() {
        logInAlice();
        drawer("Vouchers");
        return waitForScreen(VouchersFragment.class).getView();
    }

    private void submit(View vouchers, String code) {
        ((EditText) vouchers.findViewById(R.id.voucherCode)).setText(code);
        click(vouchers.findViewById(R.id.submit));
        // The server's answer arrives asynchronously, so the dialog is waited on before any caller
        // reads its texts.
        waitFor(new Callable<Boolean>() {
            @Override public Boolean call() {
                return customDialog() != null;
            }
        });
    }

    @Test
    public void referringAFriendSharesMyCodeFromTheServer() {
        logInAlice();
        drawer("Refer a friend");
        click(waitForScreen(ReferFragment.class).getView().findViewById(R.id.referButton));
        waitFor(new Callable<Boolean>() {
            @Override public Boolean call() {
                // peekNextStartedActivity leaves the intent in place, so started(home) below still
                // returns the same chooser.
                return shadowOf(home).peekNextStartedActivity() != null;
            }
        });
        Intent chooser = started(home);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The regex captures the six-digit code and requires the link to end with the same code
        // through the \1 backreference; the actual text is the assertion's message, so a failure
        // shows it.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT), share.getStringExtra(Intent.EXTRA_TEXT).matches(
                "Join me on Sample Tenant and get 2 free stamps when you sign up with my code (\\d{6}): "
                        + "http://app-link.example/sampletenant\\?code=\\1"));
    }

    @Test
    public void aVoucherCodeIsRedeemedOnce() {
        View vouchers = openVouchers();
        submit(vouchers, "WELCOME5");
        assertTrue(dialogTexts().contains("Voucher redeemed"));
        // A successful redemption clears the field, which leaves submit disabled.
        assertEquals("", ((EditText) vouchers.findViewById(R.id.voucherCode)).getText().toString());
        assertFalse(vouchers.findViewById(R.id.submit).isEnabled());
        pressDialogButton(R.id.buttonOne);

        // The same code sent again is refused with its own message.
        submit(vouchers, "WELCOME5");
        assertTrue(dialogTexts().contains("You have already redeemed this voucher"));
    }

    @Test
    public void anEmptyCodeIsNotSent() {
        View vouchers = openVouchers();
        // Tapping submit with an empty field shows a dialog at once, without waiting for a server
        // answer.
        click(vouchers.findViewById(R.id.submit));
        assertTrue(dialogTexts().contains("Please enter a code."));
        pressDialogButton(R.id.buttonOne);

        ((EditText) vouchers.findViewById(R.id.voucherCode)).setText("W");
        // Submit is enabled while the field has text and disabled again once it is empty; changing
        // the text raises no dialog.
        assertTrue(vouchers.findViewById(R.id.submit).isEnabled());
        ((EditText) vouchers.findViewById(R.id.voucherCode)).setText("");
        assertFalse(vouchers.findViewById(R.id.submit).isEnabled());
        assertNull(customDialog());
    }
}
