/*
 * Turns each incoming station into a BusStationDetail using the repository's
 * busStationDetailFactory, and emits exactly one detail per station.
 */
package gov.ks.kaohsiungbus.model.repository

import gov.ks.kaohsiungbus.model.pojo.BusStation
import gov.ks.kaohsiungbus.model.pojo.BusStationDetail
import gov.ks.kaohsiungbus.model.pojo.graphql.route.StationQuery
import kotlinx.coroutines.flow.FlowCollector

class StationDetailCollector(
    private val collector: FlowCollector<BusStationDetail>,
    private val repository: RouteRepositoryImpl,
    private val busStation: BusStation
) : FlowCollector<StationQuery.Station> {
    /**
     * Every station is paired with the same busStation that was given at construction.
     */
    override suspend fun emit(station: StationQuery.Station) {
        collector.emit(
            repository.busStationDetailFactory.create(busStation, station)
        )
    }
}
