/*
 * Builds a station's detail by turning each route edge of the station query into a BusRouteStation
 * and indexing the results by uniqueIdentify.
 */
package gov.ks.kaohsiungbus.model.factory

import gov.ks.kaohsiungbus.model.pojo.BusRouteStation
import gov.ks.kaohsiungbus.model.pojo.BusStation
import gov.ks.kaohsiungbus.model.pojo.BusStationDetail
import gov.ks.kaohsiungbus.model.pojo.graphql.route.StationQuery

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GQBusStationDetailFactory @Inject constructor(
    private val busRouteStationFactory: GQBusRouteStationFactory
) {
    fun create(station: BusStation, data: StationQuery.Station): BusStationDetail {
        // Null routes or edges give an empty map; when two edges share an identifier, the later
        // one is kept.
        val busRouteStations = data.routes?.edges?.map { busRouteStationFactory.create(station, it) }
            ?.map { it.uniqueIdentify to it }
            ?.toMap(HashMap<String, BusRouteStation>()) ?: HashMap<String, BusRouteStation>()
        return BusStationDetail(station, busRouteStations)
    }
}
