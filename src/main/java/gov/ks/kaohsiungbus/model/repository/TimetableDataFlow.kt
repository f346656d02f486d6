/*
 * Turns a flow of schedule query responses into a flow of their data payloads. Each collect call
 * re-collects the upstream flow through a TimetableDataCollector, which drops responses without
 * data.
 */
package gov.ks.kaohsiungbus.model.repository

import com.apollographql.apollo.api.Response
import gov.ks.kaohsiungbus.model.pojo.graphql.route.RouteScheduleQuery
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TimetableDataFlow(
    private val unsafeTransformFlow: Flow<Response<RouteScheduleQuery.Data>>
) : Flow<RouteScheduleQuery.Data> {
    override suspend fun collect(collector: FlowCollector<RouteScheduleQuery.Data>) {
        unsafeTransformFlow.collect(TimetableDataCollector(collector))
    }
}
