/*
 * Extracts taxi schedule lists from a flow of responses. On collect, each response passes through
 * a TaxiScheduleNotNullCollector, and the emitted lists can still hold null entries.
 */
package gov.ks.kaohsiungbus.model.repository

import com.apollographql.apollo.api.Response
import gov.ks.kaohsiungbus.model.pojo.graphql.route.TaxiRouteScheduleQuery
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TaxiScheduleNotNullFlow(
    private val flow: Flow<Response<TaxiRouteScheduleQuery.Data>>
) : Flow<List<TaxiRouteScheduleQuery.TmsTaxiSchedule?>> {
    override suspend fun collect(collector: FlowCollector<List<TaxiRouteScheduleQuery.TmsTaxiSchedule?>>) {
        flow.collect(
            TaxiScheduleNotNullCollector(collector)
        )
    }
}
