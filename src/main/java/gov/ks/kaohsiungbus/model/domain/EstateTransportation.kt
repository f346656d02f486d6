/*
 * A transportation that has a location and accepts location updates. It also exposes a direction,
 * an optional three-level capacity state and a mutable route provider.
 */
package gov.ks.kaohsiungbus.model.domain

import com.norbeno.base.Direction
import com.norbeno.base.Estate
import com.norbeno.base.Location

import gov.ks.kaohsiungbus.model.pojo.BusRouteProvider

interface EstateTransportation : Transportation, Location, Estate<Location> {
    sealed class PassengerCapacityStatus {
        object FULL : PassengerCapacityStatus()
        object PART : PassengerCapacityStatus()
        object EMPTY : PassengerCapacityStatus()
    }

    val direction: Direction

    val passengerCapacityStatus: PassengerCapacityStatus?

    var provider: BusRouteProvider
}
