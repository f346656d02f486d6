/*
 * Declares, with no bodies, the suspending operations an implementation must supply to load bus
 * stations, routes, arrival estimates, timetables, trip plans, map data, nearby bike and metro
 * stations, providers and taxi schedules. Every member is a suspend function, so it must be called
 * from a coroutine or another suspend function. Inputs are ids, coordinates or model objects, and
 * outputs are model objects, lists or maps. The interface fixes no call order or shared state;
 * that is left to implementations.
 */
package gov.ks.kaohsiungbus.model.repository

import com.norbeno.base.Direction
import com.norbeno.repository.BaseRepository

import gov.ks.kaohsiungbus.model.factory.GQBusRouteProviderFactory
import gov.ks.kaohsiungbus.model.pojo.BikeStation
import gov.ks.kaohsiungbus.model.pojo.BusRoute
import gov.ks.kaohsiungbus.model.pojo.BusRouteBranch
import gov.ks.kaohsiungbus.model.pojo.BusRouteDetail
import gov.ks.kaohsiungbus.model.pojo.BusRouteEstimate
import gov.ks.kaohsiungbus.model.pojo.BusRouteGroup
import gov.ks.kaohsiungbus.model.pojo.BusRouteProvider
import gov.ks.kaohsiungbus.model.pojo.BusRouteStation
import gov.ks.kaohsiungbus.model.pojo.BusRouteTimetableItem
import gov.ks.kaohsiungbus.model.pojo.BusStation
import gov.ks.kaohsiungbus.model.pojo.BusStationDetail
import gov.ks.kaohsiungbus.model.pojo.BusStationTimetable
import gov.ks.kaohsiungbus.model.pojo.MapAnnotation
import gov.ks.kaohsiungbus.model.pojo.MetroStation
import gov.ks.kaohsiungbus.model.pojo.PlanMode
import gov.ks.kaohsiungbus.model.pojo.TaxiSchedule
import gov.ks.kaohsiungbus.model.pojo.graphql.cms.BusTypeQuery
import gov.ks.kaohsiungbus.model.pojo.graphql.cms.RouteAnnotationQuery
import gov.ks.kaohsiungbus.model.pojo.graphql.route.RouteBusesQuery
import gov.ks.kaohsiungbus.model.remote.retrofit.TBKCPlan

import org.joda.time.LocalDateTime

/**
 * Extends BaseRepository, so an implementation must also meet whatever that interface requires.
 */
interface RouteRepository : BaseRepository {

    suspend fun fetchStationByName(name: String): List<Int>
    suspend fun fetchNearStation(lat: Double, lng: Double): List<Int>
    suspend fun fetchNearStationEstimate(lat: Double, lng: Double): List<BusRouteStation>
    /**
     * The overload is chosen at compile time by argument type: a single BusStation yields one
     * estimate, while the list form on the next line yields a map keyed by Int.
     */
    suspend fun fetchStationEstimate(station: BusStation): BusRouteEstimate
    suspend fun fetchStationEstimate(stationList: List<BusRouteStation>): Map<Int, BusRouteEstimate>
    suspend fun fetchStationEstimateForWidget(stationList: List<BusRouteStation>): List<BusRouteStation>
    suspend fun fetchStationTimetable(routeDetail: BusRouteDetail): BusStationTimetable
    suspend fun fetchStation(station: BusStation): BusStationDetail
    /**
     * The result is nullable, so callers must handle null as well as an empty list of plans.
     */
    suspend fun fetchStationPlan(fromStation: BusStation, toStation: BusStation, datetime: LocalDateTime, modes: List<PlanMode>): List<TBKCPlan>?

    suspend fun fetchRoute(route: BusRoute): BusRouteDetail
    suspend fun fetchRouteEstimate(route: BusRoute): BusRouteEstimate
    suspend fun fetchRouteDebug(route: BusRoute): String
    /**
     * Returns every direction at once as a map keyed by Direction, whereas fetchTaxiRouteTimetable
     * takes one Direction.
     */
    suspend fun fetchRouteTimetable(routeId: Int): Map<Direction, List<BusRouteTimetableItem>>
    suspend fun fetchRouteGroup(): List<BusRouteGroup>

    suspend fun fetchAllRoute(): List<BusRoute>
    suspend fun fetchRouteBranch(): List<BusRouteBranch>

    suspend fun fetchAllStation(): List<BusStation>
    suspend fun fetchBusMap(): List<BusTypeQuery.BusType>
    /**
     * The result is nullable, so a null check is needed before use.
     */
    suspend fun fetchRouteBuses(busIds: List<String>): List<RouteBusesQuery.Bus>?
    suspend fun fetchMapAnnotation(): List<MapAnnotation>
    suspend fun fetchRouteAnnotation(): List<RouteAnnotationQuery.RouteAnnotation>

    suspend fun fetchRouteNearBikeStation(route: BusRoute): Map<Int, List<BikeStation>>
    /**
     * Keyed by String, while the bike and metro station lookups around it key by Int.
     */
    suspend fun fetchRouteNearBikeStationEstimate(route: BusRoute): Map<String, BikeStation.BikeStationEstimate>
    suspend fun fetchRouteNearMrtStation(route: BusRoute): Map<Int, List<MetroStation>>

    suspend fun fetchProvider(type: GQBusRouteProviderFactory.Type): List<BusRouteProvider>
    /**
     * The result is nullable, unlike fetchRouteTimetable, so callers must handle null.
     */
    suspend fun fetchTaxiRouteTimetable(routeId: Int, direction: Direction): List<TaxiSchedule>?

}
