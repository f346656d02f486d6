/*
 * Wraps the providers-response flow so that each collector receives provider lists built by
 * ProviderMapNotNullCollector, with the same repository used for every collection.
 */
package gov.ks.kaohsiungbus.model.repository

import com.apollographql.apollo.api.Response
import gov.ks.kaohsiungbus.model.pojo.BusRouteProvider
import gov.ks.kaohsiungbus.model.pojo.graphql.route.ProvidersQuery
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Maps the providers responses of [upstream] to bus route providers. */
class ProviderMapNotNullFlow(
  private val upstream: Flow<Response<ProvidersQuery.Data>>,
  private val repository: RouteRepositoryImpl,
) : Flow<List<BusRouteProvider>> {
  override suspend fun collect(collector: FlowCollector<List<BusRouteProvider>>) {
    // Upstream values are handled in order on the collector's coroutine. Responses without edges
    // produce no emission.
    upstream.collect(
      ProviderMapNotNullCollector(collector,
        repository))
  }
}
