package gov.ks.kaohsiungbus.model.repository

import gov.ks.kaohsiungbus.model.pojo.graphql.route.StationEstimateForWidgetQuery
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class NotNullStationEstimateFlow(
    private val upstream: Flow<StationEstimateForWidgetQuery.Data>
) : Flow<StationEstimateForWidgetQuery.Data> {
    override suspend fun collect(collector: FlowCollector<StationEstimateForWidgetQuery.Data>) {
        // Each collect subscribes to upstream again, passing every emission through a
        // NotNullStationEstimateCollector wrapping the caller's collector.
        upstream.collect(NotNullStationEstimateCollector(collector))
    }
}
