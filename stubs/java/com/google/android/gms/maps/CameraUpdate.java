// Stand-in for play-services-maps (the served 17.x is AndroidX only, so not usable here): a
// camera move, holding the position the camera ends at.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public final class CameraUpdate {

    final CameraPosition position;

    CameraUpdate(CameraPosition position) {
        this.position = position;
    }
}
