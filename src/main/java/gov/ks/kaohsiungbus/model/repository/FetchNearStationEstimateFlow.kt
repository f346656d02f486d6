/*
 * Adapts a flow of near-station estimate responses into a flow of route station lists by wrapping
 * each downstream collector in a FetchNearStationEstimateCollector, which is handed every upstream
 * response.
 */
package gov.ks.kaohsiungbus.model.repository

import com.apollographql.apollo.api.Response
import gov.ks.kaohsiungbus.model.factory.GQBusRouteStationFactory
import gov.ks.kaohsiungbus.model.pojo.graphql.route.NearBusStationEstimateQuery
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Maps the near-station estimate results of [upstream] to bus route stations. */
class FetchNearStationEstimateFlow(
  private val upstream: Flow<Response<NearBusStationEstimateQuery.Data>>,
  private val repository: RouteRepositoryImpl,
) : Flow<List<GQBusRouteStationFactory.BaseBusRouteStation>?> {
  /**
   * The flow is cold, so each collect call collects upstream again with a fresh wrapper.
   */
  override suspend fun collect(collector: FlowCollector<List<GQBusRouteStationFactory.BaseBusRouteStation>?>) {
    upstream.collect(
      FetchNearStationEstimateCollector(collector,
        repository))
  }
}
