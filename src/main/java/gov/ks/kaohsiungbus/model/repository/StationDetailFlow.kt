/*
 * Chains a station flow into BusStationDetail values. Collecting it subscribes upstream with a
 * StationDetailCollector built from the downstream collector, the repository and the fixed
 * BusStation.
 */
package gov.ks.kaohsiungbus.model.repository

import gov.ks.kaohsiungbus.model.pojo.BusStation
import gov.ks.kaohsiungbus.model.pojo.BusStationDetail
import gov.ks.kaohsiungbus.model.pojo.graphql.route.StationQuery
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StationDetailFlow(
    private val flow: Flow<StationQuery.Station>,
    private val repository: RouteRepositoryImpl,
    private val busStation: BusStation
) : Flow<BusStationDetail> {
    override suspend fun collect(collector: FlowCollector<BusStationDetail>) {
        // A fresh collector is built on each collect call, so the upstream flow is collected once
        // per call.
        flow.collect(StationDetailCollector(collector, repository, busStation))
    }

}
