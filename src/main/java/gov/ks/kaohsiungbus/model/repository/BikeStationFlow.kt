/*
 * Adapts an untyped upstream flow into a flow of nearby bike stations grouped by stop id. Each
 * collect collects the upstream again through a BikeStationFlowCollector.
 */
package gov.ks.kaohsiungbus.model.repository

import gov.ks.kaohsiungbus.model.pojo.BikeStation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BikeStationFlow(
    val upstream: Flow<Any?>, val repository: RouteRepositoryImpl
) : Flow<Map<Int, List<BikeStation>>> {

    override suspend fun collect(collector: FlowCollector<Map<Int, List<BikeStation>>>) {
        upstream.collect(BikeStationFlowCollector(collector, repository))
    }

}
