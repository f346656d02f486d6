/*
 * Builds a NearBikeStation from a GraphQL station node and a distance supplied by the caller, and
 * returns it as a plain BikeStation.
 */
package gov.ks.kaohsiungbus.model.factory

import gov.ks.kaohsiungbus.model.pojo.BikeStation
import gov.ks.kaohsiungbus.model.pojo.graphql.route.RouteNearIBikeStationQuery

import javax.inject.Inject
import javax.inject.Singleton

/**
 * 依指定座標取得附近 YouBike 站點資訊
 */
@Singleton
class GQBikeStationFactory @Inject constructor() {

    /**
     * Callers must cast back to this type to read the distance.
     */
    class NearBikeStation(
        id: String,
        name: String,
        lat: Double,
        lng: Double,
        val distance: Double
    ) : BikeStation(id, name, lat, lng)

    fun create(
        distance: Double,
        station: RouteNearIBikeStationQuery.Node1
    ): BikeStation {
        /**
         * A missing name becomes empty and missing coordinates become 0.0, so the station is
         * placed at 0,0 instead of failing.
         */
        return NearBikeStation(
            id = station.id,
            name = station.name ?: "",
            lat = station.lat ?: .0,
            lng = station.lon ?: .0,
            distance = distance
        )
    }
}
