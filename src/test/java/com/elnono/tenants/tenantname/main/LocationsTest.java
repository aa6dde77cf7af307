/*
 * Covers the stores list and map, a store's details screen, the auto check-in switch that keeps
 * favourites, and the opening text for today. Tests either log in standing at Soho with fine
 * location granted, which orders the stores nearest first with distances, or log in with no known
 * place, which leaves the distances out. map(screen) gets the GoogleMap from a screen's
 * SupportMapFragment through getMapAsync and relies on idle to run the callback before it returns.
 * store builds one location's JSON with the same hours on every day, so the expected opening text
 * does not depend on the day the test runs.
 */
package com.elnono.tenants.tenantname.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.TextView;

import com.elnono.tenants.tenantname.R;
import com.elnono.tenants.tenantname.features.main.locations.locationdetails.LocationDetailsFragment;
import com.elnono.tenants.tenantname.features.main.locations.locationslist.LocationsFragment;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.Marker;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import standin.ApiStandIn;

/** The stores list and map, a store's details, the favourite (auto check-in) switch. */
public class LocationsTest extends MainScreenTestBase {

    /** Logs in on a device that stands in Soho, with the location permission granted. */
    private void logInInSoho() {
        // The permission is granted before login, so the app can read the device's place from the
        // start.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        logInAlice();
        moveTo(home, SOHO);
    }

    private LocationsFragment openStores() {
        drawer("Stores");
        LocationsFragment stores = waitForScreen(LocationsFragment.class);
        waitForText(stores.getView(), "Canary Wharf");
        return stores;
    }

    private static GoogleMap map(android.support.v4.app.Fragment screen) {
        // A one-element array lets the anonymous callback hand the map back to this method.
        final GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment) screen.getChildFragmentManager().findFragmentById(R.id.mapFragmentContainer))
                .getMapAsync(new OnMapReadyCallback() {
                    @Override public void onMapReady(GoogleMap googleMap) {
                        map[0] = googleMap;
                    }
                });
        idle();
        // The result is null if idle did not run the callback.
        return map[0];
    }

    @Test
    public void storesShowNearestFirstOnTheListAndTheMapAndOpenDetails() throws Exception {
        logInInSoho();
        LocationsFragment stores = openStores();

        // Standing at Soho, the list goes nearest first, and each address carries its distance in
        // miles, for example Canary Wharf at 5mi.
        assertEquals(Arrays.asList(
                "Soho", "12 Old Compton St, Soho | 0mi",
                "South Bank", "Belvedere Rd, South Bank | 1mi",
                "Shoreditch", "40 Great Eastern St, Shoreditch | 2mi",
                "Canary Wharf", "Jubilee Place, Canary Wharf | 5mi"),
                texts(stores.getView().findViewById(R.id.locationsList)));
        List<String> pins = new ArrayList<>();
        for (Marker marker : map(stores).getMarkers()) {
            pins.add(marker.getTitle());
        }
        // The pins follow the same order as the list.
        assertEquals(Arrays.asList("Soho", "South Bank", "Shoreditch", "Canary Wharf"), pins);
        // The camera is centred on the device's latitude, within 1e-9.
        assertEquals(SOHO[0], map(stores).getCameraPosition().target.latitude, 1e-9);

        // A pull loads the stores again; the map keeps one pin a store.
        final SwipeRefreshLayout refresh = stores.getView().findViewById(R.id.mapRefreshLayout);
        pullToRefresh(refresh);
        waitFor(() -> !refresh.isRefreshing());
        // After the pull there are still four pins, one for each store, not the old ones plus the
        // new.
        assertEquals(4, map(stores).getMarkers().size());

        tap(stores.getView(), "Shoreditch");
        assertEquals("Shoreditch", ((TextView) waitForScreen(LocationDetailsFragment.class).getView().findViewById(R.id.title)).getText());
    }

    @Test
    public void withoutAKnownPlaceTheStoresShowNoDistance() {
        logInAlice();
        LocationsFragment stores = openStores();
        // With no known place, the address text appears with nothing after it.
        assertTrue(texts(stores.getView()).contains("12 Old Compton St, Soho"));
        // A pin's info window opens its store too.
        GoogleMap map = map(stores);
        // Marker 3 is Canary Wharf, and clicking its info window opens the same details screen as
        // a row tap.
        map.performInfoWindowClick(map.getMarkers().get(3));
        assertEquals("Canary Wharf", ((TextView) waitForScreen(LocationDetailsFragment.class).getView().findViewById(R.id.title)).getText());
        // Canary Wharf has no phone, so the call button shows a notice instead of a number.
        assertEquals("No phone available", ((TextView) screen().getView().findViewById(R.id.telButton)).getText());
    }

    @Test
    public void storeDetailsShowHoursAndOpenCallDirectionsLinksAndShare() {
        logInAlice();
        tap(openStores().getView(), "Soho");
        View details = waitForScreen(LocationDetailsFragment.class).getView();
        assertTrue(texts(details).contains("Our first shop, on the corner of Old Compton Street."));
        // The details map holds one pin, the store's own.
        assertEquals(1, map(screen()).getMarkers().size());

        click(details.findViewById(R.id.openButton));
        assertTrue(dialogTexts().contains("Opening times"));
        // The dialog gives one line for each day, Monday to Sunday, joined by newlines with no
        // trailing newline.
        assertTrue(dialogTexts().contains("Monday: 07:00 - 19:00\nTuesday: 07:00 - 19:00\n"
                + "Wednesday: 07:00 - 19:00\nThursday: 07:00 - 20:00\nFriday: 07:00 - 20:00\n"
                + "Saturday: 08:00 - 18:00\nSunday: 09:00 - 17:00"));
        // The dialog is dismissed before the other buttons are clicked.
        pressDialogButton(R.id.buttonOne);

        click(details.findViewById(R.id.telButton));
        // Each button starts its own intent, which started(home) reads back right after the click.
        assertEquals("tel:020 7946 0101", started(home).getData().toString());
        click(details.findViewById(R.id.citymapper));
        assertEquals("http://citymapper.com/directions?endcoord=51.513400,-0.131900", started(home).getDataString());
        click(details.findViewById(R.id.twitter));
        assertEquals("https://twitter.com/#!/londoncoffeeco", started(home).getDataString());
        click(details.findViewById(R.id.share));
        // Sharing wraps an ACTION_SEND intent under EXTRA_INTENT; its text ends with the store's
        // title and map link.
        Intent share = started(home).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(" Soho. https://maps.example/l-soho"));
    }

    @Test
    public void aStoreShowsOnlyTheLinksItEnables() {
        logInAlice();
        tap(openStores().getView(), "South Bank");
        View details = waitForScreen(LocationDetailsFragment.class).getView();
        assertEquals(View.VISIBLE, details.findViewById(R.id.citymapper).getVisibility());
        // South Bank turns on only this one link, so every other link button is GONE.
        for (int link : new int[]{R.id.hailo, R.id.uber, R.id.facebook, R.id.twitter, R.id.foursquare, R.id.instagram}) {
            assertEquals(View.GONE, details.findViewById(link).getVisibility());
        }
    }

    @Test
    public void theAutoCheckInSwitchKeepsTheStoreAsAFavourite() {
        logInAlice();
        tap(openStores().getView(), "Shoreditch");
        SwitchCompat autoCheckIn = waitForScreen(LocationDetailsFragment.class).getView().findViewById(R.id.autoCheckinSwitch);
        assertFalse(autoCheckIn.isChecked());
        // Turning the switch on adds the store as a favourite, the first and only entry in the
        // list.
        click(autoCheckIn);
        assertEquals("l-shoreditch", storage().getFavouriteLocations().get(0).get_id());

        home.onBackPressed();
        LocationsFragment stores = waitForScreen(LocationsFragment.class);
        TextView shoreditch = find(stores.getView(), "Shoreditch");
        // Index 2 of getCompoundDrawables is the end drawable, which only favourite rows carry.
        assertTrue(shoreditch.getCompoundDrawables()[2] != null);
        assertTrue(find(stores.getView(), "Soho").getCompoundDrawables()[2] == null);

        tap(stores.getView(), "Shoreditch");
        autoCheckIn = waitForScreen(LocationDetailsFragment.class).getView().findViewById(R.id.autoCheckinSwitch);
        assertTrue(autoCheckIn.isChecked());
        // Turning the switch off again removes the favourite, which leaves the list empty.
        click(autoCheckIn);
        assertTrue(storage().getFavouriteLocations().isEmpty());
    }

    private static String store(String id, String title, String hours) {
        StringBuilder days = new StringBuilder();
        for (String day : new String[]{"monday", "tuesday", "wednesday", "thursday", "friday", "saturday", "sunday"}) {
            // A comma goes before every entry except the first, which is detected by the builder
            // still being empty.
            days.append(days.length() == 0 ? "" : ",").append('"').append(day).append("\":\"").append(hours).append('"');
        }
        return "{\"_id\":\"" + id + "\",\"title\":\"" + title + "\",\"description\":\"\",\"contactPhone\":\"1\","
                + "\"geo\":[-0.1,51.5],\"address\":{\"summary\":\"Here\",\"address\":\"Here\"},\"openingHours\":{" + days + "}}";
    }

    @Test
    public void todaysOpeningTextFollowsTodaysHours() {
        // Three stores: normal hours, "Closed", and empty hours.
        ApiStandIn.put("locations", "[" + store("l-open", "Open", "09:00 - 17:00") + "," + store("l-closed", "Shut", "Closed")
                + "," + store("l-unknown", "Unknown", "") + "]");
        logInAlice();
        drawer("Stores");
        waitForText(waitForScreen(LocationsFragment.class).getView(), "Unknown");
        // Normal hours give "Open today from ...", "Closed" gives "Closed Today", and empty hours
        // give empty text.
        String[][] expected = {{"Open", "Open today from 09:00 - 17:00"}, {"Shut", "Closed Today"}, {"Unknown", ""}};
        for (String[] store : expected) {
            tap(screen().getView(), store[0]);
            assertEquals(store[1], ((TextView) waitForScreen(LocationDetailsFragment.class).getView().findViewById(R.id.openButton)).getText().toString());
            // Goes back to the list before tapping the next store, which the wait for
            // LocationsFragment confirms.
            home.onBackPressed();
            waitForScreen(LocationsFragment.class);
        }
    }
}
