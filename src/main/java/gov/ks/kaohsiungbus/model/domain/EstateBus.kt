/*
 * Wraps a Transportation by delegation and adds a direction, an updatable location, a capacity
 * status and a route provider.
 */
package gov.ks.kaohsiungbus.model.domain

import com.norbeno.base.Direction
import com.norbeno.base.Location

import gov.ks.kaohsiungbus.model.factory.GQBusFactory
import gov.ks.kaohsiungbus.model.pojo.BusRouteProvider

class EstateBus(
    override val direction: Direction,
    val bus: Transportation,
    private var location: Location? = null,
    private var capacityStatus: EstateTransportation.PassengerCapacityStatus = EstateTransportation.PassengerCapacityStatus.EMPTY,
    val providerId: String? = null
) : EstateTransportation, Transportation by bus {
    /**
     * Capacity is reported only for GQBusFactory.Bus instances. All other buses report null.
     */
    override val passengerCapacityStatus: EstateTransportation.PassengerCapacityStatus?
        get() = if (bus is GQBusFactory.Bus) capacityStatus else null
    /**
     * Reads 0.0 until update supplies a location.
     */
    override val lat: Double
        get() = location?.lat ?: 0.0
    override val lng: Double
        get() = location?.lng ?: 0.0

    override fun update(est: Location) {
        location = est
    }

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    override lateinit var provider: BusRouteProvider
}
