// Stand-in for play-services-maps (the served 17.x is AndroidX only, so not usable here): an
// image for a marker, kept as the resource id it was made from.
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {

    private final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }

    public int getResourceId() {
        return resourceId;
    }
}
