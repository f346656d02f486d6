/*
 * Builds BusRouteEstimate values from a route's GraphQL buses and estimates, from a station's
 * estimates across its routes, or from a bare estimate list. Each create converts estimate
 * fragments with busEstimateFactory and groups them by uniqueIdentify. Only the route variant also
 * builds a plate-keyed map of live buses and a list of estimates whose bus is missing from that
 * map.
 */
package gov.ks.kaohsiungbus.model.factory

import gov.ks.kaohsiungbus.model.domain.EstateBus
import gov.ks.kaohsiungbus.model.pojo.BusRouteEstimate
import gov.ks.kaohsiungbus.model.pojo.Estimate as BusEstimate
import gov.ks.kaohsiungbus.model.pojo.graphql.route.RouteEstimateQuery
import gov.ks.kaohsiungbus.model.pojo.graphql.route.StationRoutesEstimateQuery
import gov.ks.kaohsiungbus.model.pojo.graphql.route.fragment.BusEdge
import gov.ks.kaohsiungbus.model.pojo.graphql.route.fragment.Estimate

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GQBusRouteEstimateFactory @Inject constructor(
    private val estateBusFactory: GQEstateBusFactory,
    private val busEstimateFactory: GQBusEstimateFactory,
    private val busRouteProviderFactory: GQBusRouteProviderFactory
) {

    fun create(routeEstimate: RouteEstimateQuery.Route): BusRouteEstimate {
        // Drops edges without a node, and drops buses whose dutyStatus is DutyStatus.Off or whose
        // status is BusStatus.OutOfService; when two buses share a plate, associateBy keeps the
        // later one.
        val busMap: MutableMap<String, EstateBus>? =
            routeEstimate.buses
                ?.edges
                ?.map { it.fragments.busEdge }
                ?.filter { it.node != null }
                ?.map { edge: BusEdge -> Pair(edge.goBack, edge.node!!.fragments.bus) }
                ?.filter { it.second.dutyStatus != GQBusFactory.DutyStatus.Off.status }
                ?.filter { it.second.status != GQBusFactory.BusStatus.OutOfService.status }
                ?.map { estateBusFactory.create(it.first!!, it.second) }
                // 以車牌號碼為 key
                ?.associateBy { it.licensePlate }
                ?.toMutableMap()

        // Null when estimateTimes or its edges are null; estimates with equal uniqueIdentify
        // values share one list, kept in input order.
        val estimateMap: Map<String, List<BusEstimate>>? =
            routeEstimate.estimateTimes
                ?.edges
                ?.mapNotNull { it.node?.fragments?.estimate }
                ?.map { busEstimateFactory.create(it) }
                ?.groupBy { it.uniqueIdentify }

        // 不在目前車輛清單中的預估到站, 未發車沒有車牌號碼
        val list: List<BusEstimate>? = estimateMap?.values?.flatten()
            ?.filter { busMap?.keys?.contains(it.comeBusId) == false }
            ?.filter { it.comeBusId.isNotEmpty() }

        // When busMap is null the orphan list is empty, since the null-safe contains check yields
        // null, which never equals false.
        return BusRouteEstimate(
            estateBusFactory,
            estimateMap,
            busMap,
            list
        )
    }

    fun create(stationEstimate: StationRoutesEstimateQuery.Station): BusRouteEstimate {
        val map = stationEstimate.routes?.edges?.flatMap { routeEdge ->
            routeEdge.node?.estimateTimes?.edges?.mapNotNull { estimateEdge ->
                estimateEdge.node?.fragments?.estimate
            } ?: listOf()
        }
            ?.map {
                busEstimateFactory.create(it)
            }
            ?.groupBy{ it.uniqueIdentify }

        return BusRouteEstimate(
            estateBusFactory,
            map,
            null,
            listOf()
        )
    }

    /**
     * An empty or all-null input gives an empty map rather than null; like the station variant
     * above, this passes no bus map and no orphan estimates.
     */
    fun create(est: List<Estimate?>): BusRouteEstimate {
        val map = est.filterNotNull()
            .map {
                busEstimateFactory.create(it)
            }
            .groupBy { it.uniqueIdentify }

        return BusRouteEstimate(
            estateBusFactory,
            map,
            null,
            listOf()
        )
    }

}
