package gov.ks.kaohsiungbus.model.repository

import gov.ks.kaohsiungbus.model.factory.GQBusRouteStationFactory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Maps the near-station estimate results of [upstream] to bus route stations. */
class RouteRepositoryImplFetchNearStationEstimateInlinedMap1(
  private val upstream: Flow<*>,
  private val repository: RouteRepositoryImpl,
) : Flow<List<GQBusRouteStationFactory.BaseBusRouteStation>> {
  /**
   * Each collection subscribes to upstream anew with a fresh collector, so no state is shared
   * between collectors.
   */
  override suspend fun collect(collector: FlowCollector<List<GQBusRouteStationFactory.BaseBusRouteStation>>) {
    upstream.collect(
      RouteRepositoryImplFetchNearStationEstimateInlinedMap12(collector,
        repository))
  }
}
