// Stand-in for Google Play services' maps: these machines can't have the Play services app, so the maps
// classes the app calls are written here (see README, "Stand-ins"). An icon image for a marker.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {
    private final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
