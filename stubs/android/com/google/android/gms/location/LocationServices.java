// Stand-in for Google Play services' fused location: these machines can't have the Play services app, so
// the location classes the app calls are written here (see README, "Stand-ins").
package com.google.android.gms.location;

import android.content.Context;

public final class LocationServices {
    private LocationServices() {}

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }
}
