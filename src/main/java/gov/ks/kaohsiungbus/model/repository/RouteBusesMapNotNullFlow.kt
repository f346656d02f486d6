/*
 * Flow that turns a stream of route-buses responses into a stream of bus lists, skipping responses
 * without buses.
 */
package gov.ks.kaohsiungbus.model.repository

import com.apollographql.apollo.api.Response

import gov.ks.kaohsiungbus.model.pojo.graphql.route.RouteBusesQuery

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class RouteBusesMapNotNullFlow(
    private val upstream: Flow<Response<RouteBusesQuery.Data>>
) : Flow<List<RouteBusesQuery.Bus>> {
    override suspend fun collect(collector: FlowCollector<List<RouteBusesQuery.Bus>>) {
        // Each collect call collects the upstream again and routes its values through a new
        // filtering collector.
        return upstream.collect(RouteBusesMapNotNullCollector(collector))
    }
}
