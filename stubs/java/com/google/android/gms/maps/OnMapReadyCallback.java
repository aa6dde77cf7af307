// Stand-in for play-services-maps (the served 17.x is AndroidX only, so not usable here): called
// once a map fragment's map can be used.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
