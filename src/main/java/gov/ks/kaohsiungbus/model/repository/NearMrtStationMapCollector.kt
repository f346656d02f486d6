/*
 * Turns each raw GraphQL response into a map from route id to its nearby metro stations, then
 * passes the map downstream. It casts the response data to the near-metro-station query type and
 * uses the repository's metroStationFactory to build each station.
 */
package gov.ks.kaohsiungbus.model.repository

import com.apollographql.apollo.api.Response
import gov.ks.kaohsiungbus.model.pojo.MetroStation
import gov.ks.kaohsiungbus.model.pojo.graphql.route.RouteNearMetroStationQuery
import kotlinx.coroutines.flow.FlowCollector

class NearMrtStationMapCollector(
    private val collector: FlowCollector<Map<Int, List<MetroStation>>>,
    private val repository: RouteRepositoryImpl,
) : FlowCollector<Response<*>> {

    // Maps each route id to its nearby metro stations; routes without stations are skipped.
    override suspend fun emit(value: Response<*>) {
        // A new map is built for every response and is always emitted, so null data or missing
        // edges yield an empty map rather than a skipped emission.
        mutableMapOf<Int, List<MetroStation>>().apply {
            (value.data as RouteNearMetroStationQuery.Data?)?.nearMetroStation
                ?.edges
                ?.mapNotNull { it.node }
                ?.filter { !it.metroStations?.edges.isNullOrEmpty() }
                ?.forEach {
                    // A repeated route id overwrites the earlier entry. Station edges with null
                    // nodes are dropped, e.g. id 3 with two station nodes becomes 3 to two
                    // MetroStations.
                    this[it.id.toInt()] = it.metroStations?.edges?.mapNotNull { edge ->
                        edge.node
                    }?.map { node ->
                        repository.metroStationFactory.create(node)
                    }?.toList() ?: emptyList()
                }
        }.also { collector.emit(it) }
    }
}
