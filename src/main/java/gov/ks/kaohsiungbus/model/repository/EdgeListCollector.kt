/*
 * Forwards the edge list from each daily timetable to a wrapped collector, and emits nothing when
 * a timetable's edges are null.
 */
package gov.ks.kaohsiungbus.model.repository

import gov.ks.kaohsiungbus.model.pojo.graphql.route.RouteScheduleQuery
import kotlinx.coroutines.flow.FlowCollector

class EdgeListCollector(
    private val collector: FlowCollector<List<RouteScheduleQuery.Edge>>,
) : FlowCollector<RouteScheduleQuery.DailyTimeTable> {

    override suspend fun emit(value: RouteScheduleQuery.DailyTimeTable) {
        value.edges?.let { collector.emit(it) }
    }
}
