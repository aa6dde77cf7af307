/*
 * Tests which favourite an automatic check-in goes to and which exits end it. It uses the
 * BackgroundTestBase helpers: Alice logs in and favourites locations, then scans go in through
 * BeaconManager.reportScan and transitions through geofenceTransition. Results are read from
 * notification 5464, the stored current check-in and the open check-ins the server reports. Beacon
 * monitoring runs in a Robolectric-built service that each test using it destroys at the end.
 */
package com.elnono.tenants.tenantname.background;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;

import com.dorvono.peppersdk.model.checkin.Checkin;
import com.elnono.tenants.tenantname.R;
import com.elnono.tenants.tenantname.services.BeaconMonitoringService;
import com.estimote.sdk.BeaconManager;
import com.google.android.gms.location.Geofence;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.util.Collections;
import java.util.List;

/** Which favourite a beacon or a geofence checks into, and which check-ins leaving ends. */
public class AutoCheckinRulesTest extends BackgroundTestBase {

    @Test
    public void aBeaconChecksIntoTheFavouriteOwningItsMajorAndMinor() {
        Activity home = logInAndFavourite("Soho");
        favourite(home, "Shoreditch");
        // The home activity is destroyed after favouriting, so any check-in below comes from
        // background work alone.
        leave(home);
        ServiceController<BeaconMonitoringService> service = startBeaconMonitoring();

        // South Bank's beacon: not a favourite.
        BeaconManager.reportScan(Collections.singletonList(beacon(102, 1)));
        idle();
        // No notification under 5464 means the scan of a non-favourite made no check-in.
        assertNull(notification(5464));
        // Major 101 is Soho's and Shoreditch's; minor 3 only Shoreditch's.
        BeaconManager.reportScan(Collections.singletonList(beacon(101, 3)));
        waitForNotification(5464);
        // The server's open check-in names Shoreditch, not Soho, though both share major 101, so
        // minor 3 decided the match.
        assertEquals("Shoreditch", openCheckins().get(0).getLocationTitle());
        // Stops the monitoring service so it does not outlive the test.
        service.destroy();
    }

    @Test
    public void aGeofenceChecksIntoTheFavouriteWithItsIdAndOnlyWhileBluetoothIsOff() {
        leave(logInAndFavourite("Soho"));

        // South Bank is not a favourite, so this enter does nothing.
        geofenceTransition(Geofence.GEOFENCE_TRANSITION_ENTER, "l-southbank");
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        geofenceTransition(Geofence.GEOFENCE_TRANSITION_ENTER, "l-soho");
        // Neither enter produced a notification or a stored check-in: Soho's was ignored while
        // Bluetooth was on.
        assertNull(notification(5464));
        assertNull(storage().getCurrentCheckin());

        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        // The same Soho enter, now with Bluetooth off, checks in.
        geofenceTransition(Geofence.GEOFENCE_TRANSITION_ENTER, "l-soho");
        waitForNotification(5464);
        assertEquals("Soho", openCheckins().get(0).getLocationTitle());
    }

    @Test
    public void leavingEndsOnlyAnAutomaticCheckInOfTheSameTrigger() {
        // Fine location is granted and a position set before the manual check-in.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Activity home = logInAndFavourite("Soho");
        moveTo(RuntimeEnvironment.getApplication(), 51.5134, -0.1319);
        // A check-in by hand at Soho: leaving its geofence keeps it.
        home.findViewById(R.id.buttonTwo).performClick();
        waitFor(() -> storage().getCurrentCheckin() != null);
        // MANUAL marks the check-in made by hand, which the exit below must leave open.
        assertEquals("MANUAL", storage().getCurrentCheckin().getType());
        geofenceTransition(Geofence.GEOFENCE_TRANSITION_EXIT, "l-soho");
        // The server still holds exactly the one open check-in after the exit.
        assertEquals(1, openCheckins().size());

        // A beacon check-in: a geofence exit keeps it, leaving the beacon region ends it.
        ServiceController<BeaconMonitoringService> service = startBeaconMonitoring();
        // Major 101 with minor 1; with only Soho favourited this checks into Soho.
        BeaconManager.reportScan(Collections.singletonList(beacon(101, 1)));
        // The stored check-in turning AUTO shows the beacon check-in has replaced the manual one.
        waitFor(() -> "AUTO".equals(storage().getCurrentCheckin().getType()));
        geofenceTransition(Geofence.GEOFENCE_TRANSITION_EXIT, "l-soho");
        List<Checkin> open = openCheckins();
        // After the geofence exit the open check-in is still the beacon-triggered one.
        assertEquals("BEACON", open.get(0).getTrigger());
        // Reports an empty scan and advances the main looper 30 seconds, so the beacon region exit
        // fires.
        outOfBeaconRange();
        waitFor(() -> storage().getCurrentCheckin() == null);
        // Leaving the beacon region closed the check-in on the server too.
        assertTrue(openCheckins().isEmpty());
        service.destroy();
    }

    /** Android restarts the sticky service with no intent. */
    private static ServiceController<BeaconMonitoringService> startBeaconMonitoring() {
        // A null intent, as on a sticky restart, then onStartCommand with flags 0 and start id 1.
        ServiceController<BeaconMonitoringService> service =
                Robolectric.buildService(BeaconMonitoringService.class, null).create().startCommand(0, 1);
        // Runs the work posted by create and start before any scan is reported.
        idle();
        return service;
    }
}
