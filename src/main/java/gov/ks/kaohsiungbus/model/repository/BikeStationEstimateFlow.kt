/*
 * Adapts an untyped upstream flow into a flow of bike station estimates keyed by station id. Each
 * collect collects the upstream again, passing every value through a
 * BikeStationEstimateFlowCollector.
 */
package gov.ks.kaohsiungbus.model.repository

import gov.ks.kaohsiungbus.model.pojo.BikeStation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BikeStationEstimateFlow(
    val upstream: Flow<Any?>, val repository: RouteRepositoryImpl
) : Flow<Map<String, BikeStation.BikeStationEstimate>> {

    override suspend fun collect(collector: FlowCollector<Map<String, BikeStation.BikeStationEstimate>>) {
        upstream.collect(BikeStationEstimateFlowCollector(collector, repository))
    }

}
