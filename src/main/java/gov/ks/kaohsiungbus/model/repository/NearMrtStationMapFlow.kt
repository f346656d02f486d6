/*
 * Exposes a flow of untyped GraphQL responses as a flow of route-to-metro-station maps. Each
 * collect call re-collects upstream through a new NearMrtStationMapCollector that shares the given
 * repository.
 */
package gov.ks.kaohsiungbus.model.repository

import com.apollographql.apollo.api.Response
import gov.ks.kaohsiungbus.model.pojo.MetroStation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NearMrtStationMapFlow(
    private val unsafeTransformFlow: Flow<Response<*>>,
    private val repository: RouteRepositoryImpl,
) : Flow<Map<Int, List<MetroStation>>> {
    override suspend fun collect(collector: FlowCollector<Map<Int, List<MetroStation>>>) {
        unsafeTransformFlow.collect(NearMrtStationMapCollector(collector, repository))
    }
}
