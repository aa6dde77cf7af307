/*
 * Checks geofence-driven check-in for a favourited Shoreditch. An ENTER transition for geofence id
 * "l-shoreditch" must yield the check-in notification and an open AUTO check-in triggered by GEO.
 * An EXIT for the same id must clear the current check-in and leave no open check-ins.
 */
package com.elnono.tenants.tenantname.background;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dorvono.peppersdk.model.checkin.Checkin;
import com.google.android.gms.location.Geofence;

import org.junit.Test;

/** Play services reports a favourite's geofence transitions (Bluetooth off). */
public class GeofenceTransitionsTest extends BackgroundTestBase {

    @Test
    public void enterChecksInAndExitChecksOut() {
        leave(logInAndFavourite("Shoreditch"));

        geofenceTransition(Geofence.GEOFENCE_TRANSITION_ENTER, "l-shoreditch");
        // 5464 is the same notification id the beacon test waits on for a check-in.
        waitForNotification(5464);
        Checkin checkin = openCheckins().get(0);
        assertEquals("Shoreditch", checkin.getLocationTitle());
        assertEquals("AUTO", checkin.getType());
        assertEquals("GEO", checkin.getTrigger());

        geofenceTransition(Geofence.GEOFENCE_TRANSITION_EXIT, "l-shoreditch");
        waitFor(() -> storage().getCurrentCheckin() == null);
        assertTrue(openCheckins().isEmpty());
    }
}
