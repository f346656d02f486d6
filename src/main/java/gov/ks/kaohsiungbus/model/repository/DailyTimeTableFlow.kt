/*
 * Exposes a schedule query data flow as a flow of daily timetables. Each call to collect
 * re-collects the upstream flow through a new DailyTimeTableCollector, so results without a
 * timetable are skipped.
 */
package gov.ks.kaohsiungbus.model.repository

import gov.ks.kaohsiungbus.model.pojo.graphql.route.RouteScheduleQuery
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DailyTimeTableFlow(
    private val unsafeTransformFlow: Flow<RouteScheduleQuery.Data>
) : Flow<RouteScheduleQuery.DailyTimeTable> {
    override suspend fun collect(collector: FlowCollector<RouteScheduleQuery.DailyTimeTable>) {
        unsafeTransformFlow.collect(DailyTimeTableCollector(collector))
    }
}
