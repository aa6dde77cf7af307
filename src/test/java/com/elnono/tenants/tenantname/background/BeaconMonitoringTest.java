/*
 * Drives a beacon-based automatic check-in from start to finish. A logged-in user favourites Soho
 * and leaves the app, and the monitoring service is started the way the system restarts it. A
 * scanned beacon must then yield the check-in notification and an open AUTO check-in triggered by
 * BEACON, and leaving beacon range must clear the stored current check-in. The service controller
 * is destroyed only after the check-out is observed, so the service runs through the whole enter
 * and exit cycle.
 */
package com.elnono.tenants.tenantname.background;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;


import com.dorvono.peppersdk.model.checkin.Checkin;
import com.elnono.tenants.tenantname.services.BeaconMonitoringService;
import com.estimote.sdk.BeaconManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;

import java.util.Collections;

/** The beacon radio reports a favourite's beacons to the monitoring service. */
public class BeaconMonitoringTest extends BackgroundTestBase {

    @Test
    public void enteringAFavouritesRegionChecksInWithANotificationAndLeavingChecksOut() {
        leave(logInAndFavourite("Soho"));
        // Android restarts the sticky service with no intent, in a process without screens.
        ServiceController<BeaconMonitoringService> service =
                Robolectric.buildService(BeaconMonitoringService.class, null).create().startCommand(0, 1);
        // Runs pending main-looper work so whatever the service posted while starting has run
        // before the first scan is reported.
        idle();

        // beacon(101, 1) is the beacon this test expects to map to Soho, and reportScan delivers
        // it as a single scan result.
        BeaconManager.reportScan(Collections.singletonList(beacon(101, 1)));
        waitForNotification(5464);
        assertEquals("You are checked in at Soho. Tap to order ahead.",
                shadowOf(notification(5464)).getContentText());
        Checkin checkin = openCheckins().get(0);
        assertEquals("Soho", checkin.getLocationTitle());
        assertEquals("AUTO", checkin.getType());
        assertEquals("BEACON", checkin.getTrigger());

        outOfBeaconRange();
        // Check-out completes asynchronously, so the test polls storage until the current check-in
        // is null rather than asserting at once.
        waitFor(() -> storage().getCurrentCheckin() == null);
        assertTrue(openCheckins().isEmpty());
        service.destroy();
    }
}
