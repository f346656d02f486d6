/*
 * Converts a GraphQL station fragment into a BusStation. The id is parsed as an integer, a missing
 * name becomes empty, and missing coordinates become 0.0.
 */
package gov.ks.kaohsiungbus.model.factory

import gov.ks.kaohsiungbus.model.pojo.BusStation
import gov.ks.kaohsiungbus.model.pojo.graphql.route.fragment.Station

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GQBusStationFactory @Inject constructor() {
    fun create(station: Station): BusStation {
        return BaseBusStation(
            id = station.id.toInt(),
            name = station.name ?: "",
            lat = station.lat ?: 0.0,
            lng = station.lon ?: 0.0
        )
    }

    open inner class BaseBusStation constructor(
        override val id: Int,
        override val name: String,
        override val lat: Double,
        override val lng: Double
    ) : BusStation {
        /**
         * Returns only the name, so converting a station to a string shows its name.
         */
        override fun toString(): String {
            return name
        }
    }
}
