package com.elnono.tenants.tenantname.background;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import com.elnono.tenants.tenantname.R;
import com.elnono.tenants.tenantname.TenantApplication;
import com.elnono.tenants.tenantname.data.CurrentSession;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The device's location fixes while the app runs. */
public class LocationUpdatesTest extends BackgroundTestBase {

    @Test
    public void aFixFeedsTheSessionAndTheDistanceOnTheHomeScreen() {
        final Activity home = logInAlice();
        // Home asks for the location permission; the user allows it.
        answerPermissions(home, true);
        idle();
        moveTo(RuntimeEnvironment.getApplication(), 51.5200, -0.0900);
        CurrentSession session = ((TenantApplication) RuntimeEnvironment.getApplication()).getApplicationComponent().currentSession();
        assertEquals(51.5200, session.getCurrentLatitude(), 1e-9);
        assertEquals(-0.0900, session.getCurrentLongitude(), 1e-9);
        // The nearest locations are asked for again from here; Shoreditch is nearest.
        waitFor(() -> "You are 0.6 mi from Shoreditch".equals(((TextView) home.findViewById(R.id.distanceTextView)).getText().toString()));
    }
}
