/*
 * Collector that strips the Apollo response wrapper from debug query results, forwarding the data
 * and silently skipping any response whose data is null.
 */
package gov.ks.kaohsiungbus.model.repository

import com.apollographql.apollo.api.Response

import gov.ks.kaohsiungbus.model.pojo.graphql.route.RouteDebugQuery

import kotlinx.coroutines.flow.FlowCollector

internal class RouteDebugMapNotNullCollector(
    private val collector: FlowCollector<RouteDebugQuery.Data>,
) : FlowCollector<Response<RouteDebugQuery.Data>> {
    override suspend fun emit(value: Response<RouteDebugQuery.Data>) {
        value.data?.let {
            collector.emit(it)
        }
    }
}
