/*
 * Reduces each nearby-station response to the list of station ids it holds.
 */
package gov.ks.kaohsiungbus.model.repository

import com.apollographql.apollo.api.Response
import gov.ks.kaohsiungbus.model.pojo.graphql.route.NearBusStationQuery
import kotlinx.coroutines.flow.FlowCollector

class FetchNearStationCollector(private val collector: FlowCollector<List<Int>?>) : FlowCollector<Response<NearBusStationQuery.Data>> {

    override suspend fun emit(value: Response<NearBusStationQuery.Data>) {
        // A response without data emits null rather than an empty list, edges without a node id
        // are skipped, and each id string is parsed with toInt.
        collector.emit(value.data?.nearStations?.edges?.mapNotNull {
            it.node?.id
        }?.map { it.toInt() })
    }

}
