// Stand-in for Google Play services' maps: these machines can't have the Play services app, so the maps
// classes the app calls are written here (see README, "Stand-ins"). Web Mercator between the map's camera and screen pixels (256 px tiles, the camera target at
// the centre of a view of the given size).
package com.google.android.gms.maps;

import android.graphics.Point;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public final class Projection {
    private final CameraPosition camera;
    final int width;
    final int height;

    Projection(CameraPosition camera, int width, int height) {
        this.camera = camera;
        this.width = width;
        this.height = height;
    }

    private double scale() {
        return 256 * Math.pow(2, camera.zoom);
    }

    static double x(double lng) {
        return (lng + 180) / 360;
    }

    static double y(double lat) {
        double sin = Math.sin(Math.toRadians(lat));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    public Point toScreenLocation(LatLng location) {
        double s = scale();
        int px = (int) Math.round((x(location.longitude) - x(camera.target.longitude)) * s + width / 2.0);
        int py = (int) Math.round((y(location.latitude) - y(camera.target.latitude)) * s + height / 2.0);
        return new Point(px, py);
    }

    public LatLng fromScreenLocation(Point point) {
        double s = scale();
        double wx = x(camera.target.longitude) + (point.x - width / 2.0) / s;
        double wy = y(camera.target.latitude) + (point.y - height / 2.0) / s;
        double lng = wx * 360 - 180;
        double lat = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * wy))));
        return new LatLng(lat, lng);
    }
}
