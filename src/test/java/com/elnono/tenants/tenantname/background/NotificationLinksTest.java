/*
 * Taps notifications and checks which screen each one opens. The check-in notification keeps id
 * 5464, so each new check-in replaces its text, and a tap lands on home or on pre-order depending
 * on the location. The birthday notification, id 1, opens the user details.
 */
package com.elnono.tenants.tenantname.background;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;

import com.dorvono.peppersdk.model.locations.Location;
import com.elnono.tenants.tenantname.R;
import com.elnono.tenants.tenantname.features.main.MainActivity;
import com.elnono.tenants.tenantname.features.main.userdetails.UserDetailsFragment;
import com.elnono.tenants.tenantname.features.preorder.PreOrderActivity;
import com.google.android.gms.location.Geofence;

import org.junit.Test;

import java.io.IOException;

/** A tap on a notification opens the screen its extras name. */
public class NotificationLinksTest extends BackgroundTestBase {

    @Test
    public void theCheckInNotificationOpensPreOrderAtThatLocation() {
        Activity home = logInAndFavourite("Soho");
        favourite(home, "South Bank");
        favourite(home, "Shoreditch");
        leave(home);
        // Entering Soho posts the first check-in notification, which is left untapped.
        geofenceTransition(Geofence.GEOFENCE_TRANSITION_ENTER, "l-soho");
        waitForNotification(5464);
        // Check-ins in a row while the earlier notification is untapped: the tap opens the latest.
        geofenceTransition(Geofence.GEOFENCE_TRANSITION_ENTER, "l-southbank");
        // The South Bank check-in reuses id 5464 and replaces the text of the untapped
        // notification instead of adding a second one.
        waitFor(() -> shadowOf(notification(5464)).getContentText().toString().contains("South Bank"));
        Activity screen = tap(notification(5464));
        // For South Bank the tap lands on MainActivity with no location extra, while for
        // Shoreditch below it opens PreOrderActivity carrying the location.
        assertTrue(screen instanceof MainActivity);
        assertNull(screen.getIntent().getSerializableExtra("location"));
        geofenceTransition(Geofence.GEOFENCE_TRANSITION_ENTER, "l-shoreditch");
        waitFor(() -> shadowOf(notification(5464)).getContentText().toString().contains("Shoreditch"));
        screen = tap(notification(5464));
        assertTrue(screen instanceof PreOrderActivity);
        assertEquals("Shoreditch", ((Location) screen.getIntent().getSerializableExtra("location")).getTitle());
    }

    @Test
    public void theBirthdayNotificationOpensTheUserDetails() throws IOException {
        leave(logInBen());
        appOnScreen(false);
        // Reuses BirthdateReminderTest's alarm firing so the same id-1 notification is posted.
        BirthdateReminderTest.birthdayAlarm();
        FragmentActivity screen = (FragmentActivity) tap(notification(1));
        // The tapped notification opens an activity whose fragment container already holds the
        // user details.
        assertTrue(shownFragment(screen, R.id.fragmentContainer) instanceof UserDetailsFragment);
    }
}
