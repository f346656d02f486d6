/*
 * Exposes station estimate responses as a flow of route-id-to-estimate maps; each collect call
 * collects the source again through a new RouteEstimatesCollector wrapping the caller's collector.
 */
package gov.ks.kaohsiungbus.model.repository

import com.apollographql.apollo.api.Response
import gov.ks.kaohsiungbus.model.pojo.BusRouteEstimate
import gov.ks.kaohsiungbus.model.pojo.graphql.route.StationEstimateQuery
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RouteEstimatesFlow(
    private val flow: Flow<Response<StationEstimateQuery.Data>>,
    private val repository: RouteRepositoryImpl,
) : Flow<Map<Int, BusRouteEstimate>> {
    override suspend fun collect(collector: FlowCollector<Map<Int, BusRouteEstimate>>) {
        flow.collect(RouteEstimatesCollector(collector, repository))
    }
}
