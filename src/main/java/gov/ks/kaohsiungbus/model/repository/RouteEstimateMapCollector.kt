/*
 * Collector that converts each GraphQL route estimate into a BusRouteEstimate with the
 * repository's factory, then emits the result downstream.
 */
package gov.ks.kaohsiungbus.model.repository

import gov.ks.kaohsiungbus.model.pojo.BusRouteEstimate
import gov.ks.kaohsiungbus.model.pojo.graphql.route.RouteEstimateQuery

import kotlinx.coroutines.flow.FlowCollector

internal class RouteEstimateMapCollector(
    private val collector: FlowCollector<BusRouteEstimate>,
    private val repository: RouteRepositoryImpl,
) : FlowCollector<RouteEstimateQuery.Route> {
    override suspend fun emit(value: RouteEstimateQuery.Route) {
        // The factory is read from the repository on every emit rather than captured once.
        collector.emit(repository.busRouteEstimateFactory.create(value))
    }
}
