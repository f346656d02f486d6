/*
 * Turns each station-by-name response into a list of integer station ids and passes that list to
 * the wrapped collector.
 */
package gov.ks.kaohsiungbus.model.repository

import com.apollographql.apollo.api.Response
import gov.ks.kaohsiungbus.model.pojo.graphql.route.StationByNameQuery
import kotlinx.coroutines.flow.FlowCollector

class StationByNameIdCollector(
    private val collector: FlowCollector<List<Int>?>
) : FlowCollector<Response<StationByNameQuery.Data>> {
    override suspend fun emit(rsp: Response<StationByNameQuery.Data>) {
        // A response with no data, stationsByName or edges emits null rather than an empty list,
        // and edges without a node id are dropped.
        val ids = rsp.data?.stationsByName?.edges?.mapNotNull {
            it.node?.id
        }?.map {
            it.toInt()
        }
        collector.emit(ids)
    }
}
