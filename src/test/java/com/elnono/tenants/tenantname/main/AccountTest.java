/*
 * Covers My account and two of its sections. openAccount logs Alice in at home and waits for her
 * name, and openSection taps a row by its title and waits for the target fragment, so each test
 * builds on these two. The details tests check which edits enable submit, that a changed name is
 * saved to storage after a confirmation dialog, and that a picked birthdate is sent only once
 * confirmed and then stored in ISO form. The preferences test changes the default tip through a
 * number picker and a confirm dialog, then checks the stored amount.
 */
package com.elnono.tenants.tenantname.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.elnono.tenants.tenantname.R;
import com.elnono.tenants.tenantname.features.main.account.AccountFragment;
import com.elnono.tenants.tenantname.features.main.history.actionslist.HistoryFragment;
import com.elnono.tenants.tenantname.features.main.payments.methoddetails.PaymentMethodDetailsFragment;
import com.elnono.tenants.tenantname.features.main.preferences.PreferencesFragment;
import com.elnono.tenants.tenantname.features.main.userdetails.UserDetailsFragment;
import com.elnono.tenants.tenantname.ui.dialogs.TipAmountDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Calendar;
import java.util.concurrent.Callable;

/** My account, editing my details, the default tip. */
public class AccountTest extends MainScreenTestBase {

    /** My account, once home has stored Alice's card (the payment methods section opens by it). */
    private AccountFragment openAccount() {
        aliceAtHome();
        click(home.findViewById(R.id.account));
        AccountFragment account = waitForScreen(AccountFragment.class);
        // Waiting for the name ensures the user has loaded before any section is opened.
        waitForText(account.getView(), "Alice Archer");
        return account;
    }

    /**
     * screen() is the fragment now shown, so the titled row must be visible on it.
     */
    private <T extends Fragment> T openSection(String title, Class<T> screen) {
        tap(screen().getView(), title);
        return waitForScreen(screen);
    }

    @Test
    public void myAccountShowsMyNameAndOpensEachSection() {
        final AccountFragment account = openAccount();
        // The avatar image arrives asynchronously, so the test polls until its ImageView has a
        // drawable.
        waitFor(new Callable<Boolean>() {
            @Override public Boolean call() {
                return ((ImageView) account.getView().findViewById(R.id.avatar)).getDrawable() != null;
            }
        });
        assertTrue(texts(account.getView()).containsAll(Arrays.asList("Your details", "Payment methods", "History", "Preferences")));

        openSection("Your details", UserDetailsFragment.class);
        // Waiting for AccountFragment after each back makes sure the next tap hits account's rows,
        // not the closing section's.
        home.onBackPressed();
        waitForScreen(AccountFragment.class);
        openSection("Payment methods", PaymentMethodDetailsFragment.class);
        home.onBackPressed();
        waitForScreen(AccountFragment.class);
        openSection("History", HistoryFragment.class);
        home.onBackPressed();
        waitForScreen(AccountFragment.class);
        openSection("Preferences", PreferencesFragment.class);
    }

    @Test
    public void myDetailsShowAndSaveAChangedName() {
        openAccount();
        View details = openSection("Your details", UserDetailsFragment.class).getView();
        EditText firstName = details.findViewById(R.id.firstName);
        // The first three texts are first name, last name and formatted birthdate, and with
        // nothing edited submit starts disabled.
        assertEquals(Arrays.asList("Alice", "Archer", "5 March 1990"), texts(details).subList(0, 3));
        assertFalse(details.findViewById(R.id.submit).isEnabled());

        firstName.setText("Alicia");
        click(details.findViewById(R.id.submit));
        waitFor(new Callable<Boolean>() {
            @Override public Boolean call() {
                // The saved dialog appears only after the save returns, so the test polls for it.
                return customDialog() != null;
            }
        });
        assertTrue(dialogTexts().contains("Your details have been saved"));
        // Only the edited field changes in storage, and the last name stays Archer.
        assertEquals("Alicia", storage().getUser().getFirstName());
        assertEquals("Archer", storage().getUser().getLastName());
    }

    @Test
    public void aPickedBirthdayIsSentOnceConfirmed() {
        openAccount();
        final View details = openSection("Your details", UserDetailsFragment.class).getView();
        pickBirthday(details);
        // The picked date is shown as day, month name and year before anything is sent.
        assertEquals("20 July 1991", ((TextView) details.findViewById(R.id.dateText)).getText().toString());

        click(details.findViewById(R.id.submit));
        // A new birthdate needs confirming first; buttonTwo confirms it.
        assertTrue(dialogTexts().contains("Please confirm your date of birth: 20 July 1991"));
        pressDialogButton(R.id.buttonTwo);
        waitFor(new Callable<Boolean>() {
            @Override public Boolean call() {
                // The stored birthdate is year-month-day, so 20 July 1991 becomes 1991-07-20.
                return "1991-07-20".equals(storage().getUser().getBirthdate());
            }
        });
    }

    @Test
    public void submitNeedsAChangeAndBothNames() {
        openAccount();
        View details = openSection("Your details", UserDetailsFragment.class).getView();
        EditText firstName = details.findViewById(R.id.firstName);
        EditText lastName = details.findViewById(R.id.lastName);
        View submit = details.findViewById(R.id.submit);

        // Submit is on when some field differs from the stored user and both names are non-empty;
        // "Smith" differs, so it turns on.
        lastName.setText("Smith");
        assertTrue(submit.isEnabled());
        firstName.setText("");
        assertFalse(submit.isEnabled());
        firstName.setText("Alice");
        assertTrue(submit.isEnabled());
        lastName.setText("");
        assertFalse(submit.isEnabled());
        // Restoring "Archer" makes every field match the stored user again, so with no change left
        // submit goes off.
        lastName.setText("Archer");
        assertFalse(submit.isEnabled());

        // An emptied name keeps submit off whatever changes after it.
        firstName.setText("");
        // With the first name empty, changing the last name adds a change, but the empty name
        // keeps submit off.
        lastName.setText("Smith");
        assertFalse(submit.isEnabled());
        // A picked birthday is a further change, yet it still does not override the empty first
        // name.
        pickBirthday(details);
        assertFalse(submit.isEnabled());
    }

    /**
     * Opens the picker from the date field, sets the date on the dialog, confirms with the
     * positive button, then idles so the field shows the new date.
     */
    private void pickBirthday(View details) {
        click(details.findViewById(R.id.dateText));
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Calendar months are zero-based, so the JULY constant is passed instead of the number 7.
        picker.updateDate(1991, Calendar.JULY, 20);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    @Test
    public void theDefaultTipIsPickedConfirmedAndSaved() {
        openAccount();
        final View preferences = openSection("Preferences", PreferencesFragment.class).getView();
        // 10.00% is the default tip shown before any change.
        assertEquals("10.00%", ((TextView) preferences.findViewById(R.id.amount)).getText().toString());

        click(preferences.findViewById(R.id.defaultTip));
        // The TipAmountDialog is looked up under the empty tag.
        TipAmountDialog tips = (TipAmountDialog) dialog(home.getSupportFragmentManager(), "");
        NumberPicker amounts = tips.getView().findViewById(R.id.amountPicker);
        // Picker value 1 is the current default, and value 3 is the choice the confirm text below
        // reads as £1.50.
        assertEquals(1, amounts.getValue());
        amounts.setValue(3);
        click(tips.getView().findViewById(R.id.setButton));
        assertTrue(dialogTexts().contains("Set £1.50 as your default tip?"));
        pressDialogButton(R.id.buttonTwo);
        // Polls until the preferences row shows the saved tip.
        waitFor(new Callable<Boolean>() {
            @Override public Boolean call() {
                return ((TextView) preferences.findViewById(R.id.amount)).getText().toString().equals("£1.50");
            }
        });
        // The stored amount is exactly 1.5 (delta 0), a fixed amount where 10.00% was shown
        // before.
        assertEquals(1.5, storage().getUser().getDefaultTip().getAmount(), 0);
    }
}
