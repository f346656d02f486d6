/*
 * Builds provider lists from providers responses with the repository's provider factory and
 * forwards each list downstream.
 */
package gov.ks.kaohsiungbus.model.repository

import com.apollographql.apollo.api.Response
import gov.ks.kaohsiungbus.model.pojo.BusRouteProvider
import gov.ks.kaohsiungbus.model.pojo.graphql.route.ProvidersQuery
import kotlinx.coroutines.flow.FlowCollector

/** Turns each providers response into bus route providers; responses without edges are skipped. */
class ProviderMapNotNullCollector(
  private val downstream: FlowCollector<List<BusRouteProvider>>,
  private val repository: RouteRepositoryImpl,
) : FlowCollector<Response<ProvidersQuery.Data>> {
  override suspend fun emit(value: Response<ProvidersQuery.Data>) {
    // A null data, providers or edges makes edges null, so nothing is emitted for that response.
    val edges = value.data?.providers?.edges
    // Edges lacking a node, fragments or provider are dropped. For example, three edges with one
    // null node yield two providers.
    val list = edges?.mapNotNull { it.node?.fragments?.provider }?.map { v -> repository.busRouteProviderFactory.create(v) }
    // An empty edge list still passes this check, so an empty list is emitted.
    if (list != null) {
      downstream.emit(list)
    }
  }
}
