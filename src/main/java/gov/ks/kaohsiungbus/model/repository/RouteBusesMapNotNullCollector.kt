/*
 * Collector that unwraps each Apollo route-buses response and passes only its list of buses on to
 * the wrapped downstream collector.
 */
package gov.ks.kaohsiungbus.model.repository

import com.apollographql.apollo.api.Response

import gov.ks.kaohsiungbus.model.pojo.graphql.route.RouteBusesQuery

import kotlinx.coroutines.flow.FlowCollector

internal class RouteBusesMapNotNullCollector(
    private val collector: FlowCollector<List<RouteBusesQuery.Bus>>,
) : FlowCollector<Response<RouteBusesQuery.Data>> {
    override suspend fun emit(value: Response<RouteBusesQuery.Data>) {
        // Responses whose data or buses field is null emit nothing.
        value.data?.buses?.let {
            collector.emit(it)
        }
    }
}
