/*
 * Maps each stations GraphQL response to a BusStation list: station fragments are pulled out,
 * built by the repository's factory, and forwarded downstream.
 */
package gov.ks.kaohsiungbus.model.repository

import com.apollographql.apollo.api.Response
import gov.ks.kaohsiungbus.model.pojo.BusStation
import gov.ks.kaohsiungbus.model.pojo.graphql.route.StationsQuery
import kotlinx.coroutines.flow.FlowCollector

internal class BusStationCollector(
    private val collector: FlowCollector<List<BusStation>>,
    private val repository: RouteRepositoryImpl
) : FlowCollector<Response<StationsQuery.Data>> {
    override suspend fun emit(value: Response<StationsQuery.Data>) {
        // Edges without a node or station fragment are dropped, and null data, stations or edges
        // skip the emit.
        val stationNodes= value.data?.stations?.run {
            edges?.mapNotNull { edge ->
                edge.node?.fragments?.station
            }
        }
        val busStations = stationNodes?.map { stationNode ->
            repository.busStationFactory.create(stationNode)
        }

        if (busStations!=null){
            collector.emit(busStations)
        }
    }
}
