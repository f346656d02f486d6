/*
 * Adapts a flow of stations into a flow of route estimates; each collect call collects the source
 * again through a new EstimateMapCollector wrapping the caller's collector, and nothing is cached.
 */
package gov.ks.kaohsiungbus.model.repository

import gov.ks.kaohsiungbus.model.pojo.BusRouteEstimate
import gov.ks.kaohsiungbus.model.pojo.graphql.route.StationRoutesEstimateQuery
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EstimateMapFlow(
    private val flow: Flow<StationRoutesEstimateQuery.Station>,
    private val repository: RouteRepositoryImpl
) : Flow<BusRouteEstimate> {
    override suspend fun collect(collector: FlowCollector<BusRouteEstimate>) {
        flow.collect(EstimateMapCollector(collector, repository))
    }
}
