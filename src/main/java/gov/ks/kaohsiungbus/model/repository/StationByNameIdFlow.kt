/*
 * Exposes a flow of station-by-name responses as a flow of integer id lists. Each collect call
 * hands a new StationByNameIdCollector to the upstream flow.
 */
package gov.ks.kaohsiungbus.model.repository

import com.apollographql.apollo.api.Response
import gov.ks.kaohsiungbus.model.pojo.graphql.route.StationByNameQuery
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StationByNameIdFlow(private val flow: Flow<Response<StationByNameQuery.Data>>) :
    Flow<List<Int>?> {
    override suspend fun collect(collector: FlowCollector<List<Int>?>) {
        flow.collect(StationByNameIdCollector(collector))
    }

}
