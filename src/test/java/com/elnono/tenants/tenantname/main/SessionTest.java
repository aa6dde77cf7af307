/*
 * Covers the two ways a session ends, a logout from the account screen and a session ended on the
 * server, and the two ways a referral code is claimed: from a launch link and from storage at the
 * next start. Server state is set up or read through api, the app's saved state through storage,
 * and follow is used to reach the activity the app moves on to. In both claim tests the stored
 * code is empty afterwards.
 */
package com.elnono.tenants.tenantname.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.support.v4.app.FragmentActivity;

import com.elnono.tenants.tenantname.R;
import com.elnono.tenants.tenantname.features.main.MainActivity;
import com.elnono.tenants.tenantname.features.main.account.AccountFragment;
import com.elnono.tenants.tenantname.features.welcome.WelcomeActivity;

import org.junit.Test;

/** Log out, and a referral code claimed from the launch link or from storage. */
public class SessionTest extends MainScreenTestBase {

    @Test
    public void logOutFromTheAccountScreen() {
        FragmentActivity home = home(SOHO);
        home.findViewById(R.id.account).performClick();
        waitFor(showing(home, AccountFragment.class));
        home.findViewById(R.id.logout).performClick();
        // buttonOne confirms the logout; the stored login flag is then waited on before checking
        // for the welcome screen.
        press(dialogWith(home, "Are you sure you want to log out?"), R.id.buttonOne);
        waitFor(() -> !storage().getIsUserLoggedIn());
        assertTrue(follow(home) instanceof WelcomeActivity);
    }

    @Test
    public void aUserWhoCannotBeLoadedIsLoggedOut() throws Exception {
        FragmentActivity home = home(SOHO);
        // Waits until home shows no dialogs before the refresh.
        waitFor(() -> dialogs(home).isEmpty());
        // The session ends on the server (another device logged out).
        api("GET", "users/u-alice/logout", storage().getToken(), null);
        // The refresh reloads the user with a token the server has logged out, and the app then
        // logs out locally.
        pullToRefresh(home);
        waitFor(() -> !storage().getIsUserLoggedIn());
        assertTrue(follow(home) instanceof WelcomeActivity);
    }

    @Test
    public void theLaunchLinksReferralCodeIsClaimed() throws Exception {
        // Another user's code is created on the server with that user's token, so the logged-in
        // user can claim it.
        String friendsCode = api("POST", "referals", activateBen(), "{}").get("code").getAsString();
        Activity home = logInAlice();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("http://app-link.example/sampletenant?code=" + friendsCode));
        // The app-link URL must resolve to WelcomeActivity through the app's own intent filters.
        ResolveInfo handler = home.getPackageManager().resolveActivity(link, 0);
        assertEquals(WelcomeActivity.class.getName(), handler.activityInfo.name);

        // The explicit class makes start open the resolved activity; because a user is logged in,
        // it moves on to MainActivity.
        FragmentActivity opened = (FragmentActivity) follow(start(
                link.setClassName(handler.activityInfo.packageName, handler.activityInfo.name)));
        assertTrue(opened instanceof MainActivity);
        dialogWith(opened, "Referral code accepted");
        assertEquals("", storage().getReferalCode());
        // The claim is checked on the server as well, by the user's balance compared with a
        // tolerance of 0.001.
        assertEquals(22.0, api("GET", "users/u-alice", storage().getToken(), null).get("balance").getAsDouble(), 0.001);
    }

    @Test
    public void aStoredReferralCodeIsTriedAtTheNextStart() {
        logInAlice();
        // "123" is stored as the pending code before the app is launched again.
        storage().storeReferalCode("123");
        FragmentActivity home = (FragmentActivity) launch();
        dialogWith(home, "This referral code is not valid");
        assertEquals("", storage().getReferalCode());
        // The refusal is only a dialog: the code is cleared and the main activity stays open.
        assertFalse(home.isFinishing());
    }
}
