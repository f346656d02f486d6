/*
 * Wraps a bus route, delegating its BusRoute members, with per-direction encoded polylines,
 * stations keyed by station id, live buses keyed by bus id, providers keyed by id, and messages.
 * update merges a BusRouteEstimate into this state in place. It first stores the incoming buses,
 * resolving each provider by id, and then passes each station its estimates and links estimates
 * and ETAs to buses. Because later lookups read the bus map, the buses step must run before the
 * estimates step.
 */
package gov.ks.kaohsiungbus.model.pojo

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.PolyUtil
import com.norbeno.base.Direction
import com.norbeno.base.Estate
import com.norbeno.base.Provider
import com.norbeno.base.RouteDetail
import gov.ks.kaohsiungbus.model.domain.EstateTransportation
import gov.ks.kaohsiungbus.model.domain.Message
import java.util.EnumMap
import java.util.HashMap

class BusRouteDetail(private val route: BusRoute,
                     private val polyLine: EnumMap<Direction, String>,
                     stations: EnumMap<Direction, Map<String, BusRouteStation>>,
                     private val buses: HashMap<String, EstateTransportation>,
                     providers: Map<String, BusRouteProvider>,
                     val messages: List<Message>)
    : RouteDetail<BusRouteStation>, Estate<BusRouteEstimate>, BusRoute by route {

    private val stationsByDirection = stations

    private val providerMap = providers

    override val providers: List<Provider>
        get() = providerMap.values.toList()

    /**
     * Flattens every direction without sorting, in the EnumMap's direction order and then each
     * inner map's own order.
     */
    override val stations: List<BusRouteStation>
        get() = stationsByDirection.values
                .map { it.values }
                .flatMap { it }

    /**
     * @param direction 往返程 Direction
     */
    override fun getStations(direction: Direction): List<BusRouteStation> {
        // A direction with no stations gives an empty list; otherwise stations are ordered by
        // their sequence number.
        return stationsByDirection[direction]
                ?.values
                ?.sortedBy { station -> station.sequence }
                ?.toList()
                ?: listOf()
    }

    /**
     * 取得繪製 Polyline List
     *
     * @param direction 往返程 Direction
     */
    fun getRoutePolyline(direction: Direction): List<LatLng> {
        // PolyUtil.decode turns the encoded polyline string into points; a direction without a
        // polyline gives an empty list.
        return polyLine[direction]
                ?.let { PolyUtil.decode(it) }
                ?: listOf()
    }

    /**
     * 更新路線之每站預估抵達時間及公車實際位置
     */
    override fun update(est: BusRouteEstimate) {
        // 更新公車實際資料
        est.buses?.forEach { (busId, bus) ->
            bus.providerId?.apply {
                // A provider is set only when its id is in providerMap; otherwise the bus is left
                // as it is.
                providerMap[this]?.let { bus.provider = it }
            }
            // Adds or replaces by bus id; buses absent from this estimate stay in the map.
            buses[busId] = bus
        }

        // 更新路線預估到站資料
        est.estimates?.forEach { (stationId, etas) ->
            val etaList = mutableListOf<Estimate.ETA>()
            // A matching station in each estimate's direction receives the full etas list, once
            // per estimate in that list.
            etas.forEach { estimate ->
                // 指定路線及站牌
                stationsByDirection[estimate.direction]
                        ?.get(stationId)
                        ?.apply {
                            update(etas)
                        }
                // 來車
                estimate.comeBus = buses[estimate.comeBusId]
                // ETAs are gathered first so each one can be linked below to a bus, or to null
                // when its busId is unknown.
                etaList.addAll(estimate.etas)
            }

            etaList.forEach { eta ->
                eta.bus = buses[eta.busId]
            }
        }
    }
}
