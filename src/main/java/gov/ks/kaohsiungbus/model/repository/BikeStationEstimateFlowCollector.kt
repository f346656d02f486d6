/*
 * Turns each upstream response into a map of bike station estimates and forwards it downstream,
 * one map per upstream value.
 */
package gov.ks.kaohsiungbus.model.repository

import com.apollographql.apollo.api.Response
import gov.ks.kaohsiungbus.model.pojo.BikeStation
import gov.ks.kaohsiungbus.model.pojo.graphql.route.RouteNearIBikeStationEstimateQuery
import kotlinx.coroutines.flow.FlowCollector

/** Emits the estimate of every distinct nearby bike station, keyed by station id. */
class BikeStationEstimateFlowCollector<T>(
    val collector: FlowCollector<Map<String, BikeStation.BikeStationEstimate>>,
    val repository: RouteRepositoryImpl
) : FlowCollector<T> {

    /**
     * A map is emitted for every value, and it is empty when the response has no data. A value
     * that is not a Response, or data of another query type, throws ClassCastException.
     */
    override suspend fun emit(value: T) {
        collector.emit(
            mutableMapOf<String, BikeStation.BikeStationEstimate>().apply {
                (value as Response<*>).data.let { it as RouteNearIBikeStationEstimateQuery.Data? }
                    ?.nearBikeStation
                    ?.edges
                    ?.map { it.node }
                    ?.mapNotNull {
                        if (it?.bikeStations != null && it.bikeStations.edges != null)
                            it.bikeStations.edges.mapNotNull { edge -> edge.node }
                        else
                            null
                    }
                    ?.flatten()
                    ?.distinctBy { it.id }
                    ?.forEach {
                        // distinctBy keeps the first occurrence, so stops with stations 1, 2 and
                        // 2, 3 give keys 1, 2, 3, with station 2 built once.
                        put(
                            it.id,
                            repository.bikeEstimateFactory.create(it)
                        )
                    }
            }
        )
    }

}
