/*
 * Repeats the given station list once for each widget estimate data item from the source flow,
 * using a WidgetStationsCollector; every emission is the same list object that was passed in.
 */
package gov.ks.kaohsiungbus.model.repository

import gov.ks.kaohsiungbus.model.pojo.BusRouteStation
import gov.ks.kaohsiungbus.model.pojo.graphql.route.StationEstimateForWidgetQuery
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class WidgetStationsFlow(
    private val flow: Flow<StationEstimateForWidgetQuery.Data>,
    private val stationList: List<BusRouteStation>,
) : Flow<List<BusRouteStation>> {
    override suspend fun collect(collector: FlowCollector<List<BusRouteStation>>) {
        flow.collect(WidgetStationsCollector(collector, stationList))
    }
}
