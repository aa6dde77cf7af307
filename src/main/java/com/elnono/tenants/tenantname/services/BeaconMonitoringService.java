/*
 * Runs as an unbound, sticky service that watches beacon regions and turns entry and exit into
 * automatic check-in and check-out. On start it sets scan timings and a monitoring listener, then
 * connects the beacon manager. Only when the connection reports ready does it build one region per
 * configured major and start monitoring each. Entered beacons are published in a static list that
 * is cleared on exit. Destroying the service disconnects the manager.
 */
package com.elnono.tenants.tenantname.services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.estimote.sdk.Beacon;
import com.estimote.sdk.BeaconManager;
import com.estimote.sdk.Region;
import com.elnono.tenants.tenantname.R;
import com.elnono.tenants.tenantname.TenantApplication;
import com.elnono.tenants.tenantname.managers.AutoCheckinManager;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

public class BeaconMonitoringService extends Service {

    /**
     * Shared across the process: null before any entry and after an exit, and replaced as a whole
     * on each entry.
     */
    public static List<Beacon> currentlyRangedBeacons;
    private static final String TAG = "BeaconMonitoringService";
    @Inject
    BeaconManager beaconManager;
    @Inject
    AutoCheckinManager autoCheckinManager;

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind; the service only runs when started.
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy where injection never set the field.
        if (beaconManager != null) {
            beaconManager.disconnect();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ((TenantApplication) getApplication()).getApplicationComponent().inject(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Scan and wait periods are both 25000 milliseconds, and a region counts as exited after
        // 30000 milliseconds without a sighting.
        beaconManager.setBackgroundScanPeriod(25000, 25000);
        beaconManager.setRegionExitExpiration(30000);
        beaconManager.setMonitoringListener(new BeaconManager.MonitoringListener() {
            @Override
            public void onEnteredRegion(Region region, List<Beacon> beacons) {
                Log.d(TAG, "entered, beacons : " + beacons.size());
                currentlyRangedBeacons = beacons;
                // Only the first beacon reported on entry is passed to the check-in attempt.
                autoCheckinManager.attemptAutoCheckIn(beacons.get(0));
            }

            @Override
            public void onExitedRegion(Region region) {
                Log.d(TAG, "exited");
                currentlyRangedBeacons = null;
                autoCheckinManager.attemptAutoCheckOut(AutoCheckinManager.CheckinTrigger.TRIGGER_BEACON);
            }
        });
        // Monitoring can only start once this callback fires, so regions are registered inside it
        // rather than right after connect.
        beaconManager.connect(new BeaconManager.ServiceReadyCallback() {
            @Override
            public void onServiceReady() {
                Log.d(TAG, "serviceReady");
                List<Region> regionsToMonitor = getEstimoteRegions();
                for (Region r : regionsToMonitor) {
                    beaconManager.startMonitoring(r);
                }
            }
        });
        // START_STICKY lets the system recreate the service after it is killed. That calls
        // onStartCommand again, which re-registers the listener and regions, and the intent
        // argument is not used.
        return START_STICKY;
    }

    /**
     * Builds one region per entry of the majors array, using the shared UUID resource and the
     * major parsed as an integer, with a null minor so any minor matches. For example, majors
     * {"10","20"} give two regions identified "10" and "20". A non-numeric entry throws
     * NumberFormatException.
     */
    private List<Region> getEstimoteRegions() {
        List<Region> regionsToWatch = new ArrayList<>();
        String[] majors = getResources().getStringArray(R.array.majors);
        for (String major : majors) {
            Region currentRegion = new Region(
                    major,
                    UUID.fromString(getResources().getString(R.string.beacons_uuid)),
                    Integer.parseInt(major),
                    null);
            regionsToWatch.add(currentRegion);
        }
        return regionsToWatch;
    }
}
