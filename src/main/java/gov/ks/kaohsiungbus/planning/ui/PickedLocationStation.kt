/*
 * Wraps a LatLng and a title as a BusStation whose coordinates read through to the LatLng and
 * whose id is always 0.
 */
package gov.ks.kaohsiungbus.planning.ui

import com.google.android.gms.maps.model.LatLng

import gov.ks.kaohsiungbus.model.pojo.BusStation

class PickedLocationStation(
    val latLng: LatLng,
    private val title: String,
) : BusStation {
    override val lat: Double get() = latLng.latitude

    override val lng: Double get() = latLng.longitude

    override val name: String get() = title

    override val id: Int get() = 0
}
