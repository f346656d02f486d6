/*
 * Turns a flow of station schedule responses into a flow of schedules. On collect, each upstream
 * response passes through a StationScheduleNotNullCollector, so collectors see only non-null
 * schedules.
 */
package gov.ks.kaohsiungbus.model.repository

import com.apollographql.apollo.api.Response
import gov.ks.kaohsiungbus.model.pojo.graphql.route.StationScheduleQuery
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StationScheduleNotNullFlow(
    private val flow: Flow<Response<StationScheduleQuery.Data>>
) : Flow<StationScheduleQuery.Schedule> {
    override suspend fun collect(collector: FlowCollector<StationScheduleQuery.Schedule>) {
        flow.collect(
            StationScheduleNotNullCollector(
                collector
            )
        )
    }
}
