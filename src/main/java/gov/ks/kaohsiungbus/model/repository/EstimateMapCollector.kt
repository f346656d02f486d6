/*
 * Maps each upstream station to a bus route estimate with the repository's factory, emitting
 * exactly one result per input.
 */
package gov.ks.kaohsiungbus.model.repository

import gov.ks.kaohsiungbus.model.pojo.BusRouteEstimate
import gov.ks.kaohsiungbus.model.pojo.graphql.route.StationRoutesEstimateQuery
import kotlinx.coroutines.flow.FlowCollector

class EstimateMapCollector<T>(
    private val collector: FlowCollector<BusRouteEstimate>,
    private val repository: RouteRepositoryImpl
) : FlowCollector<T?> {
    override suspend fun emit(value: T?) {
        // Throws when the value is null or not a station.
        value as StationRoutesEstimateQuery.Station
        collector.emit(repository.busRouteEstimateFactory.create(value))
    }
}
