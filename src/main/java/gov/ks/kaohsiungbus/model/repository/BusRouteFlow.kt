/*
 * Exposes a routes response flow as a Flow of BusRoute lists; each collect subscribes to the
 * wrapped flow with a new BusRouteCollector bound to this collector and the repository.
 */
package gov.ks.kaohsiungbus.model.repository

import com.apollographql.apollo.api.Response
import gov.ks.kaohsiungbus.model.pojo.BusRoute
import gov.ks.kaohsiungbus.model.pojo.graphql.route.RoutesQuery
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class BusRouteFlow(
    private val flow: Flow<Response<RoutesQuery.Data>>,
    private val repository: RouteRepositoryImpl
) : Flow<List<BusRoute>> {

    override suspend fun collect(collector: FlowCollector<List<BusRoute>>) {
        flow.collect(
            BusRouteCollector(
                collector,
                repository
            )
        )
    }

}
