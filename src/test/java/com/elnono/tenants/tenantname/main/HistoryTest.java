/*
 * Builds up history entries through the app and the API, then opens My account and History and
 * checks the list's order and texts and a row's details screen. Entries come from redeeming
 * vouchers, topping up from home's balance button, or posting an order that the server later
 * completes. openHistory waits until the list shows exactly three texts for each expected row, so
 * a wrong row count makes the wait's condition never come true instead of failing an assertion.
 * The details tests open a row by its title and read the details, tip, subtotal and email button
 * on ActionDetailsFragment.
 */
package com.elnono.tenants.tenantname.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.elnono.tenants.tenantname.R;
import com.elnono.tenants.tenantname.features.main.account.AccountFragment;
import com.elnono.tenants.tenantname.features.main.history.actiondetails.ActionDetailsFragment;
import com.elnono.tenants.tenantname.features.main.history.actionslist.HistoryFragment;
import com.elnono.tenants.tenantname.features.main.vouchers.VouchersFragment;

import org.junit.Test;

import java.util.List;
import java.util.concurrent.Callable;

/** My history, newest first, and a row's details with its emailed receipt. */
public class HistoryTest extends MainScreenTestBase {

    /** Redeems voucher codes on the vouchers screen, one after the other. */
    private void redeem(String... codes) {
        // Every code goes through the same vouchers screen; the field is overwritten each time.
        drawer("Vouchers");
        View vouchers = waitForScreen(VouchersFragment.class).getView();
        for (String code : codes) {
            ((EditText) vouchers.findViewById(R.id.voucherCode)).setText(code);
            click(vouchers.findViewById(R.id.submit));
            // Each submit answers with a dialog, which is closed with buttonOne before the next
            // code is typed.
            waitFor(new Callable<Boolean>() {
                @Override public Boolean call() {
                    return customDialog() != null;
                }
            });
            pressDialogButton(R.id.buttonOne);
        }
    }

    /** Opens My account, then History, and returns the rows' texts: glyph, title, detail each. */
    private List<String> openHistory(final int rows) {
        // Uses the home activity field, so this only works once a login has set it.
        click(home.findViewById(R.id.account));
        tap(waitForScreen(AccountFragment.class).getView(), "History");
        final HistoryFragment history = waitForScreen(HistoryFragment.class);
        waitFor(new Callable<Boolean>() {
            @Override public Boolean call() {
                // Each row gives three texts (glyph, title, detail), so for example 4 rows mean 12
                // texts.
                return texts(history.getView()).size() == rows * 3;
            }
        });
        return texts(history.getView());
    }

    @Test
    public void historyListsMyActionsNewestFirst() {
        logInAlice();
        redeem("WELCOME5", "STAMPS2");
        // Four rows: the two voucher credits and the two account rows.
        List<String> rows = openHistory(4);

        // Texts step by three a row; STAMPS2 was redeemed last, so it is the first row at indexes
        // 1 and 2, and WELCOME5 is the second row at indexes 4 and 5.
        assertEquals("Credit", rows.get(1));
        // The pattern accepts both "1 second ago" and "N seconds ago", since the exact age depends
        // on timing.
        assertTrue(rows.get(2), rows.get(2).matches("2 stamps \\| \\d+ seconds? ago"));
        assertEquals("Credit", rows.get(4));
        assertTrue(rows.get(5), rows.get(5).matches("£5.00 \\| \\d+ seconds? ago"));
        // Created and activated at the same moment, long ago.
        String older = rows.subList(6, 12).toString();
        // The two older rows are searched together instead of by index, so either order between
        // them passes.
        assertTrue(older, older.contains("Account Created, via MOBILE | ") && older.contains("Account Activated, 07700900123 | "));
        // Index 8 is the third row's detail, which only has to end with " years ago".
        assertTrue(rows.get(8), rows.get(8).endsWith(" years ago"));
    }

    @Test
    public void aTopUpsDetailsSendItsReceiptByEmail() {
        aliceAtHome();
        // Top up from the home screen's balance button.
        click(screen().getView().findViewById(R.id.buttonOne));
        waitFor(new Callable<Boolean>() {
            @Override public Boolean call() {
                return customDialog() != null;
            }
        });
        // Two dialogs follow each other, answered with buttonTwo and then buttonOne, and after
        // that the top-up shows in history.
        pressDialogButton(R.id.buttonTwo);
        waitFor(new Callable<Boolean>() {
            @Override public Boolean call() {
                return customDialog() != null;
            }
        });
        pressDialogButton(R.id.buttonOne);

        // Three rows: the top-up and the two account rows.
        List<String> rows = openHistory(3);
        assertEquals("Balance Topup", rows.get(1));
        tap(screen().getView(), "Balance Topup");
        View details = waitForScreen(ActionDetailsFragment.class).getView();
        String text = ((TextView) details.findViewById(R.id.details)).getText().toString();
        // The reference has to be exactly six word characters.
        assertTrue(text, text.matches("You topped up £\\d+\\.00 at .* on .* with .*\\. Reference: \\w{6}"));

        click(details.findViewById(R.id.emailButton));
        // The started intent carries the send intent under EXTRA_INTENT, as a chooser intent does,
        // so the subject and text are read from the inner intent.
        Intent email = started(home).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, email.getAction());
        assertTrue(email.getStringExtra(Intent.EXTRA_SUBJECT).endsWith(" receipt"));
        assertTrue(email.getStringExtra(Intent.EXTRA_TEXT).length() > 0);
    }

    @Test
    public void aPurchasesDetailsShowItsTipAndTheSubtotalWithoutIt() throws Exception {
        logInAlice();
        final String token = storage().getToken();
        // Places the order straight through the API, with a 0.5 tip on one item, and keeps its id
        // to poll its state.
        final String order = api("POST", "orders", token, "{\"locationId\":\"l-soho\",\"tipAmount\":0.5,\"basket\":"
                + "[{\"category\":1,\"id\":103,\"title\":\"Espresso\"}]}").get("orderId").getAsString();
        // The kitchen completes it after two seconds, which adds a row.
        waitFor(() -> "COMPLETED".equals(api("GET", "orders/" + order, token, null).get("state").getAsString()));
        openHistory(5);
        tap(screen().getView(), "Purchase");
        View details = waitForScreen(ActionDetailsFragment.class).getView();
        // 1.90 + 0.50 tip, of which 0.40 is VAT
        assertEquals("£0.50", ((TextView) details.findViewById(R.id.tip)).getText().toString());
        // The subtotal leaves out both the 0.50 tip and the 0.40 VAT: 2.40 - 0.50 - 0.40 = 1.50.
        assertEquals("£1.50", ((TextView) details.findViewById(R.id.subtotal)).getText().toString());
    }

    @Test
    public void aCreditsDetailsShowTheVoucherAndNoEmailButton() {
        logInAlice();
        redeem("WELCOME5");
        openHistory(3);
        tap(screen().getView(), "Credit");
        View details = waitForScreen(ActionDetailsFragment.class).getView();
        String text = ((TextView) details.findViewById(R.id.details)).getText().toString();
        // A credit's text ends with the voucher's description after the date.
        assertTrue(text, text.startsWith("£5.00 was added to your balance on ") && text.endsWith(". Welcome credit"));
        // Credits have no receipt, so the email button is GONE rather than hidden or disabled.
        assertEquals(View.GONE, details.findViewById(R.id.emailButton).getVisibility());
    }
}
