// Stand-in for Google Play services' maps: these machines can't have the Play services app, so the maps
// classes the app calls are written here (see README, "Stand-ins"). A map that draws nothing but keeps its markers,
// polylines, camera, style, listeners and settings.
package com.google.android.gms.maps;

import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GoogleMap {
    public static final int MAP_TYPE_NONE = 0;
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;
    public static final int MAP_TYPE_TERRAIN = 3;
    public static final int MAP_TYPE_HYBRID = 4;

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    private final View view;
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0, 0), 2f);
    private float maxZoom = 21f;
    private int mapType = MAP_TYPE_NORMAL;
    private MapStyleOptions mapStyle;
    private boolean myLocationEnabled;
    private InfoWindowAdapter infoWindowAdapter;
    private OnMapClickListener onMapClickListener;
    private OnMarkerClickListener onMarkerClickListener;
    private OnCameraIdleListener onCameraIdleListener;

    GoogleMap(View view) {
        this.view = view;
    }

    public final Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, options);
        markers.add(marker);
        return marker;
    }

    public final Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(this, options);
        polylines.add(polyline);
        return polyline;
    }

    /** Called by Marker.remove and Polyline.remove. */
    public final void removeShape(Object shape) {
        markers.remove(shape);
        polylines.remove(shape);
    }

    public final List<Marker> getMarkers() {
        return Collections.unmodifiableList(markers);
    }

    public final List<Polyline> getPolylines() {
        return Collections.unmodifiableList(polylines);
    }

    public final void clear() {
        markers.clear();
        polylines.clear();
    }

    public final CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public final void moveCamera(CameraUpdate update) {
        float zoom = update.zoom != null ? update.zoom : update.bounds != null ? fitZoom(update.bounds, update.padding) : cameraPosition.zoom;
        cameraPosition = new CameraPosition(update.target, Math.min(zoom, maxZoom));
        if (onCameraIdleListener != null) {
            onCameraIdleListener.onCameraIdle();
        }
    }

    private float fitZoom(LatLngBounds bounds, int padding) {
        Projection projection = getProjection();
        double dx = Projection.x(bounds.northeast.longitude) - Projection.x(bounds.southwest.longitude);
        double dy = Projection.y(bounds.southwest.latitude) - Projection.y(bounds.northeast.latitude);
        double scale = Math.min((projection.width - 2.0 * padding) / Math.max(dx, 1e-9), (projection.height - 2.0 * padding) / Math.max(dy, 1e-9));
        return (float) (Math.log(scale / 256) / Math.log(2));
    }

    /** No animation here: the camera is where it ends at once. */
    public final void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public final void setMaxZoomPreference(float maxZoom) {
        this.maxZoom = maxZoom;
    }

    public final Projection getProjection() {
        // With no laid-out view, this stub assumes 1080×1920, so newLatLngBounds still gets a
        // zoom; Google Maps throws for newLatLngBounds before the map has a size.
        int width = view != null && view.getWidth() > 0 ? view.getWidth() : 1080;
        int height = view != null && view.getHeight() > 0 ? view.getHeight() : 1920;
        return new Projection(cameraPosition, width, height);
    }

    public final UiSettings getUiSettings() {
        return uiSettings;
    }

    public final int getMapType() {
        return mapType;
    }

    public final void setMapType(int type) {
        mapType = type;
    }

    public final boolean setMapStyle(MapStyleOptions style) {
        mapStyle = style;
        // Always true here, and the style is only stored; Google Maps returns false when the style
        // has problems.
        return true;
    }

    public final MapStyleOptions getMapStyle() {
        return mapStyle;
    }

    public final boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public final void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public final void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    public final InfoWindowAdapter getInfoWindowAdapter() {
        return infoWindowAdapter;
    }

    public final void setOnMapClickListener(OnMapClickListener listener) {
        onMapClickListener = listener;
    }

    public final void setOnMarkerClickListener(OnMarkerClickListener listener) {
        onMarkerClickListener = listener;
    }

    public final void setOnCameraIdleListener(OnCameraIdleListener listener) {
        onCameraIdleListener = listener;
    }

    /** What a tap on the map does: the map-click listener gets the point. */
    public final void performMapClick(LatLng latLng) {
        if (onMapClickListener != null) {
            onMapClickListener.onMapClick(latLng);
        }
    }

    /** What a tap on a marker does: the listener decides; unless it consumes it, the info window opens. */
    public final boolean performMarkerClick(Marker marker) {
        if (onMarkerClickListener != null && onMarkerClickListener.onMarkerClick(marker)) {
            return true;
        }
        // Unlike Google Maps, which on an unconsumed tap also centres the camera on the marker,
        // this stub only opens the info window.
        marker.showInfoWindow();
        return false;
    }
}
