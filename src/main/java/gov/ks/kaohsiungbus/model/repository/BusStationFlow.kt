/*
 * Wraps a stations response flow so collectors receive BusStation lists; each collect runs the
 * upstream flow through a new BusStationCollector, which emits at most one list per response.
 */
package gov.ks.kaohsiungbus.model.repository

import com.apollographql.apollo.api.Response
import gov.ks.kaohsiungbus.model.pojo.BusStation
import gov.ks.kaohsiungbus.model.pojo.graphql.route.StationsQuery
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class BusStationFlow(
    private val flow: Flow<Response<StationsQuery.Data>>,
    private val repository: RouteRepositoryImpl
) : Flow<List<BusStation>> {
    override suspend fun collect(collector: FlowCollector<List<BusStation>>) {
        flow
            .collect(
                BusStationCollector(
                    collector,
                    repository
                )
            )
    }
}
