/*
 * Flow that yields the non-null data of each debug query response; its output type is the upstream
 * type RouteDebugMapFlow takes, so the two can be chained.
 */
package gov.ks.kaohsiungbus.model.repository

import com.apollographql.apollo.api.Response

import gov.ks.kaohsiungbus.model.pojo.graphql.route.RouteDebugQuery

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class RouteDebugMapNotNullFlow(
    private val upstream: Flow<Response<RouteDebugQuery.Data>>
) : Flow<RouteDebugQuery.Data> {
    override suspend fun collect(collector: FlowCollector<RouteDebugQuery.Data>) {
        return upstream.collect(RouteDebugMapNotNullCollector(collector))
    }
}
