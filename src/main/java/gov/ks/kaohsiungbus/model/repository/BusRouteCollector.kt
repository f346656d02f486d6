/*
 * Converts each routes GraphQL response into a list of BusRoute through the repository's route
 * factory and emits it to the downstream collector, so one bad entry does not block the rest.
 */
package gov.ks.kaohsiungbus.model.repository

import com.apollographql.apollo.api.Response
import gov.ks.kaohsiungbus.model.pojo.BusRoute
import gov.ks.kaohsiungbus.model.pojo.graphql.route.RoutesQuery
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

internal class BusRouteCollector(
    private val collector: FlowCollector<List<BusRoute>>,
    private val repository: RouteRepositoryImpl
) : FlowCollector<Response<RoutesQuery.Data>> {
    override suspend fun emit(value: Response<RoutesQuery.Data>) {
        val busRoutes= value.data?.routes?.run {
            // Edges lacking a node or route fragment are dropped here too; for example, three
            // edges with one missing fragment emit a two-item list.
            edges?.mapNotNull { edge->
                edge.node?.fragments?.route?.let { routeNode ->
                    // Routes that fail to convert are logged and skipped
                    try {
                        repository.busRouteFactory.create(routeNode)
                    } catch (e: Exception) {
                        Timber.e(e)
                        null
                    }
                }
            }
        }

        if (busRoutes!=null){
            collector.emit(busRoutes)
        }
    }
}
