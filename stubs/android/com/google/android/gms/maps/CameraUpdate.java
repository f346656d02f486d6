// Stand-in for Google Play services' maps: these machines can't have the Play services app, so the maps
// classes the app calls are written here (see README, "Stand-ins"). Where a camera move goes: a target and, when given, a zoom.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdate {
    final LatLng target;
    final Float zoom;
    /** For newLatLngBounds: the box the camera fits into the map's view, less the padding. */
    final LatLngBounds bounds;
    final int padding;

    CameraUpdate(LatLng target, Float zoom) {
        this(target, zoom, null, 0);
    }

    CameraUpdate(LatLng target, Float zoom, LatLngBounds bounds, int padding) {
        this.target = target;
        this.zoom = zoom;
        this.bounds = bounds;
        this.padding = padding;
    }
}
