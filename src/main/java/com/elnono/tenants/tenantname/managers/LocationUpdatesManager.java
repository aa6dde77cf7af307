/*
 * Two public methods drive it: startListeningToLocationUpdates checks permission, ties cleanup to
 * the activity's destruction and picks a source, while getLastKnownLocation answers on demand from
 * the providers and the cached fix. Fused updates go through a settings check whose callback
 * requests them; platform updates are registered directly. Both listeners feed onNewLocation.
 * listeningToFusedUpdates and platformLocationManager record which registrations are live, so
 * repeated starts do not register twice and the destroy observer knows what to remove.
 */
package com.elnono.tenants.tenantname.managers;

import android.Manifest;
import android.app.Activity;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Context;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.util.Log;

import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.elnono.tenants.tenantname.R;
import com.elnono.tenants.tenantname.dagger.PerActivity;
import com.elnono.tenants.tenantname.data.CurrentSession;
import com.elnono.tenants.tenantname.data.PepperEventBus;
import com.squareup.otto.Bus;

import java.util.List;

import javax.inject.Inject;

/**
 * Listens to the device location while the activity that started it lives. Each new location goes
 * into CurrentSession and is announced with CurrentGeoLocationUpdated.
 * <br/>
 * Uses the fused provider when Google Play services are connected, else the platform
 * LocationManager. The answers to the permission prompt (203) and to the location settings
 * prompt (103) come back through the activity, which calls startListeningToLocationUpdates again.
 */
@PerActivity
public class LocationUpdatesManager {

    private static final String TAG = LocationUpdatesManager.class.getSimpleName();

    /**
     * Passed to the permission check and to startResolutionForResult, so the answers reach the
     * activity tagged with these codes.
     */
    private static final int REQUEST_CHECK_SETTINGS = 103;
    private static final int REQUEST_LOCATION_PERMISSION = 203;

    /**
     * Shared by both sources: the fused request asks for a fix every 60 s, at most every 15 s,
     * only after 50 m of movement; the platform request uses 60 s and 50 m as its minimum time and
     * distance.
     */
    private static final long UPDATE_INTERVAL_MS = 60000;
    private static final long FASTEST_UPDATE_INTERVAL_MS = 15000;
    private static final float SMALLEST_DISPLACEMENT_METERS = 50;

    private final Resources resources;
    private final GoogleApiClientManager googleApiClientManager;
    private final PermissionsManager permissionsManager;
    private final Bus eventBus;
    private final CurrentSession currentSession;

    /**
     * The same request is checked by the settings API and then registered, so the settings prompt
     * matches what is asked for.
     */
    private final LocationRequest locationRequest = LocationRequest.create()
            .setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY)
            .setInterval(UPDATE_INTERVAL_MS)
            .setFastestInterval(FASTEST_UPDATE_INTERVAL_MS)
            .setSmallestDisplacement(SMALLEST_DISPLACEMENT_METERS);

    /**
     * Last fix received from either listener; the fallback for getLastKnownLocation, also when the
     * permission is missing.
     */
    private Location lastLocation;
    /**
     * Set only after a fused registration succeeds; keeps requestFusedUpdates from registering
     * twice.
     */
    private boolean listeningToFusedUpdates = false;
    /**
     * Non-null exactly while platform updates are registered.
     */
    private LocationManager platformLocationManager;
    /**
     * Only the first lifecycle-owning activity passed in gets a destroy observer; later calls with
     * any activity add none.
     */
    private LifecycleOwner observedActivity;

    @Inject
    public LocationUpdatesManager(Resources resources, GoogleApiClientManager googleApiClientManager,
                                  PermissionsManager permissionsManager, Bus eventBus,
                                  CurrentSession currentSession) {
        this.resources = resources;
        this.googleApiClientManager = googleApiClientManager;
        this.permissionsManager = permissionsManager;
        this.eventBus = eventBus;
        this.currentSession = currentSession;
    }

    /**
     * Asks for the location permission first. Calling again while already listening changes
     * nothing.
     */
    public void startListeningToLocationUpdates(final Activity activity) {
        // The app title resource fills the %s, so the prompt names the app.
        String prompt = String.format("%s uses your location to show the locations nearest to you",
                resources.getString(R.string.title));
        // Only a true result continues; on false nothing is registered and no destroy observer is
        // added yet.
        if (!permissionsManager.performPermissionCheck(activity, Manifest.permission.ACCESS_FINE_LOCATION,
                "Location Permission", prompt, REQUEST_LOCATION_PERMISSION)) {
            return;
        }

        // Added before any updates start, so whatever is registered below is removed when the
        // activity is destroyed.
        stopWhenDestroyed(activity);

        // The source is chosen once per call: if Play services connect later, fused updates start
        // only on a later call, and requestFusedUpdates then drops the platform registration.
        if (googleApiClientManager.isConnected()) {
            checkSettingsAndRequestFusedUpdates(activity);
        } else {
            requestPlatformUpdates(activity);
        }
    }

    /**
     * The newest location known to the providers, or the last one received, or null when there is
     * none (or no permission).
     */
    public Location getLastKnownLocation(Activity activity) {
        // Without the permission no provider is queried; only the cached fix is returned, possibly
        // null.
        if (!hasLocationPermission(activity)) {
            return lastLocation;
        }

        // Candidates are compared by fix time, starting from the cached fix: cached at 1000, GPS
        // at 1500 and network at 1200 gives the GPS fix.
        Location bestLocation = lastLocation;
        try {
            if (googleApiClientManager.isConnected()) {
                bestLocation = newest(bestLocation,
                        LocationServices.FusedLocationApi.getLastLocation(googleApiClientManager.getGoogleApiClient()));
            } else {
                LocationManager locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
                // Every enabled provider is asked here, the passive one included.
                for (String provider : locationManager.getProviders(true)) {
                    bestLocation = newest(bestLocation, locationManager.getLastKnownLocation(provider));
                }
            }
        } catch (SecurityException e) {
            // The best location found before the exception is still returned.
            Log.w(TAG, "Location permission missing", e);
        }
        return bestLocation;
    }

    private void checkSettingsAndRequestFusedUpdates(final Activity activity) {
        LocationSettingsRequest settingsRequest = new LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest)
                .build();
        // Asynchronous: the callback runs later, so fused updates begin only once the check
        // answers.
        LocationServices.SettingsApi
                .checkLocationSettings(googleApiClientManager.getGoogleApiClient(), settingsRequest)
                .setResultCallback(new ResultCallback<LocationSettingsResult>() {
                    @Override
                    public void onResult(@NonNull LocationSettingsResult result) {
                        Status status = result.getStatus();
                        if (status.getStatusCode() == LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
                            // The user is asked to turn location on; the answer comes back as 103.
                            try {
                                // No updates are requested on this path; they start only when the
                                // activity calls startListeningToLocationUpdates again after the
                                // answer.
                                status.startResolutionForResult(activity, REQUEST_CHECK_SETTINGS);
                            } catch (IntentSender.SendIntentException e) {
                                // If the prompt cannot be shown, nothing listens until the next
                                // start call.
                                Log.w(TAG, "Unable to ask for the location settings", e);
                            }
                        } else {
                            // Also when the settings cannot be changed: whatever the device offers
                            // is used.
                            requestFusedUpdates();
                        }
                    }
                });
    }

    private void requestFusedUpdates() {
        // The connection may have dropped between the settings check and its callback; the flag
        // also stops a second registration of the same listener.
        if (listeningToFusedUpdates || !googleApiClientManager.isConnected()) {
            return;
        }
        try {
            LocationServices.FusedLocationApi.requestLocationUpdates(
                    googleApiClientManager.getGoogleApiClient(), locationRequest, fusedLocationListener);
            // Set after the call, so a SecurityException leaves the flag false and a later start
            // can retry.
            listeningToFusedUpdates = true;
            // Platform updates are removed only after fused ones are registered, so there is no
            // moment without a source.
            if (platformLocationManager != null) {
                platformLocationManager.removeUpdates(platformLocationListener);
                platformLocationManager = null;
            }
            // Delivers the fused provider's cached fix at once instead of waiting for the first
            // update, which may take up to a minute.
            Location location = LocationServices.FusedLocationApi.getLastLocation(googleApiClientManager.getGoogleApiClient());
            if (location != null) {
                onNewLocation(location);
            }
        } catch (SecurityException e) {
            Log.w(TAG, "Location permission missing", e);
        }
    }

    private void requestPlatformUpdates(Activity activity) {
        if (platformLocationManager != null) {
            return;
        }
        LocationManager locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        List<String> providers = locationManager.getProviders(true);
        try {
            // Every enabled non-passive provider gets the same listener, so GPS and network fixes
            // both reach onNewLocation, interleaved.
            for (String provider : providers) {
                // The passive provider only repeats what the others deliver.
                if (!LocationManager.PASSIVE_PROVIDER.equals(provider)) {
                    locationManager.requestLocationUpdates(provider, UPDATE_INTERVAL_MS,
                            SMALLEST_DISPLACEMENT_METERS, platformLocationListener, Looper.getMainLooper());
                    // Set on the first successful registration; if none succeeds, for example when
                    // only the passive provider is enabled, it stays null and a later call tries
                    // again.
                    platformLocationManager = locationManager;
                }
            }
        } catch (SecurityException e) {
            Log.w(TAG, "Location permission missing", e);
        }
    }

    private void stopListeningToLocationUpdates() {
        // Unregistering from the fused API needs a live connection; if it has dropped, only the
        // flag is reset.
        if (listeningToFusedUpdates && googleApiClientManager.isConnected()) {
            LocationServices.FusedLocationApi.removeLocationUpdates(
                    googleApiClientManager.getGoogleApiClient(), fusedLocationListener);
        }
        listeningToFusedUpdates = false;
        if (platformLocationManager != null) {
            platformLocationManager.removeUpdates(platformLocationListener);
            platformLocationManager = null;
        }
    }

    private void stopWhenDestroyed(Activity activity) {
        // The instanceof check means an activity that is not a LifecycleOwner gets no cleanup
        // observer.
        if (observedActivity == null && activity instanceof LifecycleOwner) {
            observedActivity = (LifecycleOwner) activity;
            observedActivity.getLifecycle().addObserver(new LifecycleObserver() {
                @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                void onActivityDestroyed() {
                    stopListeningToLocationUpdates();
                }
            });
        }
    }

    private void onNewLocation(Location location) {
        lastLocation = location;
        // The session is updated before the event is posted, so subscribers read the new location.
        currentSession.setLastLocation(location);
        eventBus.post(new PepperEventBus.CurrentGeoLocationUpdated());
    }

    /**
     * Checks fine location only; coarse location alone counts as no permission.
     */
    private boolean hasLocationPermission(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;
    }

    private static Location newest(Location current, Location candidate) {
        if (candidate == null) {
            return current;
        }
        // Strictly newer wins; on equal times the current one is kept: both at 1000 keeps current,
        // a candidate at 1001 replaces it.
        return current == null || candidate.getTime() > current.getTime() ? candidate : current;
    }

    /**
     * Field initializers run before the constructor body, so both listeners exist before any
     * method can register them.
     */
    private final com.google.android.gms.location.LocationListener fusedLocationListener =
            new com.google.android.gms.location.LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    onNewLocation(location);
                }
            };

    private final LocationListener platformLocationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            onNewLocation(location);
        }

        // Status and provider enable or disable changes are ignored; registrations are not
        // adjusted when a provider is turned off or on.
        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };
}
