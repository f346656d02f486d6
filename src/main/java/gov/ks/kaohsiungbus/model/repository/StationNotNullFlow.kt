/*
 * Turns a flow of station route estimate responses into a flow of their non-null stations, which
 * is the element type EstimateMapFlow takes; each collect call collects the source again.
 */
package gov.ks.kaohsiungbus.model.repository

import com.apollographql.apollo.api.Response
import gov.ks.kaohsiungbus.model.pojo.graphql.route.StationRoutesEstimateQuery
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StationNotNullFlow(
    private val flow: Flow<Response<StationRoutesEstimateQuery.Data>>
) : Flow<StationRoutesEstimateQuery.Station> {
    override suspend fun collect(collector: FlowCollector<StationRoutesEstimateQuery.Station>) {
        flow.collect(StationNotNullCollector(collector))
    }
}
