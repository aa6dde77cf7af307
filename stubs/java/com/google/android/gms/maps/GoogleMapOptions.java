// Stand-in for play-services-maps (the served 17.x is AndroidX only, so not usable here): the
// settings a map fragment starts with.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public final class GoogleMapOptions {

    private boolean liteMode;
    private CameraPosition camera;

    public GoogleMapOptions liteMode(boolean enabled) {
        this.liteMode = enabled;
        return this;
    }

    public GoogleMapOptions camera(CameraPosition camera) {
        this.camera = camera;
        return this;
    }

    public boolean getLiteMode() {
        return liteMode;
    }

    public CameraPosition getCamera() {
        return camera;
    }
}
