/*
 * Unwraps station schedule responses, emitting each non-null schedule downstream. A response whose
 * data or schedule is null is dropped with no emission; StationScheduleNotNullFlow installs this
 * collector.
 */
package gov.ks.kaohsiungbus.model.repository

import com.apollographql.apollo.api.Response
import gov.ks.kaohsiungbus.model.pojo.graphql.route.StationScheduleQuery
import kotlinx.coroutines.flow.FlowCollector

class StationScheduleNotNullCollector(
    private val collector: FlowCollector<StationScheduleQuery.Schedule>
) : FlowCollector<Response<StationScheduleQuery.Data>> {
    override suspend fun emit(value: Response<StationScheduleQuery.Data>) {
        value.data?.schedule?.let {
            collector.emit(it)
        }
    }
}
