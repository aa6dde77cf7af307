/*
 * Walks sign-up from the welcome screen: filling the form, activating with the code the API
 * texted, refusals for a bad form or code, an account already pending activation, and the Terms
 * and Privacy links. NEW_MOBILE is a number with no account, and PENDING_MOBILE one whose account
 * is not yet activated. activate() is the shared last step: it types the code, submits, and
 * follows the activity that starts. Codes come from ApiStandIn.lastSms, which gives null when
 * nothing was texted to that number.
 */
package com.elnono.tenants.tenantname.welcome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import com.elnono.tenants.tenantname.R;
import com.elnono.tenants.tenantname.features.main.MainActivity;
import com.elnono.tenants.tenantname.features.main.markdown.MarkdownFragment;
import com.elnono.tenants.tenantname.features.welcome.activation.ActivationFragment;
import com.elnono.tenants.tenantname.features.welcome.signup.SignUpFragment;
import com.elnono.tenants.tenantname.ui.dialogs.CustomDialog;

import org.junit.Test;

import standin.ApiStandIn;

/** Sign up, activation with the texted code, a pending account, the Terms and Privacy links. */
public class SignUpTest extends WelcomeTestBase {

    private static final String NEW_MOBILE = "07700900789";
    private static final String PENDING_MOBILE = "07700900456";

    private Activity openSignUp() {
        Activity welcome = launchWelcome();
        welcome.findViewById(R.id.signUp).performClick();
        idle();
        return welcome;
    }

    /**
     * Types all four fields; an empty string leaves a field blank.
     */
    private void fillIn(Activity activity, String first, String last, String mobile, String password) {
        type(activity, R.id.firstName, first);
        type(activity, R.id.lastName, last);
        type(activity, R.id.mobileNumber, mobile);
        type(activity, R.id.password, password);
    }

    private Activity activate(Activity welcome, String code) {
        type(welcome, R.id.activationCode, code);
        done(welcome);
        waitForStart(welcome);
        return follow(welcome);
    }

    @Test
    public void signUpThenTheTextedCodeActivatesAndOpensHome() {
        Activity welcome = openSignUp();
        assertTrue(texts(welcome).contains("SIGN UP"));
        fillIn(welcome, "Dana", "Reid", NEW_MOBILE, "Milk789");
        done(welcome);
        waitFor(() -> screen(welcome) instanceof ActivationFragment);
        assertTrue(texts(welcome).contains("ACTIVATION"));

        // The code is whatever was last texted to NEW_MOBILE.
        Activity home = activate(welcome, ApiStandIn.lastSms(NEW_MOBILE));
        assertTrue(home instanceof MainActivity);
        assertTrue(storage().getIsUserLoggedIn());
        assertEquals("Dana", storage().getUser().getFirstName());
    }

    @Test
    public void signUpRefusesAnEmptyFieldOrAMobileThatIsNoNumber() {
        Activity welcome = openSignUp();
        Fragment signUp = screen(welcome);
        // Both a blank and a non-numeric mobile are refused by the same "Missing details" dialog,
        // and the loop retries on the same form.
        for (String mobile : new String[]{"", "abc"}) {
            fillIn(welcome, "Dana", "Reid", mobile, "Milk789");
            done(welcome);
            CustomDialog dialog = dialogOn(signUp);
            assertEquals("Missing details", title(dialog));
            press(dialog, R.id.buttonOne);
        }
        assertTrue(screen(welcome) instanceof SignUpFragment);
        // Nothing was texted, so no sign-up request got through.
        assertNull(ApiStandIn.lastSms(NEW_MOBILE));
    }

    @Test
    public void activationRefusesAnEmptyCodeAndShowsTheServersMessageForAWrongOne() {
        Activity welcome = openSignUp();
        fillIn(welcome, "Dana", "Reid", NEW_MOBILE, "Milk789");
        done(welcome);
        waitFor(() -> screen(welcome) instanceof ActivationFragment);
        Fragment activation = screen(welcome);

        // Submits with the code field still empty.
        done(welcome);
        CustomDialog dialog = dialogOn(activation);
        assertEquals("Please enter a code.", text(dialog));
        press(dialog, R.id.buttonOne);

        // Picks whichever of the two codes differs from the one texted, so the code sent is wrong.
        type(welcome, R.id.activationCode, "000000".equals(ApiStandIn.lastSms(NEW_MOBILE)) ? "111111" : "000000");
        done(welcome);
        dialog = dialogOn(activation);
        assertEquals("The activation code is not valid", text(dialog));
        press(dialog, R.id.buttonOne);
        assertTrue(screen(welcome) instanceof ActivationFragment);
    }

    @Test
    public void aPendingAccountGetsANewCodeAtTheNumberTypedAndActivates() {
        Activity welcome = openSignUp();
        Fragment signUp = screen(welcome);
        fillIn(welcome, "Ben", "Hale", PENDING_MOBILE, "Tea456");
        done(welcome);
        // The server reports the account as pending; confirming the dialog asks for a new code at
        // the number typed.
        CustomDialog pending = dialogOn(signUp);
        assertEquals("Account not activated", title(pending));
        press(pending, R.id.buttonOne);

        waitFor(() -> screen(welcome) instanceof ActivationFragment);
        Activity home = activate(welcome, ApiStandIn.lastSms(PENDING_MOBILE));
        assertTrue(home instanceof MainActivity);
        assertEquals("Ben", storage().getUser().getFirstName());
    }

    @Test
    public void termsAndPrivacyLinksOpenTheirPagesAndBackReturnsToSignUp() {
        Activity welcome = openSignUp();
        String[] titles = {"TERMS & CONDITIONS", "PRIVACY STATEMENT"};
        String[] headings = {"<h1>Terms &amp; Conditions</h1>", "<h1>Privacy Statement</h1>"};
        // Span 0 is the Terms link and span 1 the Privacy link, matching titles and headings by
        // index.
        for (int link = 0; link < 2; link++) {
            // Looked up anew on each pass, after back has returned to the sign-up screen.
            TextView terms = welcome.findViewById(R.id.termsText);
            ClickableSpan[] spans = ((Spanned) terms.getText()).getSpans(0, terms.length(), ClickableSpan.class);
            spans[link].onClick(terms);
            idle();
            assertTrue(screen(welcome) instanceof MarkdownFragment);
            assertTrue(texts(welcome).contains(titles[link]));
            WebView page = welcome.findViewById(R.id.markdownView);
            // The page is loaded as HTML, so the ampersand in the Terms heading is escaped.
            assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains(headings[link]));

            welcome.onBackPressed();
            idle();
            assertTrue(screen(welcome) instanceof SignUpFragment);
            assertTrue(texts(welcome).contains("SIGN UP"));
        }
    }
}
