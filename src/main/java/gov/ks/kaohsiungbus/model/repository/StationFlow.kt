/*
 * Narrows a flow of station query responses to a flow of station objects through StationCollector,
 * and responses that lack a station produce no emission.
 */
package gov.ks.kaohsiungbus.model.repository

import com.apollographql.apollo.api.Response
import gov.ks.kaohsiungbus.model.pojo.graphql.route.StationQuery
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StationFlow(
    private val flow: Flow<Response<StationQuery.Data>>
) : Flow<StationQuery.Station> {
    override suspend fun collect(collector: FlowCollector<StationQuery.Station>) {
        flow.collect(StationCollector(collector))
    }
}
