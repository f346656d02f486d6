/*
 * Unwraps station query responses and forwards only the station object downstream.
 */
package gov.ks.kaohsiungbus.model.repository

import com.apollographql.apollo.api.Response
import gov.ks.kaohsiungbus.model.pojo.graphql.route.StationQuery
import kotlinx.coroutines.flow.FlowCollector

class StationCollector(
    private val collector: FlowCollector<StationQuery.Station>
) :
    FlowCollector<Response<StationQuery.Data>> {
    override suspend fun emit(rsp: Response<StationQuery.Data>) {
        // A response with no data or no station is skipped, so it emits nothing at all.
        rsp.data?.station?.let { collector.emit(it) }
    }
}
