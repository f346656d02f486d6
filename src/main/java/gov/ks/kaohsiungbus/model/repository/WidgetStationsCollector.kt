/*
 * Emits the fixed station list once for each upstream widget estimate result and ignores that
 * result's content.
 */
package gov.ks.kaohsiungbus.model.repository

import gov.ks.kaohsiungbus.model.pojo.BusRouteStation
import gov.ks.kaohsiungbus.model.pojo.graphql.route.StationEstimateForWidgetQuery
import kotlinx.coroutines.flow.FlowCollector

class WidgetStationsCollector<T>(
    private val collector: FlowCollector<List<BusRouteStation>>,
    private val stationList: List<BusRouteStation>
) : FlowCollector<T?> {
    override suspend fun emit(value: T?) {
        // Throws if the value is null or of another type.
        value as StationEstimateForWidgetQuery.Data
        collector.emit(stationList)
    }
}
