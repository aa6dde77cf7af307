/*
 * Keeps the user's favourite locations in storage and mirrors each one as a Play services geofence
 * whose transitions start GeofenceTransitionsIntentService. Adding and removing first rewrite the
 * stored list and then add or drop the matching geofence. addAllStoredFavouritesAsGeofences
 * registers the whole stored list in one request. Every registration shares one PendingIntent that
 * is built lazily and kept per instance, and each geofence's request id is the location's
 * get_id(), which removal by id depends on.
 */
package com.elnono.tenants.tenantname.managers;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingRequest;
import com.elnono.tenants.tenantname.dagger.PerActivity;
import com.elnono.tenants.tenantname.data.PepperStorageHelper;
import com.elnono.tenants.tenantname.services.GeofenceTransitionsIntentService;
import com.dorvono.peppersdk.model.locations.Location;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@PerActivity
public class FavouriteLocationsManager {

    /**
     * Caps the stored favourites, and 80 metres is the radius of each geofence circle.
     */
    private static final int MAX_FAVOURITE_LOCATIONS = 20;
    private static final int GEOFENCE_RADIUS_IN_METERS = 80;

    private final Context context;
    private final PepperStorageHelper storageHelper;
    private final GoogleApiClientManager googleApiClientManager;

    private PendingIntent geofencePendingIntent;

    @Inject
    public FavouriteLocationsManager(Context context, PepperStorageHelper storageHelper, GoogleApiClientManager googleApiClientManager) {
        this.context = context;
        this.storageHelper = storageHelper;
        this.googleApiClientManager = googleApiClientManager;
    }

    public void addAllStoredFavouritesAsGeofences() {
        List<Geofence> geofences = new ArrayList<>();

        for (Location l : storageHelper.getFavouriteLocations())
            geofences.add(getGeofence(l));

        // An empty list skips addGeofences, because GeofencingRequest.Builder.build throws when no
        // geofence has been added.
        if (geofences.size() > 0)
            googleApiClientManager.addGeofences(getGeofencingRequest(geofences), getGeofencePendingIntent());
    }

    public boolean addFavouriteLocation(Location location) {
        List<Location> currentFavourites = storageHelper.getFavouriteLocations();

        // Example: with 19 stored, the location is stored, registered and true is returned. With
        // 20 stored, nothing changes and the result is false. No check is made for a location
        // already in the list.
        if (currentFavourites.size() < MAX_FAVOURITE_LOCATIONS) {
            storeFavouriteLocation(location);

            List<Geofence> geofences = new ArrayList<>();
            geofences.add(getGeofence(location));
            googleApiClientManager.addGeofences(getGeofencingRequest(geofences), getGeofencePendingIntent());
            return true;
        }

        return false;
    }

    public void removeFavouriteLocation(Location location) {
        deleteFavouriteLocation(location);

        // Only this location's geofence is removed, looked up by its id as the request id.
        List<String> locationToRemove = new ArrayList<>();
        locationToRemove.add(location.get_id());
        googleApiClientManager.removeGeofences(locationToRemove);
    }

    public void clearFavouriteLocations() {
        storageHelper.storeFavouriteLocations(new ArrayList<Location>());
        // Removing by the shared PendingIntent drops every geofence registered through it in a
        // single call.
        googleApiClientManager.removeGeofences(getGeofencePendingIntent());
    }

    private void storeFavouriteLocation(Location location) {
        // Read, append and write back the whole list. Storage holds the list as one value.
        List<Location> currentFavourites = storageHelper.getFavouriteLocations();
        currentFavourites.add(location);
        storageHelper.storeFavouriteLocations(currentFavourites);
    }

    private void deleteFavouriteLocation(Location location) {
        List<Location> currentFavourites = storageHelper.getFavouriteLocations();

        // Matching is by id, not by Location equality. A result of -1 means the location was not
        // found, and the list is then written back unchanged.
        int itemToRemove = -1;
        for (Location l : currentFavourites) {
            if (l.get_id().equals(location.get_id())) {
                itemToRemove = currentFavourites.indexOf(l);
                break;
            }
        }

        if (itemToRemove != -1)
            currentFavourites.remove(itemToRemove);

        storageHelper.storeFavouriteLocations(currentFavourites);
    }

    private Geofence getGeofence(Location location) {
        // Geo is stored as [longitude, latitude]
        double latitude = location.getGeo().get(1);
        double longitude = location.getGeo().get(0);

        // Each geofence is a circle of 80 m that never expires, has a 30000 ms loitering delay,
        // and reports both entering and leaving.
        return new Geofence.Builder()
                .setRequestId(location.get_id())
                .setCircularRegion(latitude, longitude, GEOFENCE_RADIUS_IN_METERS)
                .setExpirationDuration(Geofence.NEVER_EXPIRE)
                .setLoiteringDelay(30000)
                .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER | Geofence.GEOFENCE_TRANSITION_EXIT)
                .build();
    }

    private GeofencingRequest getGeofencingRequest(List<Geofence> geofences) {
        return new GeofencingRequest.Builder()
                .setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_DWELL)
                .addGeofences(geofences)
                .build();
    }

    private PendingIntent getGeofencePendingIntent() {
        // The PendingIntent is built on the first call and reused, so adding and removing
        // everything refer to the same intent. FLAG_UPDATE_CURRENT keeps an existing matching
        // PendingIntent and updates its extras.
        if (geofencePendingIntent == null) {
            Intent intent = new Intent(context, GeofenceTransitionsIntentService.class);
            geofencePendingIntent = PendingIntent.getService(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        return geofencePendingIntent;
    }
}
