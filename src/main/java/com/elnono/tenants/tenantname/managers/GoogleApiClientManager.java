package com.elnono.tenants.tenantname.managers;

import android.app.PendingIntent;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.OnLifecycleEvent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationServices;
import com.elnono.tenants.tenantname.commons.BaseActivity;
import com.elnono.tenants.tenantname.dagger.PerActivity;
import com.elnono.tenants.tenantname.data.PepperEventBus;
import com.squareup.otto.Bus;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Owns the activity's connection to Google Play services (location API) and registers the
 * geofences of the favourite locations.
 * <br/>
 * GoogleApiClientReady is posted once the connection attempt has settled: connected, or known to
 * be impossible because Play services are missing. Location work starts on that event either way;
 * without Play services LocationUpdatesManager uses the platform provider and geofences are not
 * available. Geofence calls made while still connecting wait for the connection.
 */
@PerActivity
public class GoogleApiClientManager implements GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener {

    private static final String TAG = GoogleApiClientManager.class.getSimpleName();

    private final Bus eventBus;
    private final GoogleApiClient googleApiClient;
    private final List<Runnable> pendingGeofenceOperations = new ArrayList<>();

    @Inject
    public GoogleApiClientManager(BaseActivity activity, Bus eventBus) {
        this.eventBus = eventBus;

        if (isPlayServicesAvailable(activity)) {
            googleApiClient = new GoogleApiClient.Builder(activity)
                    .addApi(LocationServices.API)
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this)
                    .build();
            googleApiClient.connect();
        } else {
            googleApiClient = null;
            // Posted later, so the activity has registered on the bus by then.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    postReady();
                }
            });
        }

        // The connection lives as long as the activity that asked for it.
        activity.getLifecycle().addObserver(new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            void onActivityDestroyed() {
                disconnect();
            }
        });
    }

    public boolean isConnected() {
        return googleApiClient != null && googleApiClient.isConnected();
    }

    public GoogleApiClient getGoogleApiClient() {
        return googleApiClient;
    }

    public void addGeofences(final GeofencingRequest geofencingRequest, final PendingIntent pendingIntent) {
        runWhenConnected(new Runnable() {
            @Override
            public void run() {
                LocationServices.GeofencingApi.addGeofences(googleApiClient, geofencingRequest, pendingIntent)
                        .setResultCallback(logFailure("add geofences"));
            }
        });
    }

    /**
     * Removes every geofence registered with this pending intent.
     */
    public void removeGeofences(final PendingIntent pendingIntent) {
        runWhenConnected(new Runnable() {
            @Override
            public void run() {
                LocationServices.GeofencingApi.removeGeofences(googleApiClient, pendingIntent)
                        .setResultCallback(logFailure("remove geofences"));
            }
        });
    }

    /**
     * Removes the geofences with these request ids.
     */
    public void removeGeofences(final List<String> geofenceRequestIds) {
        runWhenConnected(new Runnable() {
            @Override
            public void run() {
                LocationServices.GeofencingApi.removeGeofences(googleApiClient, geofenceRequestIds)
                        .setResultCallback(logFailure("remove geofences"));
            }
        });
    }

    @Override
    public void onConnected(Bundle bundle) {
        List<Runnable> operations = new ArrayList<>(pendingGeofenceOperations);
        pendingGeofenceOperations.clear();
        for (Runnable operation : operations) {
            runGeofenceOperation(operation);
        }
        postReady();
    }

    @Override
    public void onConnectionSuspended(int cause) {
        // The client reconnects by itself and onConnected runs again.
        Log.w(TAG, "Connection suspended: " + cause);
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        Log.w(TAG, "Connection failed: " + connectionResult);
        // Geofences cannot be registered without the connection.
        pendingGeofenceOperations.clear();
        postReady();
    }

    private void runWhenConnected(Runnable operation) {
        if (isConnected()) {
            runGeofenceOperation(operation);
        } else if (googleApiClient != null && googleApiClient.isConnecting()) {
            pendingGeofenceOperations.add(operation);
        } else {
            Log.w(TAG, "Google Play services not connected, geofences unchanged");
        }
    }

    private void runGeofenceOperation(Runnable operation) {
        try {
            operation.run();
        } catch (SecurityException e) {
            // Geofencing needs the fine location permission, which the user may not have granted.
            Log.w(TAG, "Location permission missing, geofences unchanged", e);
        }
    }

    private ResultCallback<Status> logFailure(final String operation) {
        return new ResultCallback<Status>() {
            @Override
            public void onResult(@NonNull Status status) {
                if (!status.isSuccess()) {
                    Log.w(TAG, "Unable to " + operation + ": " + status);
                }
            }
        };
    }

    private void postReady() {
        eventBus.post(new PepperEventBus.GoogleApiClientReady());
    }

    private void disconnect() {
        pendingGeofenceOperations.clear();
        if (googleApiClient != null && (googleApiClient.isConnected() || googleApiClient.isConnecting())) {
            googleApiClient.disconnect();
        }
    }

    /**
     * An app manifest without the Play services version tag makes the check throw; that counts as
     * unavailable too.
     */
    private static boolean isPlayServicesAvailable(BaseActivity activity) {
        try {
            return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(activity)
                    == ConnectionResult.SUCCESS;
        } catch (IllegalStateException e) {
            Log.w(TAG, "Google Play services check failed", e);
            return false;
        }
    }
}
