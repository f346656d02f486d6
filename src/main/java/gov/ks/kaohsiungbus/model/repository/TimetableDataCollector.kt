/*
 * Unwraps the data payload of each schedule query response for a wrapped collector, so responses
 * with null data, such as failed ones, emit nothing.
 */
package gov.ks.kaohsiungbus.model.repository

import com.apollographql.apollo.api.Response
import gov.ks.kaohsiungbus.model.pojo.graphql.route.RouteScheduleQuery
import kotlinx.coroutines.flow.FlowCollector

class TimetableDataCollector(
    private val collector: FlowCollector<RouteScheduleQuery.Data>,
) : FlowCollector<Response<RouteScheduleQuery.Data>> {

    override suspend fun emit(value: Response<RouteScheduleQuery.Data>) {
        value.data?.let { collector.emit(it) }
    }
}
