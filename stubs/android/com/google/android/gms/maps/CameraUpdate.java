// Stand-in for Google Play services' maps: these machines can't have the Play services app, so the maps
// classes the app calls are written here (see README, "Stand-ins"). Where a camera move goes: a target and, when given, a zoom.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdate {
    final LatLng target;
    final Float zoom;

    CameraUpdate(LatLng target, Float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
