/*
 * Fills a list of route stations from one widget query response. Routes and stations are built
 * through the repository's factories and indexed by id. Estimates are grouped by route, passed to
 * the estimate factory, then flattened and regrouped under a composite key. Each station then
 * receives its matching route, station and estimate list, and keeps its current values wherever no
 * match exists.
 */
package gov.ks.kaohsiungbus.model.repository

import gov.ks.kaohsiungbus.model.pojo.BusRouteStation
import gov.ks.kaohsiungbus.model.pojo.graphql.route.StationEstimateForWidgetQuery

internal fun updateStationEstimates(
    data: StationEstimateForWidgetQuery.Data,
    stationList: List<BusRouteStation>,
    repository: RouteRepositoryImpl
) {
    val routeMap = data.routes?.edges?.asSequence()?.mapNotNull {
        it.node?.fragments?.route
    }?.map(repository.busRouteFactory::create)?.associateBy { it.id }

    val stationMap = data.stations?.edges?.asSequence()?.mapNotNull {
        it.node?.fragments?.station
    }?.map(repository.busStationFactory::create)?.associateBy { it.id }

    // Estimates keyed by route, station and direction
    val estimates = data.stationEstimates?.edges?.groupBy {
        // Estimates without a route id all land in group 0.
        it?.node?.fragments?.estimate?.routeId ?: 0
    }?.mapValues {
        val pEstimates = it.value.map { it?.node?.fragments?.estimate }
        repository.busRouteEstimateFactory.create(pEstimates)
    }?.values?.map {
        it.estimates?.values ?: emptyList()
    }?.flatten()?.flatten()?.groupBy {
        // Route 12, station 34 and direction ordinal 1 give "12_34_1_0", so a station's estimates
        // are found only when its uniqueIdentify is built in this same form.
        String.format("%d_%d_%d_0", it.routeId, it.stationId, it.direction.ordinal)
    }

    stationList.forEach { station ->
        routeMap?.get(station.routeId)?.let {
            station.route = it
        }
        stationMap?.get(station.stationId)?.let {
            station.station = it
        }
        estimates?.get(station.uniqueIdentify)?.let {
            station.update(it)
        }
    }
}
