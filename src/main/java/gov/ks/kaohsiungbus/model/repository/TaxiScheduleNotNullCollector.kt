/*
 * Emits the taxi schedule list of each response. A response whose data or list is null is dropped,
 * so it yields no emission at all.
 */
package gov.ks.kaohsiungbus.model.repository

import com.apollographql.apollo.api.Response
import gov.ks.kaohsiungbus.model.pojo.graphql.route.TaxiRouteScheduleQuery
import kotlinx.coroutines.flow.FlowCollector

class TaxiScheduleNotNullCollector(
    private val collector: FlowCollector<List<TaxiRouteScheduleQuery.TmsTaxiSchedule?>>
) : FlowCollector<Response<TaxiRouteScheduleQuery.Data>> {
    override suspend fun emit(value: Response<TaxiRouteScheduleQuery.Data>) {
        value.data?.tmsTaxiSchedule?.let { collector.emit(it) }
    }
}
