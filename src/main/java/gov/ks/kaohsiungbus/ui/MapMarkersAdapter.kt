package gov.ks.kaohsiungbus.ui

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.norbeno.base.Location

/**
 * Keeps one marker per item on the map; each marker's tag is its item.
 */
class MapMarkersAdapter(private val map: GoogleMap) {

    private var icon: BitmapDescriptor? = null
    private var markerOption: MarkerOptions = MarkerOptions()
    private var isVisible = true
    private val _markers = mutableListOf<Marker>()
    val markers: List<Marker> get() = _markers

    fun setIcon(icon: BitmapDescriptor?) {
        this.icon = icon
        _markers.forEach { it.setIcon(icon) }
    }

    /**
     * Anchor and z-index of this template are used for every marker made afterwards.
     */
    fun setMarkerOption(markerOption: MarkerOptions) {
        this.markerOption = markerOption
    }

    /**
     * Replaces all markers by one per item.
     */
    fun setData(items: List<Location>) {
        _markers.forEach { it.remove() }
        _markers.clear()
        for (item in items) {
            val options = MarkerOptions()
                .position(LatLng(item.lat, item.lng))
                .anchor(markerOption.anchorU, markerOption.anchorV)
                .zIndex(markerOption.zIndex)
                .icon(icon)
                .visible(isVisible)
            map.addMarker(options)?.let {
                it.tag = item
                _markers.add(it)
            }
        }
    }

    fun setMarkerVisible(isVisible: Boolean) {
        this.isVisible = isVisible
        _markers.forEach { it.isVisible = isVisible }
    }

    /**
     * Opens the info window of the marker whose tag equals the item.
     */
    fun showInfoWindow(item: Any?) {
        _markers.firstOrNull { it.tag == item }?.showInfoWindow()
    }
}
