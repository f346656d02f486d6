/*
 * Converts each upstream response into a map from nearby-stop node id to the bike stations near
 * it, each built with its distance, and forwards one map per upstream value.
 */
package gov.ks.kaohsiungbus.model.repository

import com.apollographql.apollo.api.Response
import gov.ks.kaohsiungbus.model.pojo.BikeStation
import gov.ks.kaohsiungbus.model.pojo.graphql.route.RouteNearIBikeStationQuery
import kotlinx.coroutines.flow.FlowCollector

/** Emits, per route stop id, the nearby bike stations with their distances. */
class BikeStationFlowCollector<T>(
    val collector: FlowCollector<Map<Int, List<BikeStation>>>,
    val repository: RouteRepositoryImpl
) : FlowCollector<T> {

    /**
     * Emits even when data is null, giving an empty map. A non-Response value throws
     * ClassCastException.
     */
    override suspend fun emit(value: T) {
        collector.emit(
            mutableMapOf<Int, List<BikeStation>>().apply {
                (value as Response<*>).data.let { it as RouteNearIBikeStationQuery.Data? }
                    ?.nearBikeStation
                    ?.edges
                    ?.mapNotNull { it.node }
                    ?.filter {
                        // Drops nodes whose station list is null or empty. A kept node can still
                        // end with an empty list if every edge node is null.
                        it.bikeStations?.edges?.isNotEmpty() ?: false
                    }
                    ?.forEach {
                        // A repeated node id overwrites the earlier entry.
                        put(
                            it.id.toInt(),
                            it.bikeStations?.edges
                                ?.mapNotNull { edge ->
                                    edge.node?.run {
                                        // The distance may be null here, and it becomes 0.0 when
                                        // the station is built below.
                                        Pair(edge.distance, this)
                                    }
                                }
                                ?.map { pair ->
                                    repository.bikeStationFactory.create(
                                        pair.first ?: 0.0,
                                        pair.second
                                    )
                                }
                                ?.toList()
                                ?: listOf()
                        )
                    }
            }
        )
    }

}
