/*
 * Tests the home screen's third and fourth anchor buttons (indices 2 and 3), and the CUSTOM,
 * LOCATIONS and HISTORY kinds by giving a button a new setting string. Most tests start from
 * homeAtSoho, then click a button and either read the next started activity or wait for a
 * fragment. Pre-order is checked at the shown location, at a location without it where the nearest
 * place that offers it is proposed, and while an order is active.
 */
package com.elnono.tenants.tenantname.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Browser;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;

import com.dorvono.peppersdk.model.locations.Location;
import com.elnono.tenants.tenantname.R;
import com.elnono.tenants.tenantname.features.main.history.actionslist.HistoryFragment;
import com.elnono.tenants.tenantname.features.main.home.HomeFragment;
import com.elnono.tenants.tenantname.features.main.locations.locationslist.LocationsFragment;
import com.elnono.tenants.tenantname.features.main.loyalty.rewards.RewardsFragment;
import com.elnono.tenants.tenantname.features.preorder.PreOrderActivity;
import com.elnono.tenants.tenantname.ui.customViews.anchorbutton.AnchorButtonLayout;

import org.junit.Test;

import java.util.concurrent.TimeUnit;

/**
 * LOYALTY and PRE_ORDER (third and fourth home buttons), and CUSTOM, LOCATIONS and
 * HISTORY, which the sample tenant lists after the four shown: here a home button is given that
 * setting, as a tenant would.
 */
public class AnchorButtonsTest extends MainScreenTestBase {

    /**
     * Waits for three carousel locations and no open dialog, so buttons show their final location
     * and no dialog takes the click.
     */
    private FragmentActivity homeAtSoho() {
        final FragmentActivity home = home(SOHO);
        waitFor(() -> homeFragment(home).getCarouselLocations().size() == 3 && dialogs(home).isEmpty());
        return home;
    }

    @Test
    public void loyaltyShowsThePointsAndOpensTheRewards() {
        FragmentActivity home = homeAtSoho();
        waitFor(() -> texts(home).contains("£5.00"));
        // Index 2 is the third home button, LOYALTY.
        anchor(home, 2).performClick();
        waitFor(showing(home, RewardsFragment.class));
    }

    @Test
    public void preOrderStartsAnOrderAtTheShownLocation() {
        FragmentActivity home = homeAtSoho();
        // Index 3 is the fourth home button, PRE_ORDER, which starts PreOrderActivity with the
        // shown location as a serializable extra.
        anchor(home, 3).performClick();
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(PreOrderActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("Soho", ((Location) started.getSerializableExtra("location")).getTitle());
    }

    @Test
    public void preOrderWhereItIsNotOfferedOffersTheNearestPlaceThatHasIt() {
        // These coordinates make South Bank the shown location, and the wait also checks that
        // anchor 3 has followed it there.
        final FragmentActivity home = home(new double[]{51.5067, -0.1160});
        waitFor(() -> homeFragment(home).getCarouselLocations().size() == 3 && dialogs(home).isEmpty()
                && "South Bank".equals(anchor(home, 3).getLocation().getTitle()));
        anchor(home, 3).performClick();
        DialogFragment offer = dialogWith(home, "Order from Soho");
        // buttonOne accepts ordering from Soho instead.
        press(offer, R.id.buttonOne);
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(PreOrderActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("Soho", ((Location) started.getSerializableExtra("location")).getTitle());
    }

    @Test
    public void preOrderFollowsTheActiveOrder() throws Exception {
        final FragmentActivity home = homeAtSoho();
        // Places an order straight through the API with the user's token, then stores its id as
        // current so the refreshed button tracks it.
        String orderId = api("POST", "orders", storage().getToken(), "{\"locationId\":\"l-soho\",\"basket\":"
                + "[{\"category\":1,\"id\":103,\"title\":\"Espresso\"}]}").get("orderId").getAsString();
        storage().storeCurrentOrderId(orderId);
        pullToRefresh(home);
        waitFor(() -> texts(home).contains("pending"));
        // The kitchen completes it after two seconds; the button asks again every three.
        Thread.sleep(2100);
        shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS);
        waitFor(() -> texts(home).contains("ready in 5 to 10 mins"));
        anchor(home, 3).performClick();
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(PreOrderActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void customAddOnShowsItsManifestAndOpensItsUrl() throws Exception {
        final FragmentActivity home = homeAtSoho();
        // The setting string is kind, label, then for CUSTOM a manifest file name; the button then
        // shows that manifest's title for the location.
        AnchorButtonLayout queue = configure(home, 3, "CUSTOM;Queue;queue-status.json");
        waitFor(() -> texts(home).contains("Queue at Soho") && texts(home).contains("0 checked in"));
        queue.performClick();
        Intent browser = shadowOf(home).getNextStartedActivity();
        // The location id is passed as a query parameter, and the browser intent carries the user
        // and location ids as headers.
        assertEquals("https://addon-app.example/queue?location=l-soho", browser.getDataString());
        Bundle headers = browser.getBundleExtra(Browser.EXTRA_HEADERS);
        assertEquals("u-alice", headers.getString("PEPPER-USER-ID"));
        assertEquals("l-soho", headers.getString("PEPPER-LOCATION-ID"));
    }

    @Test
    public void locationsAndHistoryButtonsOpenTheirScreens() throws Exception {
        FragmentActivity home = homeAtSoho();
        // configure returns the reconfigured button, so it can be clicked straight away.
        configure(home, 3, "LOCATIONS;Stores").performClick();
        waitFor(showing(home, LocationsFragment.class));

        // Returns to home and waits for HomeFragment before configuring the second button, so that
        // click lands on home.
        home.onBackPressed();
        waitFor(showing(home, HomeFragment.class));
        configure(home, 2, "HISTORY;Activity").performClick();
        waitFor(showing(home, HistoryFragment.class));
    }
}
