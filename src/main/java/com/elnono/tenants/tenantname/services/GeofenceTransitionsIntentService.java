/*
 * Turns geofence transition intents into automatic check-in or check-out through the injected
 * check-in manager, on the IntentService worker thread. Entry checks in with the first triggering
 * geofence's request id, but only while Bluetooth is off. Exit always checks out with the geo
 * trigger.
 */
package com.elnono.tenants.tenantname.services;

import android.app.IntentService;
import android.content.Intent;

import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingEvent;
import com.elnono.tenants.tenantname.TenantApplication;
import com.elnono.tenants.tenantname.managers.AutoCheckinManager;
import com.elnono.tenants.tenantname.utils.SystemUtils;

import java.util.List;

import javax.inject.Inject;

public class GeofenceTransitionsIntentService extends IntentService {

    final protected static String TAG = GeofenceTransitionsIntentService.class.getSimpleName();

    @Inject
    AutoCheckinManager autoCheckinManager;

    public GeofenceTransitionsIntentService() {
        super(TAG);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ((TenantApplication) getApplication()).getApplicationComponent().inject(this);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        GeofencingEvent geofencingEvent = GeofencingEvent.fromIntent(intent);
        // An event that reports an error is ignored entirely, with no check-in or check-out.
        if (!geofencingEvent.hasError()) {
            int geofenceTransition = geofencingEvent.getGeofenceTransition();
            List<Geofence> triggeringGeofences = geofencingEvent.getTriggeringGeofences();

            // Transitions other than enter and exit fall through the switch with no action.
            switch (geofenceTransition) {
                case Geofence.GEOFENCE_TRANSITION_ENTER:
                    // With Bluetooth enabled, geofence entry does nothing and check-in is left to
                    // the beacon path.
                    if (!SystemUtils.isBluetoothEnabled()) {
                        // Only the first triggering geofence is used; its request id is what the
                        // check-in attempt receives.
                        autoCheckinManager.attemptAutoCheckIn(triggeringGeofences.get(0).getRequestId());
                    }
                    break;
                case Geofence.GEOFENCE_TRANSITION_EXIT:
                    autoCheckinManager.attemptAutoCheckOut(AutoCheckinManager.CheckinTrigger.TRIGGER_GEO);
                    break;
            }
        }
    }
}
