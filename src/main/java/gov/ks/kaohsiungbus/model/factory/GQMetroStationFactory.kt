/*
 * Builds a MetroStation from a nearby-metro query node, using an empty name when it is null and
 * 0.0 for missing coordinates.
 */
package gov.ks.kaohsiungbus.model.factory

import gov.ks.kaohsiungbus.model.pojo.MetroStation
import gov.ks.kaohsiungbus.model.pojo.graphql.route.RouteNearMetroStationQuery
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GQMetroStationFactory @Inject constructor() {

    fun create(station: RouteNearMetroStationQuery.Node1) = MetroStation(
        station.id,
        station.name.orEmpty(),
        station.lat ?: 0.0,
        station.lon ?: 0.0
    )

}
