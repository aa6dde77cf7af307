/*
 * Checks where a start from the launcher leads, using the AppTestBase helpers to launch, wait and
 * read the app's storage. A first start shows the tutorial, and finishing it records that it was
 * shown and opens the welcome screen with login and sign-up. A later start goes to the welcome
 * screen. With a stored logged-in user the start opens home and replaces the stored user with one
 * loaded afresh.
 */
package com.elnono.tenants.tenantname;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.dorvono.peppersdk.model.users.User;
import com.elnono.tenants.tenantname.features.main.MainActivity;
import com.google.gson.Gson;
import com.elnono.tenants.tenantname.features.tutorial.TutorialActivity;
import com.elnono.tenants.tenantname.features.welcome.WelcomeActivity;

import org.junit.Test;

/** The app's start: routing from the launcher, and the tutorial. */
public class LaunchTest extends AppTestBase {

    @Test
    public void firstStartShowsTheTutorialWhoseDoneOpensTheWelcomeScreen() {
        Activity tutorial = launch();
        assertTrue(tutorial instanceof TutorialActivity);
        // On a first start the flag is still false; it turns true only after done, as checked
        // below.
        assertFalse(storage().getTutorialDisplayed());

        // The skip and done buttons come from the AppIntro library, so they are found by that
        // library's ids rather than the app's R.
        tutorial.findViewById(com.github.paolorotolo.appintro.R.id.skip).performClick();
        // Lets the work posted by the skip click run before done is pressed.
        idle();
        tutorial.findViewById(com.github.paolorotolo.appintro.R.id.done).performClick();
        // Denies the permission request raised after done; the flow still reaches the welcome
        // screen.
        answerPermissions(tutorial, false);

        Activity welcome = follow(tutorial);
        assertTrue(welcome instanceof WelcomeActivity);
        assertTrue(storage().getTutorialDisplayed());
        assertTrue(welcome.findViewById(R.id.login).isShown());
        assertTrue(welcome.findViewById(R.id.signUp).isShown());
    }

    @Test
    public void laterStartShowsTheWelcomeScreenAtOnce() {
        Activity welcome = launchWelcome();
        assertTrue(welcome instanceof WelcomeActivity);
        assertTrue(texts(welcome).contains("Log in"));
    }

    @Test
    public void startWithALoggedInUserOpensHomeAndLoadsTheUser() {
        logInAlice();
        // A later start keeps the login but loads the user afresh from the server.
        Gson gson = new Gson();
        // Round-trips the stored user through JSON with "Alice" replaced by "Stale", so the wait
        // below can succeed only once a fresh load writes "Alice" back.
        storage().storeUser(gson.fromJson(gson.toJson(storage().getUser()).replace("Alice", "Stale"), User.class));
        Activity home = launch();
        assertTrue(home instanceof MainActivity);
        waitFor(() -> "Alice".equals(storage().getUser().getFirstName()));
    }
}
