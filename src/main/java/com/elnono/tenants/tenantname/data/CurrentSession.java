/*
 * Holds the device location for the current run and lets a mock location override the real one
 * until it is removed. The coordinate getters read through that override.
 */
package com.elnono.tenants.tenantname.data;

import android.location.Location;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class CurrentSession {

    private Location lastLocation;
    private Location mockLocation;

    @Inject
    public CurrentSession() {
    }

    public Location getLastLocation() {
        return mockLocation != null ? mockLocation : lastLocation;
    }

    public void setLastLocation(Location lastLocation) {
        this.lastLocation = lastLocation;
    }

    public void setMockLocation(Location mockLocation) {
        this.mockLocation = mockLocation;
    }

    public void removeMockLocation() {
        this.mockLocation = null;
    }

    public double getCurrentLongitude() {
        // With no location set, both coordinate getters return 0, which callers cannot tell apart
        // from a real point at 0.
        return getLastLocation() == null ? 0 : getLastLocation().getLongitude();
    }

    public double getCurrentLatitude() {
        return getLastLocation() == null ? 0 : getLastLocation().getLatitude();
    }
}
