/*
 * Checks how the welcome screen handles Facebook: a current AccessToken left before launch leads
 * on to home, whether the profile is already linked or must first be registered. A cancelled login
 * result keeps the welcome screen, and a token the server refuses brings up an error dialog. The
 * https handler is swapped once for the class so the SDK's requests get through, and the token is
 * cleared after each test so none leaks into the next.
 */
package com.elnono.tenants.tenantname.welcome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.elnono.tenants.tenantname.R;
import com.elnono.tenants.tenantname.features.main.MainActivity;
import com.elnono.tenants.tenantname.features.welcome.welcome.WelcomeFragment;
import com.elnono.tenants.tenantname.ui.dialogs.CustomDialog;
import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Date;

/** Facebook login and registration from the token Facebook's login screen leaves, its cancel and error. */
public class FacebookTest extends WelcomeTestBase {

    @BeforeClass
    public static void androidConnections() {
        // Runs before any test of this class opens a connection; a second install in the same JVM
        // returns at once.
        AndroidHttps.install();
    }

    @After
    public void noFacebookSession() {
        // Without this, the token would make the next test's welcome screen log straight in.
        AccessToken.setCurrentAccessToken(null);
    }

    /** Leaves the token as Facebook's login screen would. */
    private static void facebookToken(String token, String facebookId) {
        // The token is issued now and expires one hour (3600000 ms) later, under the app's own
        // Facebook app id.
        AccessToken.setCurrentAccessToken(new AccessToken(token,
                RuntimeEnvironment.getApplication().getString(R.string.facebook_app_id), facebookId, null, null,
                AccessTokenSource.FACEBOOK_APPLICATION_WEB, new Date(System.currentTimeMillis() + 3600000L), new Date()));
    }

    private Activity startWithFacebookToken(String token, String facebookId) {
        facebookToken(token, facebookId);
        // No tap is needed: the welcome screen acts on the current token itself, and follow takes
        // the activity it started.
        Activity welcome = launchWelcome();
        waitForStart(welcome);
        return follow(welcome);
    }

    @Test
    public void aLinkedFacebookProfileLogsIn() {
        Activity home = startWithFacebookToken("EAAFionaTestToken0001", "10200000000000001");
        assertTrue(home instanceof MainActivity);
        assertTrue(storage().getIsFacebookUser());
        assertEquals("Fiona", storage().getUser().getFirstName());
    }

    @Test
    public void aNewFacebookProfileIsRegisteredThenLoggedIn() {
        Activity home = startWithFacebookToken("EAAGeorgeTestToken0002", "10200000000000002");
        assertTrue(home instanceof MainActivity);
        assertEquals("George", storage().getUser().getFirstName());
    }

    @Test
    public void aCancelledFacebookLoginStaysOnTheWelcomeScreen() {
        Activity welcome = launchWelcome();
        Fragment screen = screen(welcome);
        welcome.findViewById(R.id.facebook).performClick();
        // The Facebook button starts the login screen for a result, and the test answers that
        // request with RESULT_CANCELED and no data.
        Intent facebookLogin = shadowOf(welcome).getNextStartedActivityForResult().intent;
        shadowOf(welcome).receiveResult(facebookLogin, Activity.RESULT_CANCELED, null);
        idle();
        assertTrue(screen(welcome) instanceof WelcomeFragment);
        assertNull(screen.getChildFragmentManager().findFragmentByTag("CustomDialog"));
        assertFalse(storage().getIsUserLoggedIn());
    }

    @Test
    public void aTokenFacebookRefusesShowsTheErrorDialog() {
        facebookToken("EAAExpiredToken", "10200000000000003");
        Activity welcome = launchWelcome();
        // The dialog comes up on launch, from the token alone.
        CustomDialog dialog = dialogOn(screen(welcome));
        assertEquals("Facebook login failed", title(dialog));
        press(dialog, R.id.buttonOne);
        assertFalse(storage().getIsUserLoggedIn());
    }
}
