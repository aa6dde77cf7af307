/*
 * Checks the version check made when an activity starts, driven by version keys set on ApiStandIn
 * before launch. A should-build above the app's build offers an optional update; a must-build
 * forces it and logs the user out. updateDialog waits for the VersionUpdateDialog fragment and
 * unwraps its AlertDialog, and message reads the standard message view from it.
 */
package com.elnono.tenants.tenantname.welcome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.elnono.tenants.tenantname.R;
import com.elnono.tenants.tenantname.features.main.MainActivity;
import com.elnono.tenants.tenantname.features.welcome.WelcomeActivity;
import com.elnono.tenants.tenantname.ui.dialogs.VersionUpdateDialog;

import org.junit.Test;
import org.robolectric.Robolectric;

import standin.ApiStandIn;

/** The version check when an activity starts: the optional and the mandatory update dialogs. */
public class VersionCheckTest extends WelcomeTestBase {

    private static AlertDialog updateDialog(Activity activity) {
        return (AlertDialog) waitForDialog((FragmentActivity) activity, VersionUpdateDialog.class).getDialog();
    }

    private static String message(AlertDialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void aNewerBuildIsOfferedAndUpdateOpensTheListing() {
        // With a should-build of 140, logging in shows the optional dialog on home.
        ApiStandIn.put("version.should.build", "140");
        Activity home = logInAlice();
        AlertDialog dialog = updateDialog(home);
        assertEquals("A new version of Sample Tenant is available. Would you like to update now?", message(dialog));

        // Update opens the store listing in a view intent and keeps the user logged in, with the
        // check flagged to run again on resume.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        Intent listing = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, listing.getAction());
        assertEquals("http://get.app-listing.example/sampletenant", listing.getDataString());
        assertTrue(storage().getCheckVersionOnResume());
        assertTrue(storage().getIsUserLoggedIn());
    }

    @Test
    public void aBuildNoLongerSupportedMustBeUpdatedAndLogsOut() {
        ApiStandIn.put("version.must.build", "140");
        Activity welcome = launchWelcome();
        // Logs in step by step rather than with logInAlice, so home can be built from the intent
        // alone.
        welcome.findViewById(R.id.login).performClick();
        idle();
        type(welcome, R.id.mobileNumber, ALICE);
        type(welcome, R.id.password, ALICE_PASSWORD);
        done(welcome);
        waitForStart(welcome);
        // Home alone: the logout that follows leads on to the welcome screen.
        Activity home = Robolectric.buildActivity(MainActivity.class, shadowOf(welcome).getNextStartedActivity()).setup().get();
        AlertDialog dialog = updateDialog(home);
        assertEquals("This version of Sample Tenant is no longer supported. Please update to carry on.", message(dialog));
        // The negative button still reads "Later" in the mandatory case.
        assertEquals("Later", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());

        Intent next;
        // Keeps taking started activities until one names a component; that one must be the
        // welcome screen.
        do { // the location permission prompt may come first
            waitForStart(home);
            next = shadowOf(home).getNextStartedActivity();
        } while (next.getComponent() == null);
        assertEquals(WelcomeActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(storage().getIsUserLoggedIn());
        // The dialog went with home; the welcome screen's own check shows it to the logged-out user.
        AlertDialog mustUpdate = updateDialog(start(next));
        assertEquals("This version of Sample Tenant is no longer supported. Please update to carry on.", message(mustUpdate));
        // back does not dismiss it
        mustUpdate.onBackPressed();
        idle();
        // The mandatory dialog stays showing after back.
        assertTrue(mustUpdate.isShowing());
    }
}
