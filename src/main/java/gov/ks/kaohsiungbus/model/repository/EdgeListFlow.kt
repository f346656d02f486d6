/*
 * Turns a flow of daily timetables into a flow of edge lists. Each collect call re-collects the
 * upstream flow through an EdgeListCollector, so timetables with null edges produce no emission.
 */
package gov.ks.kaohsiungbus.model.repository

import gov.ks.kaohsiungbus.model.pojo.graphql.route.RouteScheduleQuery
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EdgeListFlow(
    private val unsafeTransformFlow: Flow<RouteScheduleQuery.DailyTimeTable>,
) : Flow<List<RouteScheduleQuery.Edge>> {
    override suspend fun collect(collector: FlowCollector<List<RouteScheduleQuery.Edge>>) {
        unsafeTransformFlow.collect(EdgeListCollector(collector))
    }
}
