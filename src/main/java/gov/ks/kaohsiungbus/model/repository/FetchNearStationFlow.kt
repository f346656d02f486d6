/*
 * Wraps a nearby-station response flow so that collecting it yields the id lists from
 * FetchNearStationCollector, including null for responses without data.
 */
package gov.ks.kaohsiungbus.model.repository

import com.apollographql.apollo.api.Response
import gov.ks.kaohsiungbus.model.pojo.graphql.route.NearBusStationQuery
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FetchNearStationFlow(private val flow: Flow<Response<NearBusStationQuery.Data>>) : Flow<List<Int>?>{
    override suspend fun collect(collector: FlowCollector<List<Int>?>) {
        flow.collect(FetchNearStationCollector(collector))
    }

}
