/*
 * Flow that maps route estimate query routes to BusRouteEstimate objects, passing the repository
 * along so each collector can reach its busRouteEstimateFactory.
 */
package gov.ks.kaohsiungbus.model.repository

import gov.ks.kaohsiungbus.model.pojo.BusRouteEstimate
import gov.ks.kaohsiungbus.model.pojo.graphql.route.RouteEstimateQuery

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class RouteEstimateMapFlow(
    private val upstream: Flow<RouteEstimateQuery.Route>,
    private val repository: RouteRepositoryImpl,
) : Flow<BusRouteEstimate> {
    override suspend fun collect(collector: FlowCollector<BusRouteEstimate>) {
        // Each collect call builds a new mapping collector that shares the same repository.
        return upstream.collect(RouteEstimateMapCollector(collector, repository))
    }
}
