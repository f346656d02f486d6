/*
 * Builds BusRouteStation objects that link one route to one station with a direction and a stop
 * order. The input can be a route query's station edge or a station query's route edge, and both
 * paths end in the four-argument create. The result is mutable: callers attach route, station,
 * estimates and nearby stations after creation, and the coordinates and estimates are read through
 * those later assignments.
 */
package gov.ks.kaohsiungbus.model.factory

import com.norbeno.base.Direction

import gov.ks.kaohsiungbus.model.pojo.BikeStation
import gov.ks.kaohsiungbus.model.pojo.BusRoute
import gov.ks.kaohsiungbus.model.pojo.BusRouteStation
import gov.ks.kaohsiungbus.model.pojo.BusStation
import gov.ks.kaohsiungbus.model.pojo.Estimate
import gov.ks.kaohsiungbus.model.pojo.MetroStation
import gov.ks.kaohsiungbus.model.pojo.graphql.route.RouteQuery
import gov.ks.kaohsiungbus.model.pojo.graphql.route.StationQuery

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GQBusRouteStationFactory @Inject constructor() {
    fun create(route: BusRoute, stationEdge: RouteQuery.Edge1): BusRouteStation {
        // An edge without a node gets station id -1.
        val station = create(route.id.toInt(), stationEdge.node?.id?.toInt() ?: -1,
            Direction.valueOf(stationEdge.goBack), stationEdge.orderNo)
        // Orderability is worked out only for GQBusRouteFactory.BaseBusRoute. Each value of
        // canOrderStationIds is turned into an Int through its text, so values "12" and 30 give
        // [12, 30] and station 12 gets true. A missing annotation or a value that is not a map
        // gives false.
        station.canOrder = if (route is GQBusRouteFactory.BaseBusRoute) {
            (route.annotation?.canOrderStationIds as? Map<String, Any?>)?.values?.map { it.toString().toInt() }
                ?.contains(station.stationId) ?: false
        } else false

        return station
    }

    fun create(station: BusStation, routeEdge: StationQuery.Edge): BusRouteStation {
        return create(routeEdge.node?.id?.toInt() ?: -1, station.id.toInt(),
            Direction.valueOf(routeEdge.goBack), routeEdge.orderNo)
    }

    fun create(routeId: Int, stationId: Int, direction: Direction, seq: Int): BaseBusRouteStation {
        return BaseBusRouteStation(routeId, stationId, direction, seq)
    }

    inner class BaseBusRouteStation constructor(
        override val routeId: Int,
        override val stationId: Int,
        override val direction: Direction,
        private val seq: Int
    ) : BusRouteStation {
        /**
         * Built once, on first read. For example, route 5, station 12, direction ordinal 1 and seq
         * 3 give "5_12_1_3"; GQBusStationDetailFactory keys its map by this.
         */
        override val uniqueIdentify: String by lazy { "%d_%d_%d_%d".format(routeId, stationId, direction.ordinal, seq) }
        /**
         * Recomputed on every read and keeps only estimates whose direction matches this
         * station's, so update may receive both directions.
         */
        override val estimates: List<Estimate>
            get() = estimateList.filter { it.direction == direction }
        private val estimateList = mutableListOf<Estimate>()
        private val nearBikeStationList = mutableListOf<BikeStation>()
        private val nearMetroStationList = mutableListOf<MetroStation>()
        override var route: BusRoute? = null
        override var station: BusStation? = null
        var canOrder: Boolean = false

        override val sequence: Int
            get() = seq

        override fun update(est: List<Estimate>) {
            estimateList.clear()
            estimateList.addAll(est)
        }

        /**
         * The getter returns the internal list itself, so a later set changes what earlier readers
         * hold.
         */
        override var nearBikeStations: List<BikeStation>
            get() = nearBikeStationList
            set(value) {
                nearBikeStationList.clear()
                nearBikeStationList.addAll(value)
            }

        override fun hasNearBikeStation(): Boolean {
            return nearBikeStationList.isNotEmpty()
        }

        override var nearMetroStations: List<MetroStation>
            get() = nearMetroStationList
            set(value) {
                nearMetroStationList.clear()
                nearMetroStationList.addAll(value)
            }

        override fun hasNearMetroStation(): Boolean {
            return nearMetroStationList.isNotEmpty()
        }

        /**
         * Reads through the station assigned after creation and stays 0.0 until then.
         */
        override val lat: Double
            get() = station?.lat ?: 0.0
        override val lng: Double
            get() = station?.lng ?: 0.0
    }
}
