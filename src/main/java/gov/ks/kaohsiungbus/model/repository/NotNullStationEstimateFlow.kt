package gov.ks.kaohsiungbus.model.repository

import com.apollographql.apollo.api.Response
import gov.ks.kaohsiungbus.model.pojo.graphql.route.StationEstimateForWidgetQuery
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class NotNullStationEstimateFlow(
    private val upstream: Flow<Response<StationEstimateForWidgetQuery.Data>>
) : Flow<StationEstimateForWidgetQuery.Data> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<StationEstimateForWidgetQuery.Data>) {
        // Each collect subscribes to upstream again, passing every emission through a
        // WidgetDataNotNullCollector wrapping the caller's collector.
        upstream.collect(WidgetDataNotNullCollector(collector as FlowCollector<Any?>))
    }
}
