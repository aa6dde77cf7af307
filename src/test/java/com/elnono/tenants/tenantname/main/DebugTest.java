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

/**
 * Job C15: the debug screen, as far as the code reaches it. Nothing in the app opens it (the home
 * screen's long press on the distance text does nothing), so it is opened the way the home
 * screen's own openDebugScreen would.
 */
public class DebugTest extends MainScreensTestBase {

    private static PepperSdk.Environment environment() throws Exception {
        Field environment = PepperSdk.class.getDeclaredField("environment");
        environment.setAccessible(true);
        return (PepperSdk.Environment) environment.get(PepperSdk.getInstance());
    }

    @Test
    public void aMockLocationFromTheCachedStoresSortsTheStoresFromThere() throws Exception {
        logInAlice();
        ((HomeFragment) screen()).openDebugScreen();
        View debug = waitForScreen(DebugFragment.class).getView();
        SwitchCompat mock = debug.findViewById(R.id.enableMockSwitch);
        Spinner stores = debug.findViewById(R.id.locationsSpinner);
        assertFalse(stores.isEnabled());

        click(mock);
        assertTrue(mock.isChecked() && stores.isEnabled());
        stores.setSelection(1);
        assertEquals("Shoreditch", stores.getSelectedItem());
        click(debug.findViewById(R.id.setMockLocationButton));

        drawer("Stores");
        LocationsFragment list = waitForScreen(LocationsFragment.class);
        waitForText(list.getView(), "Jubilee Place, Canary Wharf | 3mi");
        assertEquals(Arrays.asList("Shoreditch", "40 Great Eastern St, Shoreditch | 0mi"),
                texts(list.getView().findViewById(R.id.locationsList)).subList(0, 2));
    }

    @Test
    public void theEnvironmentButtonsPointTheSdkAtBetaOrLive() throws Exception {
        logInAlice();
        ((HomeFragment) screen()).openDebugScreen();
        click(waitForScreen(DebugFragment.class).getView().findViewById(R.id.pointAtBetaButton));
        assertEquals(PepperSdk.Environment.BETA, environment());
        waitForScreen(HomeFragment.class);

        ((HomeFragment) screen()).openDebugScreen();
        click(waitForScreen(DebugFragment.class).getView().findViewById(R.id.pointAtLiveButton));
        assertEquals(PepperSdk.Environment.LIVE, environment());
        waitForScreen(HomeFragment.class);
    }
}
