/*
 * Walks the login screens from the welcome screen. It covers a successful login and the push
 * registration it starts, refusals for missing or wrong details, and the forgot-password path,
 * where a texted code resets the password and logs in. It also checks the title and toolbar as
 * back and up move between screens. Each screen change is followed by idle() or waitFor() before
 * the next step, because the fragments and the API answers arrive asynchronously.
 */
package com.elnono.tenants.tenantname.welcome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.elnono.tenants.tenantname.R;
import com.elnono.tenants.tenantname.features.main.MainActivity;
import com.elnono.tenants.tenantname.features.welcome.forgotpass.ForgotPasswordFragment;
import com.elnono.tenants.tenantname.features.welcome.login.LoginFragment;
import com.elnono.tenants.tenantname.features.welcome.resetpass.ResetPasswordFragment;
import com.elnono.tenants.tenantname.features.welcome.welcome.WelcomeFragment;
import com.elnono.tenants.tenantname.services.GcmRegistrationIntentService;
import com.elnono.tenants.tenantname.ui.dialogs.CustomDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import standin.ApiStandIn;

/** Log in, forgot and reset password, the push registration after login, back and up. */
public class LoginTest extends WelcomeTestBase {

    /**
     * Returns the welcome activity, not a new one: the login screen is a fragment inside it.
     */
    private Activity openLogin() {
        Activity welcome = launchWelcome();
        welcome.findViewById(R.id.login).performClick();
        idle();
        return welcome;
    }

    @Test
    public void loginSetsTheTokenAndThePushRegistrationSendsItsToken() {
        Activity home = logIn(ALICE, ALICE_PASSWORD);
        assertTrue(home instanceof MainActivity);
        assertTrue(storage().getIsUserLoggedIn());
        assertNotNull(storage().getToken());

        // The login asked Android to start the push registration; run it as Android would.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        // Checks the login started the push registration service before running it by hand.
        assertEquals(GcmRegistrationIntentService.class.getName(), started.getComponent().getClassName());
        Robolectric.buildService(GcmRegistrationIntentService.class, started).create().startCommand(0, 1);
        // The PUT carries the SDK's auth token; the server's answer marks the user registered.
        waitFor(() -> storage().getGcmToken() != null && storage().getUser().getRegisteredForPushNotifications());
    }

    @Test
    public void loginRefusesAnEmptyPasswordAndShowsTheServersMessageForAWrongOne() {
        Activity welcome = openLogin();
        Fragment login = screen(welcome);
        // Only the mobile number is typed, so the password is empty and the app refuses before any
        // request; the refusal is in the dialog's title.
        type(welcome, R.id.mobileNumber, ALICE);
        done(welcome);
        CustomDialog dialog = dialogOn(login);
        assertEquals("Missing details", title(dialog));
        press(dialog, R.id.buttonOne);

        // The number from before stays typed; with a wrong password the server's message appears
        // as the dialog's body text.
        type(welcome, R.id.password, "Tea999");
        done(welcome);
        dialog = dialogOn(login);
        assertEquals("Incorrect mobile number or password", text(dialog));
        press(dialog, R.id.buttonOne);
        assertFalse(storage().getIsUserLoggedIn());
    }

    @Test
    public void forgotPasswordSendsACodeThatResetsThePasswordAndLogsIn() {
        Activity welcome = openLogin();
        welcome.findViewById(R.id.forgotPassword).performClick();
        idle();
        type(welcome, R.id.mobileNumber, ALICE);
        done(welcome);
        waitFor(() -> screen(welcome) instanceof ResetPasswordFragment);

        // Uses the code last texted to Alice, as ApiStandIn.lastSms records it.
        type(welcome, R.id.confirmationCode, ApiStandIn.lastSms(ALICE));
        type(welcome, R.id.password, "Latte321");
        done(welcome);
        waitForStart(welcome);
        assertTrue(follow(welcome) instanceof MainActivity);
        assertTrue(storage().getIsUserLoggedIn());
    }

    @Test
    public void forgotAndResetRefuseAnEmptyNumberOrCode() {
        Activity welcome = openLogin();
        welcome.findViewById(R.id.forgotPassword).performClick();
        idle();
        // Done with the number still empty is refused before any code is sent.
        done(welcome);
        CustomDialog dialog = dialogOn(screen(welcome));
        assertEquals("Missing details", title(dialog));
        press(dialog, R.id.buttonOne);

        type(welcome, R.id.mobileNumber, ALICE);
        done(welcome);
        waitFor(() -> screen(welcome) instanceof ResetPasswordFragment);
        // The code field is left empty, so the reset is refused and the screen stays.
        type(welcome, R.id.password, "Latte321");
        done(welcome);
        dialog = dialogOn(screen(welcome));
        assertEquals("Missing details", title(dialog));
        press(dialog, R.id.buttonOne);
        assertTrue(screen(welcome) instanceof ResetPasswordFragment);
    }

    @Test
    public void backAndUpStepThroughTheScreensWithTheirTitles() {
        Activity welcome = openLogin();
        // The same title view is read through all the steps; only its text changes.
        TextView title = welcome.findViewById(R.id.title);
        assertEquals("LOGIN", title.getText().toString());
        assertTrue(welcome.findViewById(R.id.toolbar).isShown());
        welcome.findViewById(R.id.forgotPassword).performClick();
        idle();
        assertTrue(screen(welcome) instanceof ForgotPasswordFragment);
        assertEquals("RESET", title.getText().toString());

        // Up from forgot-password returns to login, as back would.
        shadowOf(welcome).clickMenuItem(android.R.id.home);
        idle();
        assertTrue(screen(welcome) instanceof LoginFragment);
        assertEquals("LOGIN", title.getText().toString());

        welcome.onBackPressed();
        idle();
        assertTrue(screen(welcome) instanceof WelcomeFragment);
        assertFalse(welcome.findViewById(R.id.toolbar).isShown());

        // Back on the first screen finishes the activity.
        welcome.onBackPressed();
        assertTrue(welcome.isFinishing());
    }
}
