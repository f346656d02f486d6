/*
 * Forwards the daily timetable from each schedule query result to a wrapped collector, and emits
 * nothing for results whose timetable is null.
 */
package gov.ks.kaohsiungbus.model.repository

import gov.ks.kaohsiungbus.model.pojo.graphql.route.RouteScheduleQuery
import kotlinx.coroutines.flow.FlowCollector

class DailyTimeTableCollector(
    private val collector: FlowCollector<RouteScheduleQuery.DailyTimeTable>,
) : FlowCollector<RouteScheduleQuery.Data> {

    override suspend fun emit(value: RouteScheduleQuery.Data) {
        value.dailyTimeTable?.let { collector.emit(it) }
    }
}
