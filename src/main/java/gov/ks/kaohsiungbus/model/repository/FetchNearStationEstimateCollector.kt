/*
 * Builds route-station entries with arrival estimates for the nearest station in a nearby-stations
 * response. Station edges are sorted with EdgeDistanceComparator, and the first station's route
 * edges become objects from the repository's busRouteStationFactory. Estimates built by
 * busRouteEstimateFactory are applied to each object through update before the list is emitted.
 */
package gov.ks.kaohsiungbus.model.repository

import com.apollographql.apollo.api.Response
import com.norbeno.base.Direction
import gov.ks.kaohsiungbus.model.factory.GQBusRouteStationFactory
import gov.ks.kaohsiungbus.model.pojo.graphql.route.NearBusStationEstimateQuery
import kotlinx.coroutines.flow.FlowCollector

class FetchNearStationEstimateCollector(private val collector: FlowCollector<List<GQBusRouteStationFactory.BaseBusRouteStation>?>,private val impl: RouteRepositoryImpl) : FlowCollector<Response<NearBusStationEstimateQuery.Data>> {

    override suspend fun emit(value: Response<NearBusStationEstimateQuery.Data>) {
        // The sort comes before firstOrNull below, so the comparator's order decides which station
        // is used.
        val edges = value.data?.nearStations?.edges?.sortedWith(EdgeDistanceComparator())
        // Only the route stations of the first (nearest) station are emitted
        val response: List<GQBusRouteStationFactory.BaseBusRouteStation>? = edges?.mapNotNull {node ->
            node.node?.let { it to node.distance }
        }?.map {(nearStation, distance)->
            nearStation.routes?.edges?.map {
                // A missing route id or a missing distance falls back to 0, while the station id
                // is always parsed.
                with(impl.busRouteStationFactory.create(it.node?.id?.toInt() ?: 0,nearStation.id.toInt(),
                    Direction.valueOf(it.goBack),distance?.toInt() ?: 0)){
                    val estimates = it.node?.estimateTimes?.edges?.map { it.node?.fragments?.estimate }?.filterNotNull() ?: emptyList()
                    // Estimates grouped by the factory are flattened into one list; update is not
                    // called when the factory returns no estimates.
                    impl.busRouteEstimateFactory.create(estimates).estimates?.values?.flatten()?.let { update(it) }
                    return@map this
                }
            }?.toList()
        }?.firstOrNull()
        // Emits null when the response has no data, when no edge has a node, or when the first
        // station has no routes.
        collector.emit(response)
    }

}
