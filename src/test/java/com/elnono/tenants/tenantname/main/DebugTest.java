/*
 * Opens the debug screen with a long press on home's distance text and checks its two controls: a
 * mock location picked from the cached stores, and the buttons that switch the SDK's environment.
 * Choosing a mock location is checked through its effect on the Stores list, which is then ordered
 * and measured from the mock point. The SDK keeps its environment in a private field, so
 * environment() reads it from the singleton by reflection. openDebug waits for home's stored short
 * location response before the long press, and it runs again after each environment switch because
 * every switch returns to home.
 */
package com.elnono.tenants.tenantname.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.Spinner;

import com.dorvono.peppersdk.PepperSdk;
import com.elnono.tenants.tenantname.R;
import com.elnono.tenants.tenantname.features.main.debug.DebugFragment;
import com.elnono.tenants.tenantname.features.main.home.HomeFragment;
import com.elnono.tenants.tenantname.features.main.locations.locationslist.LocationsFragment;

import org.junit.Test;

import java.lang.reflect.Field;
import java.util.Arrays;

/** The debug screen, opened by a long press on the home screen's distance text. */
public class DebugTest extends MainScreenTestBase {

    /**
     * Reads the field by name, so renaming it in the SDK makes getDeclaredField throw
     * NoSuchFieldException and both tests fail.
     */
    private static PepperSdk.Environment environment() throws Exception {
        Field environment = PepperSdk.class.getDeclaredField("environment");
        environment.setAccessible(true);
        return (PepperSdk.Environment) environment.get(PepperSdk.getInstance());
    }

    /** Long-presses home's distance text once home has stored the stores the debug screen lists. */
    private void openDebug() {
        // The spinner lists the stores from this stored response, so the long press has to wait
        // until the response exists.
        waitFor(() -> storage().getLastShortLocationResponse() != null);
        waitForScreen(HomeFragment.class).getView().findViewById(R.id.distanceTextView).performLongClick();
        idle();
    }

    @Test
    public void aMockLocationFromTheCachedStoresSortsTheStoresFromThere() throws Exception {
        logInAlice();
        openDebug();
        View debug = waitForScreen(DebugFragment.class).getView();
        SwitchCompat mock = debug.findViewById(R.id.enableMockSwitch);
        Spinner stores = debug.findViewById(R.id.locationsSpinner);
        // The store spinner stays disabled until the mock switch is turned on.
        assertFalse(stores.isEnabled());

        click(mock);
        assertTrue(mock.isChecked() && stores.isEnabled());
        stores.setSelection(1);
        assertEquals("Shoreditch", stores.getSelectedItem());
        // Sets the mock point at the selected store, Shoreditch, the spinner's entry at index 1.
        click(debug.findViewById(R.id.setMockLocationButton));

        drawer("Stores");
        LocationsFragment list = waitForScreen(LocationsFragment.class);
        // Waiting for the last row's text ensures that the whole list, measured from the mock
        // point, is bound before the first rows are read.
        waitForText(list.getView(), "Jubilee Place, Canary Wharf | 3mi");
        assertEquals(Arrays.asList("Shoreditch", "40 Great Eastern St, Shoreditch | 0mi"),
                texts(list.getView().findViewById(R.id.locationsList)).subList(0, 2));
    }

    @Test
    public void theEnvironmentButtonsPointTheSdkAtBetaOrLive() throws Exception {
        logInAlice();
        openDebug();
        click(waitForScreen(DebugFragment.class).getView().findViewById(R.id.pointAtBetaButton));
        assertEquals(PepperSdk.Environment.BETA, environment());
        // The environment button returns to home, so the second switch needs openDebug again.
        waitForScreen(HomeFragment.class);

        openDebug();
        click(waitForScreen(DebugFragment.class).getView().findViewById(R.id.pointAtLiveButton));
        assertEquals(PepperSdk.Environment.LIVE, environment());
        waitForScreen(HomeFragment.class);
    }
}
