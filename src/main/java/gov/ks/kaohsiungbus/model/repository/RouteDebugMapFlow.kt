/*
 * Flow that exposes debug query results as JSON strings by wrapping each downstream collector, so
 * every upstream item is serialized before it is emitted.
 */
package gov.ks.kaohsiungbus.model.repository

import gov.ks.kaohsiungbus.model.pojo.graphql.route.RouteDebugQuery

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class RouteDebugMapFlow(
    private val upstream: Flow<RouteDebugQuery.Data>
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        return upstream.collect(RouteDebugMapCollector(collector))
    }
}
