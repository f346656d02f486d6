/*
 * Unwraps station route estimate responses so that only the station itself is forwarded.
 */
package gov.ks.kaohsiungbus.model.repository

import com.apollographql.apollo.api.Response
import gov.ks.kaohsiungbus.model.pojo.graphql.route.StationRoutesEstimateQuery
import kotlinx.coroutines.flow.FlowCollector

class StationNotNullCollector<T>(
    private val collector: FlowCollector<StationRoutesEstimateQuery.Station>
) : FlowCollector<T?> {
    override suspend fun emit(value: T?) {
        ((value as Response<*>).data as StationRoutesEstimateQuery.Data?)?.station?.let {
            collector.emit(it)
        }
    }
}
