/*
 * Collector that serializes each debug query result to a JSON string with Apollo's toJson, then
 * forwards that text downstream.
 */
package gov.ks.kaohsiungbus.model.repository

import com.apollographql.apollo.api.toJson

import gov.ks.kaohsiungbus.model.pojo.graphql.route.RouteDebugQuery

import kotlinx.coroutines.flow.FlowCollector

internal class RouteDebugMapCollector(
    private val collector: FlowCollector<String>,
) : FlowCollector<RouteDebugQuery.Data> {
    override suspend fun emit(value: RouteDebugQuery.Data) {
        collector.emit(value.toJson())
    }
}
