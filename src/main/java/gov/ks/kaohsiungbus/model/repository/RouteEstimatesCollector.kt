/*
 * Turns each station estimate response into a map of route id to one combined bus route estimate.
 */
package gov.ks.kaohsiungbus.model.repository

import com.apollographql.apollo.api.Response
import gov.ks.kaohsiungbus.model.pojo.BusRouteEstimate
import gov.ks.kaohsiungbus.model.pojo.graphql.route.StationEstimateQuery
import kotlinx.coroutines.flow.FlowCollector

class RouteEstimatesCollector<T>(
    private val collector: FlowCollector<Map<Int, BusRouteEstimate>>,
    private val repository: RouteRepositoryImpl
) : FlowCollector<T?> {
    /**
     * Edges with route ids 5, 5 and 7 emit a map with key 5 built from two estimates and key 7
     * from one; null data or edges emit nothing, and empty edges emit an empty map.
     */
    override suspend fun emit(value: T?) {
        // Group the estimates by route id (0 when missing), then build one route estimate per group
        ((value as Response<*>).data as StationEstimateQuery.Data?)
            ?.stationEstimates?.edges
            ?.groupBy({ it.node?.fragments?.estimate?.routeId ?: 0 }, { it.node?.fragments?.estimate })
            ?.mapValues { repository.busRouteEstimateFactory.create(it.value) }
            ?.let { collector.emit(it) }
    }
}
