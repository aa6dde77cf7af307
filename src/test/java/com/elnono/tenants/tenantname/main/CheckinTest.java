/*
 * Checks what the home screen's check-in button does as the device's place, the carousel page,
 * nearby beacons and the location's own settings change. homeAt places the device and then waits
 * until the carousel holds three locations with the expected one first, so each test clicks a
 * button already aimed at a known location. The outcome is read either from the stored current
 * check-in or from the dialog that appears instead. The beacon test writes a static field on
 * BeaconMonitoringService and clears it in a finally block, so no ranged beacon carries over into
 * the other tests.
 */
package com.elnono.tenants.tenantname.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;

import com.elnono.tenants.tenantname.R;
import com.elnono.tenants.tenantname.services.BeaconMonitoringService;
import com.elnono.tenants.tenantname.ui.customViews.anchorbutton.AnchorButtonLayout;
import com.elnono.tenants.tenantname.ui.dialogs.BarcodeDialog;

import com.estimote.sdk.Beacon;

import org.junit.Test;

import java.util.Collections;
import java.util.UUID;

/** The CHECKIN button (second home button) and every CheckinHandler path. */
public class CheckinTest extends MainScreenTestBase {

    /**
     * Places handed to home(at); each test pairs one with the location it expects first in the
     * carousel, for example SOUTH_BANK with "South Bank".
     */
    private static final double[] SHOREDITCH = {51.5246, -0.0784};
    private static final double[] SOUTH_BANK = {51.5067, -0.1160};
    private static final double[] CANARY_WHARF = {51.5033, -0.0187};

    /** Home at a point, once the carousel has the locations nearest to it. */
    private FragmentActivity homeAt(double[] at, final String nearest) {
        final FragmentActivity home = home(at);
        // Both conditions must hold, three entries and the expected title at index 0, so the
        // button starts out aimed at that location.
        waitFor(() -> homeFragment(home).getCarouselLocations().size() == 3
                && nearest.equals(homeFragment(home).getCarouselLocations().get(0).getTitle()));
        return home;
    }

    @Test
    public void checkInAtTheNearestLocationThenCheckOut() {
        final FragmentActivity home = homeAt(SOHO, "Soho");
        // Index 1 is the check-in button; the same button checks in and, once a check-in is
        // stored, checks out on the second click below.
        final AnchorButtonLayout button = anchor(home, 1);
        button.performClick();
        // The check-in is stored after the click rather than during it, so the assertions wait for
        // storage first.
        waitFor(() -> storage().getCurrentCheckin() != null);
        assertEquals("Soho", storage().getCurrentCheckin().getLocationTitle());
        assertTrue(texts(home).contains("You are checked in at Soho"));
        assertTrue(texts(home).contains("Check out"));

        button.performClick();
        waitFor(() -> storage().getCurrentCheckin() == null);
        assertTrue(texts(home).contains("Check in"));
        // After check-out the button goes back to "Check in" and the distance line shows 0.0 mi,
        // because the device stands at the Soho point.
        assertTrue(texts(home).contains("You are 0.0 mi from Soho"));
    }

    @Test
    public void aBeaconOfTheLocationInRangeChecksInWhereGeoIsTooFar() {
        FragmentActivity home = homeAt(FAR, "Soho");
        // Turning Bluetooth on and setting one ranged beacon is all that differs from
        // tooFarFromTheLocation, which refuses the same click from FAR.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        // The field is static, so the value lives across tests; the finally block resets it to
        // null even if the wait fails.
        BeaconMonitoringService.currentlyRangedBeacons =
                Collections.singletonList(new Beacon(UUID.randomUUID(), 101, 1));
        try {
            anchor(home, 1).performClick();
            waitFor(() -> storage().getCurrentCheckin() != null);
        } finally {
            BeaconMonitoringService.currentlyRangedBeacons = null;
        }
        assertEquals("Soho", storage().getCurrentCheckin().getLocationTitle());
        // The trigger is recorded as "BEACON", which shows this check-in came from the beacon and
        // not from the device's position.
        assertEquals("BEACON", storage().getCurrentCheckin().getTrigger());
    }

    @Test
    public void tooFarFromTheLocation() {
        FragmentActivity home = homeAt(FAR, "Soho");
        anchor(home, 1).performClick();
        // Without a beacon, FAR only produces the refusal dialog and no check-in is stored.
        dialogWith(home, "You need to be at Soho to check in.");
        assertNull(storage().getCurrentCheckin());
    }

    @Test
    public void notTheNearestLocationAsksWhichOne() {
        final FragmentActivity home = homeAt(SOUTH_BANK, "South Bank");
        ViewPager carousel = home.findViewById(R.id.locationsViewPager);
        // Page 1 makes the button target Soho, the second entry, while the device stands nearest
        // to South Bank.
        carousel.setCurrentItem(1);
        idle();
        assertEquals("Soho", anchor(home, 1).getLocation().getTitle());
        anchor(home, 1).performClick();
        DialogFragment choice = dialogWith(home, "You chose Soho, but South Bank is nearer to you.");
        assertTrue(dialogTexts(choice).contains("Check in to South Bank"));

        // Pressing buttonTwo checks in at the nearer South Bank instead of the location the
        // carousel pointed at.
        press(choice, R.id.buttonTwo);
        waitFor(() -> storage().getCurrentCheckin() != null);
        assertEquals("South Bank", storage().getCurrentCheckin().getLocationTitle());
    }

    @Test
    public void offlineCheckinShowsTheUsersBarcode() {
        FragmentActivity home = homeAt(SHOREDITCH, "Shoreditch");
        anchor(home, 1).performClick();
        // Shoreditch produces a BarcodeDialog instead of a check-in, so storage stays empty.
        DialogFragment barcode = dialogWith(home, "Show this code to our staff to check in.");
        assertTrue(barcode instanceof BarcodeDialog);
        assertNull(storage().getCurrentCheckin());
    }

    @Test
    public void checkinDisabledAtTheLocation() {
        FragmentActivity home = homeAt(CANARY_WHARF, "Canary Wharf");
        anchor(home, 1).performClick();
        // At Canary Wharf the click only produces the unavailable dialog.
        dialogWith(home, "Check-in is not available at Canary Wharf right now.");
    }

    @Test
    public void aUserWithoutAPhotoIsAskedForOne() throws Exception {
        // This test logs in and moves the device by hand instead of using homeAt, and it waits
        // only for three carousel entries.
        final FragmentActivity home = logInBen();
        answerPermissions(home, true);
        moveTo(home, SOHO);
        waitFor(() -> homeFragment(home).getCarouselLocations().size() == 3);
        anchor(home, 1).performClick();
        DialogFragment ask = dialogWith(home, "Take photo");
        assertNotNull(ask);
        // No check-in is stored while the photo request is on screen.
        assertNull(storage().getCurrentCheckin());
    }
}
