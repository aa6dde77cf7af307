// Stand-in for the Estimote SDK BeaconManager (not served by any registry). There is no Bluetooth
// scanner behind it: the radio is the caller of reportScan(), which hands every connected manager
// the beacons a scan saw. Each manager then reports region entries and exits to its listener on
// the main thread, as the beacon service would.
package com.estimote.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class BeaconManager {

    private static final List<BeaconManager> connectedManagers = new ArrayList<>();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<String, Region> monitoredRegions = new HashMap<>();
    private final Set<String> regionsInside = new HashSet<>();
    private final Map<String, Runnable> pendingExits = new HashMap<>();
    private MonitoringListener monitoringListener;
    private long regionExitExpirationMillis;

    public BeaconManager(Context context) {
    }

    /**
     * Hands the beacons one scan saw to every connected manager. May be called from any thread;
     * the events follow on the main thread.
     */
    public static void reportScan(List<Beacon> beaconsInRange) {
        final List<Beacon> beacons = new ArrayList<>(beaconsInRange);
        synchronized (connectedManagers) {
            for (final BeaconManager manager : connectedManagers) {
                manager.mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        manager.onScan(beacons);
                    }
                });
            }
        }
    }

    /** Scans come from reportScan, so the period between them is not kept. */
    public void setBackgroundScanPeriod(long scanPeriodMillis, long waitTimeMillis) {
    }

    /**
     * An exit is reported this long after the last scan that saw a beacon of the region.
     */
    public void setRegionExitExpiration(long millis) {
        this.regionExitExpirationMillis = millis;
    }

    public void setMonitoringListener(MonitoringListener listener) {
        this.monitoringListener = listener;
    }

    /**
     * The service binds asynchronously: the callback runs later on the main thread.
     */
    public void connect(final ServiceReadyCallback callback) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                synchronized (connectedManagers) {
                    if (!connectedManagers.contains(BeaconManager.this)) {
                        connectedManagers.add(BeaconManager.this);
                    }
                }
                callback.onServiceReady();
            }
        });
    }

    public void disconnect() {
        synchronized (connectedManagers) {
            connectedManagers.remove(this);
        }
        mainHandler.removeCallbacksAndMessages(null);
        monitoredRegions.clear();
        regionsInside.clear();
        pendingExits.clear();
    }

    /**
     * A region with the identifier of one already monitored replaces it.
     */
    public void startMonitoring(Region region) {
        monitoredRegions.put(region.getIdentifier(), region);
    }

    private void onScan(List<Beacon> beacons) {
        for (final Region region : new ArrayList<>(monitoredRegions.values())) {
            List<Beacon> seen = new ArrayList<>();
            for (Beacon beacon : beacons) {
                if (region.contains(beacon)) {
                    seen.add(beacon);
                }
            }
            final String id = region.getIdentifier();
            if (!seen.isEmpty()) {
                Runnable exit = pendingExits.remove(id);
                if (exit != null) {
                    mainHandler.removeCallbacks(exit);
                }
                if (regionsInside.add(id) && monitoringListener != null) {
                    monitoringListener.onEnteredRegion(region, seen);
                }
            } else if (regionsInside.contains(id) && !pendingExits.containsKey(id)) {
                Runnable exit = new Runnable() {
                    @Override
                    public void run() {
                        pendingExits.remove(id);
                        regionsInside.remove(id);
                        if (monitoringListener != null) {
                            monitoringListener.onExitedRegion(region);
                        }
                    }
                };
                pendingExits.put(id, exit);
                mainHandler.postDelayed(exit, regionExitExpirationMillis);
            }
        }
    }

    public interface ServiceReadyCallback {
        void onServiceReady();
    }

    public interface MonitoringListener {
        void onEnteredRegion(Region region, List<Beacon> beacons);

        void onExitedRegion(Region region);
    }
}
