/*
 * Adapts an untyped upstream flow into a flow of bus route group lists. Each collect collects the
 * upstream again through a RouteGroupFlowCollector.
 */
package gov.ks.kaohsiungbus.model.repository

import gov.ks.kaohsiungbus.model.pojo.BusRouteGroup
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RouteGroupFlow(
    val upstream: Flow<Any?>, val repository: RouteRepositoryImpl
) : Flow<List<BusRouteGroup>> {

    override suspend fun collect(collector: FlowCollector<List<BusRouteGroup>>) {
        upstream.collect(RouteGroupFlowCollector(collector, repository))
    }

}
