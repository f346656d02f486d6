/*
 * Casts each upstream value to a route group query response and forwards its enabled route groups,
 * built by the repository's factory.
 */
package gov.ks.kaohsiungbus.model.repository

import com.apollographql.apollo.api.Response
import gov.ks.kaohsiungbus.model.pojo.BusRouteGroup
import gov.ks.kaohsiungbus.model.pojo.graphql.cms.RouteGroupQuery
import kotlinx.coroutines.flow.FlowCollector

/** Maps each route group response to bus route groups; responses without data are skipped. */
class RouteGroupFlowCollector<T>(
    val collector: FlowCollector<List<BusRouteGroup>>,
    val repository: RouteRepositoryImpl
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val groups: List<BusRouteGroup>? = (value as Response<*>)
            .data.let { it as RouteGroupQuery.Data? }
            ?.routeGroupLinesEnabled
            ?.mapNotNull { it?.let(repository.busRouteGroupFactory::create) }
        // Null entries are already dropped, and an empty list is still emitted. Only a missing
        // list stops the emission.
        if (groups != null)
            collector.emit(groups)
    }

}
