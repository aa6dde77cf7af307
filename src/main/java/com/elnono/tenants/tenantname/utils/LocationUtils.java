/*
 * Helpers for store locations. They match a detected beacon against a location's beacon list,
 * convert a location's distance to the region's unit with rounding, and build a banner image URL
 * from tenant and location ids.
 */
package com.elnono.tenants.tenantname.utils;

import android.content.Context;

import com.estimote.sdk.Beacon;
import com.elnono.tenants.tenantname.R;
import com.dorvono.peppersdk.model.locations.Location;

public class LocationUtils {

    public static boolean beaconBelongsToLocation(Beacon beacon, Location location) {
        // A null or empty beacon list can never match, so the method returns false.
        if (location.getBeacons() != null && !location.getBeacons().isEmpty()) {
            for (com.dorvono.peppersdk.model.locations.Beacon locationBeacon : location.getBeacons()) {
                // A match needs equal major and minor values on any one listed beacon; no other
                // beacon fields are compared.
                if (locationBeacon.getMajor().equals(beacon.getMajor()) &&
                        locationBeacon.getMinor().equals(beacon.getMinor())) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Returns null when the location or its distance is null.
     */
    public static Double getDistanceFromLocation(Context application, Location location) {
        Double result = null;
        if (location != null && location.getDistance() != null) {
            result = location.getDistance();
            // Any unit other than "km" is treated as miles.
            if ("km".equals(application.getResources().getString(R.string.region_distanceUnit))) {
                // For example, 12.4 becomes 12.0, while 9.7 stays 9.7.
                if (result >= 10) // Round to whole numbers from 10 upwards
                    result = Double.valueOf(Math.round(location.getDistance()));
            } else {
                // The 10 threshold is applied after conversion. So 20 becomes 12.4 and then 12.0,
                // while 10 becomes 6.2 and stays unrounded.
                result *= 0.62; // Convert to miles (we round below)
                if (result >= 10)
                    result = Double.valueOf(Math.round(result));
            }
        }

        return result;
    }

    public static String getLocationBannerUrl(Location location) {
        return getLocationBannerUrl(location.getTenantId(), location.get_id());
    }

    public static String getLocationBannerUrl(String tenantId, String locationId) {
        return String.format("http://media.banners.example/tenants/%s/locationbanners/%s.jpg", tenantId, locationId);
    }

}
