// Stand-in for Google Play services' fused location: these machines can't have the Play services app, so
// the location classes the app calls are written here (see README, "Stand-ins").
package com.google.android.gms.location;

public abstract class LocationCallback {
    public void onLocationResult(LocationResult result) {
    }
}
