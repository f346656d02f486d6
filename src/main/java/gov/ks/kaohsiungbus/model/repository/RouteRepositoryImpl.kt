/*
 * Implements RouteRepository with GraphQL queries on two Apollo clients, one for route and station
 * data and one for CMS content, plus a trip-plan call on tbkcService. Each query method builds a
 * query, most with the language of the locale read from preferencesRepository on that call, and
 * turns it into a Flow. It then chains wrapper Flow classes that filter or convert the response,
 * many of them handed this repository so they can use its factories. The value is taken with
 * first(), which throws when the chain completes without emitting, or with firstOrNull(), which
 * then returns null. Several methods set a one-hour cache-first policy, one sets network-only, and
 * the rest set none.
 */
package gov.ks.kaohsiungbus.model.repository

import com.apollographql.apollo.api.cache.http.HttpCachePolicy
import com.apollographql.apollo.coroutines.toFlow
import com.apollographql.apollo.ApolloClient
import com.norbeno.base.Direction

import gov.ks.kaohsiungbus.model.factory.GQBikeStationEstimateFactory
import gov.ks.kaohsiungbus.model.factory.GQBikeStationFactory
import gov.ks.kaohsiungbus.model.factory.GQBusRouteBranchFactory
import gov.ks.kaohsiungbus.model.factory.GQBusRouteDetailFactory
import gov.ks.kaohsiungbus.model.factory.GQBusRouteEstimateFactory
import gov.ks.kaohsiungbus.model.factory.GQBusRouteFactory
import gov.ks.kaohsiungbus.model.factory.GQBusRouteGroupFactory
import gov.ks.kaohsiungbus.model.factory.GQBusRouteProviderFactory
import gov.ks.kaohsiungbus.model.factory.GQBusRouteStationFactory
import gov.ks.kaohsiungbus.model.factory.GQBusRouteTimetableItemFactory
import gov.ks.kaohsiungbus.model.factory.GQBusStationDetailFactory
import gov.ks.kaohsiungbus.model.factory.GQBusStationFactory
import gov.ks.kaohsiungbus.model.factory.GQBusStationTimetableFactory
import gov.ks.kaohsiungbus.model.factory.GQMapAnnotationFactory
import gov.ks.kaohsiungbus.model.factory.GQMetroStationFactory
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
import gov.ks.kaohsiungbus.model.pojo.graphql.cms.MapAnnotationsQuery
import gov.ks.kaohsiungbus.model.pojo.graphql.cms.RouteAnnotationQuery
import gov.ks.kaohsiungbus.model.pojo.graphql.cms.RouteGroupQuery
import gov.ks.kaohsiungbus.model.pojo.graphql.route.NearBusStationEstimateQuery
import gov.ks.kaohsiungbus.model.pojo.graphql.route.NearBusStationQuery
import gov.ks.kaohsiungbus.model.pojo.graphql.route.ProvidersQuery
import gov.ks.kaohsiungbus.model.pojo.graphql.route.RouteBranchsQuery
import gov.ks.kaohsiungbus.model.pojo.graphql.route.RouteBusesQuery
import gov.ks.kaohsiungbus.model.pojo.graphql.route.RouteDebugQuery
import gov.ks.kaohsiungbus.model.pojo.graphql.route.RouteEstimateQuery
import gov.ks.kaohsiungbus.model.pojo.graphql.route.RouteNearIBikeStationEstimateQuery
import gov.ks.kaohsiungbus.model.pojo.graphql.route.RouteNearIBikeStationQuery
import gov.ks.kaohsiungbus.model.pojo.graphql.route.RouteNearMetroStationQuery
import gov.ks.kaohsiungbus.model.pojo.graphql.route.RouteQuery
import gov.ks.kaohsiungbus.model.pojo.graphql.route.RouteScheduleQuery
import gov.ks.kaohsiungbus.model.pojo.graphql.route.RoutesQuery
import gov.ks.kaohsiungbus.model.pojo.graphql.route.StationByNameQuery
import gov.ks.kaohsiungbus.model.pojo.graphql.route.StationEstimateForWidgetQuery
import gov.ks.kaohsiungbus.model.pojo.graphql.route.StationEstimateQuery
import gov.ks.kaohsiungbus.model.pojo.graphql.route.StationQuery
import gov.ks.kaohsiungbus.model.pojo.graphql.route.StationRoutesEstimateQuery
import gov.ks.kaohsiungbus.model.pojo.graphql.route.StationScheduleQuery
import gov.ks.kaohsiungbus.model.pojo.graphql.route.StationsQuery
import gov.ks.kaohsiungbus.model.pojo.graphql.route.TaxiRouteScheduleQuery
import gov.ks.kaohsiungbus.model.pojo.graphql.route.type.EstimateStationInput
import gov.ks.kaohsiungbus.model.remote.retrofit.TBKC
import gov.ks.kaohsiungbus.model.remote.retrofit.TBKCPlan

import java.util.Locale
import java.util.concurrent.TimeUnit

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach

import org.joda.time.LocalDateTime

/**
 * Locale words sent to the CMS queries, where the route queries instead get the locale's language
 * code.
 */
const val CMS_LOCALE_CHINESE = "chinese"
const val CMS_LOCALE_ENGLISH = "english"

class RouteRepositoryImpl @Inject constructor(
    @Named("route") private val routeService: ApolloClient,
    @Named("cms") private val cmsService: ApolloClient,
    private val tbkcService: TBKC,
    private val preferencesRepository: PreferencesRepository,
    private val routeSearchHistoryRepository: RouteSearchHistoryRepository,
    /* Type convert */
    internal val busRouteFactory: GQBusRouteFactory,
    internal val busRouteGroupFactory: GQBusRouteGroupFactory,
    internal val busRouteBranchFactory: GQBusRouteBranchFactory,
    internal val busRouteProviderFactory: GQBusRouteProviderFactory,
    internal val busRouteDetailFactory: GQBusRouteDetailFactory,
    internal val busRouteEstimateFactory: GQBusRouteEstimateFactory,
    internal val busRouteTimetableItemFactory: GQBusRouteTimetableItemFactory,
    internal val busRouteStationFactory: GQBusRouteStationFactory,
    internal val busStationFactory: GQBusStationFactory,
    internal val busStationDetailFactory: GQBusStationDetailFactory,
    internal val busStationTimetableFactory: GQBusStationTimetableFactory,
    internal val bikeStationFactory: GQBikeStationFactory,
    internal val bikeEstimateFactory: GQBikeStationEstimateFactory,
    internal val metroStationFactory: GQMetroStationFactory,
    internal val mapAnnotationFactory: GQMapAnnotationFactory
) : RouteRepository {

    /**
     * A cached response younger than one hour is reused; otherwise the request goes to the
     * network. Entries with a null raw field are dropped after first() returns, so the list can be
     * shorter than what BusTypeFlow emitted, or empty.
     */
    override suspend fun fetchBusMap(): List<BusTypeQuery.BusType> = cmsService.query(BusTypeQuery())
        .httpCachePolicy(HttpCachePolicy.CACHE_FIRST.expireAfter(1, TimeUnit.HOURS))
        .toFlow()
        .let(::BusTypeFlow)
        .first()
        .filter { it.raw != null }

    /**
     * The one provider type is sent as a single-element list, together with the locale's language
     * code, such as "en" for an English locale.
     */
    override suspend fun fetchProvider(type: GQBusRouteProviderFactory.Type): List<BusRouteProvider> = routeService
        .query(ProvidersQuery(listOf(type.value), preferencesRepository.getLocale().language))
        .httpCachePolicy(HttpCachePolicy.CACHE_FIRST.expireAfter(1, TimeUnit.HOURS))
        .toFlow()
        .let { ProviderMapNotNullFlow(it, this) }
        .first()

    /**
     * first() suspends until BusRouteFlow emits. It throws NoSuchElementException if the flow
     * completes without an element.
     */
    override suspend fun fetchAllRoute(): List<BusRoute> = routeService
        .query(RoutesQuery(preferencesRepository.getLocale().language))
        .httpCachePolicy(HttpCachePolicy.CACHE_FIRST.expireAfter(1, TimeUnit.HOURS))
        .toFlow()
        .let { BusRouteFlow(it, this) }
        .first()

    /**
     * Locale.TRADITIONAL_CHINESE has language "zh", so any Chinese locale, zh_TW or zh_CN alike,
     * gets "chinese". Any other language, for example "en" or "ja", gets "english".
     */
    override suspend fun fetchRouteGroup(): List<BusRouteGroup> = cmsService.query(
        RouteGroupQuery(
            if (preferencesRepository.getLocale().language == Locale.TRADITIONAL_CHINESE.language)
                CMS_LOCALE_CHINESE else CMS_LOCALE_ENGLISH
        )
    )
        .httpCachePolicy(HttpCachePolicy.CACHE_FIRST.expireAfter(1, TimeUnit.HOURS))
        .toFlow()
        .let { RouteGroupFlow(it, this) }
        .first()

    /**
     * Same pattern as fetchAllRoute: one cached request for every branch, passed with this
     * repository to BusRouteBranchFlow.
     */
    override suspend fun fetchRouteBranch(): List<BusRouteBranch> =
        routeService.query(RouteBranchsQuery(preferencesRepository.getLocale().language))
            .httpCachePolicy(HttpCachePolicy.CACHE_FIRST.expireAfter(1, TimeUnit.HOURS))
            .toFlow()
            .let { BusRouteBranchFlow(it, this) }
            .first()

    /**
     * Unlike the route groups and the map annotations, this CMS query takes no locale argument.
     */
    override suspend fun fetchRouteAnnotation(): List<RouteAnnotationQuery.RouteAnnotation> =
        cmsService.query(RouteAnnotationQuery())
            .httpCachePolicy(HttpCachePolicy.CACHE_FIRST.expireAfter(1, TimeUnit.HOURS))
            .toFlow()
            .let(::RouteAnnotationMapNotNullFlow)
            .first()

    /**
     * A null at any level (data, dailyTimeTable, edges) drops the response, so a route
     * without a timetable ends in an exception from first(), not an empty map.
     */
    override suspend fun fetchRouteTimetable(routeId: Int): Map<Direction, List<BusRouteTimetableItem>> =
        routeService.query(RouteScheduleQuery(routeId))
            .httpCachePolicy(HttpCachePolicy.CACHE_FIRST.expireAfter(1, TimeUnit.HOURS))
            .toFlow()
            .let(::TimetableDataFlow)
            .let(::DailyTimeTableFlow)
            .let(::EdgeListFlow)
            .let { RouteTimetableFlow(it, this) }
            .first()

    /**
     * This returns null instead of throwing when the response has no taxi schedules, and an empty
     * list when none is for the given direction.
     */
    override suspend fun fetchTaxiRouteTimetable(
        routeId: Int,
        direction: Direction
    ): List<TaxiSchedule>? {
        // TaxiScheduleNotNullFlow drops responses without a schedule list.
        // TaxiDirectionScheduleFlow then keeps the entries for the given direction, one
        // TaxiSchedule per date.
        return routeService.query(TaxiRouteScheduleQuery(routeId))
            .httpCachePolicy(HttpCachePolicy.CACHE_FIRST.expireAfter(1, TimeUnit.HOURS))
            .toFlow()
            .let(::TaxiScheduleNotNullFlow)
            .let { TaxiDirectionScheduleFlow(it, direction) }
            .firstOrNull()
    }

    /**
     * apply records the route in the search history and then hands route.id unchanged to let as
     * routeId. The history is written before the query is sent, so the route is recorded even if
     * the query fails or yields nothing. No cache policy is set on this call.
     */
    override suspend fun fetchRoute(route: BusRoute): BusRouteDetail = route.id.apply {
        routeSearchHistoryRepository.addHistory(route.id)
    }.let { routeId ->
        routeService.query(
            RouteQuery(
                routeId,
                preferencesRepository.getLocale().language
            )
        )
            .toFlow()
            .let(::RouteMapNotNullFlow)
            .let { RouteMapFlow(it, this, route) }
            .first()
    }

    /**
     * The whole data is serialized to JSON. Missing data still throws from
     * first().
     */
    override suspend fun fetchRouteDebug(route: BusRoute): String =
        routeService.query(RouteDebugQuery(route.id, preferencesRepository.getLocale().language))
            .toFlow()
            .let(::RouteDebugMapNotNullFlow)
            .let(::RouteDebugMapFlow)
            .first()

    /**
     * No cache policy is set here. The response passes through RouteEstimateMapNotNullFlow and
     * then RouteEstimateMapFlow, which gets this repository.
     */
    override suspend fun fetchRouteEstimate(route: BusRoute): BusRouteEstimate =
        routeService.query(RouteEstimateQuery(route.id, preferencesRepository.getLocale().language))
            .toFlow()
            .let(::RouteEstimateMapNotNullFlow)
            .let { RouteEstimateMapFlow(it, this) }
            .first()

    /**
     * Cached for an hour and keyed by Int. The bike availability estimate below is fetched
     * network-only instead.
     */
    override suspend fun fetchRouteNearMrtStation(route: BusRoute): Map<Int, List<MetroStation>> =
        routeService.query(RouteNearMetroStationQuery(route.id))
            .httpCachePolicy(HttpCachePolicy.CACHE_FIRST.expireAfter(1, TimeUnit.HOURS))
            .toFlow()
            .let { NearMrtStationMapFlow(it, this) }
            .first()

    override suspend fun fetchRouteNearBikeStation(route: BusRoute): Map<Int, List<BikeStation>> =
        routeService.query(
            RouteNearIBikeStationQuery(
                route.id,
                preferencesRepository.getLocale().language
            )
        )
            .httpCachePolicy(HttpCachePolicy.CACHE_FIRST.expireAfter(1, TimeUnit.HOURS))
            .toFlow()
            .let { BikeStationFlow(it, this) }
            .first()

    /**
     * NETWORK_ONLY means this is never answered from the HTTP cache, so each call goes to the
     * network. The map is keyed by String, unlike the Int keys of fetchRouteNearBikeStation.
     */
    override suspend fun fetchRouteNearBikeStationEstimate(route: BusRoute): Map<String, BikeStation.BikeStationEstimate> =
        routeService.query(RouteNearIBikeStationEstimateQuery(route.id))
            .httpCachePolicy(HttpCachePolicy.NETWORK_ONLY)
            .toFlow()
            .let { BikeStationEstimateFlow(it, this) }
            .first()

    /**
     * Every station in one request, cached for an hour.
     */
    override suspend fun fetchAllStation(): List<BusStation> =
        routeService.query(StationsQuery(preferencesRepository.getLocale().language))
            .httpCachePolicy(HttpCachePolicy.CACHE_FIRST.expireAfter(1, TimeUnit.HOURS))
            .toFlow()
            .let { BusStationFlow(it, this) }
            .first()

    /**
     * Inside let, it is the route id. The inner lambda names its parameter schedules, so this
     * still means the repository.
     */
    override suspend fun fetchStationTimetable(routeDetail: BusRouteDetail): BusStationTimetable =
        routeDetail.id.let {
            // Station ids keep the order of routeDetail.stations. An empty station list still
            // sends the query, with an empty id list.
            val stations = routeDetail.stations.map { station -> station.stationId }
            routeService.query(StationScheduleQuery(it, stations))
                .httpCachePolicy(HttpCachePolicy.CACHE_FIRST.expireAfter(1, TimeUnit.HOURS))
                .toFlow()
                .let(::StationScheduleNotNullFlow)
                .let { schedules -> StationTimetableMapFlow(schedules, this, routeDetail) }
                .first()
        }

    /**
     * The requested station is passed to StationDetailFlow together with the response.
     */
    override suspend fun fetchStation(station: BusStation): BusStationDetail =
        routeService.query(StationQuery(station.id, preferencesRepository.getLocale().language))
            .toFlow()
            .let(::StationFlow)
            .let { StationDetailFlow(it, this, station) }
            .first()

    /**
     * Gives null instead of throwing when RouteBusesMapNotNullFlow completes without emitting.
     */
    override suspend fun fetchRouteBuses(busIds: List<String>): List<RouteBusesQuery.Bus>? {
        return routeService
            .query(RouteBusesQuery(busIds, preferencesRepository.getLocale().language))
            .toFlow()
            .let(::RouteBusesMapNotNullFlow)
            .firstOrNull()
    }

    /**
     * Only one station id is sent, with the locale's language code. StationNotNullFlow sits before
     * EstimateMapFlow in the chain.
     */
    override suspend fun fetchStationEstimate(station: BusStation): BusRouteEstimate =
        routeService.query(
            StationRoutesEstimateQuery(
                station.id,
                preferencesRepository.getLocale().language
            )
        )
            .toFlow()
            .let(::StationNotNullFlow)
            .let { EstimateMapFlow(it, this) }
            .first()

    /**
     * goBack is the ordinal of the station's direction, so reordering the constants of Direction
     * changes the numbers sent.
     */
    override suspend fun fetchStationEstimate(stationList: List<BusRouteStation>): Map<Int, BusRouteEstimate> =
        routeService.query(StationEstimateQuery(stationList.map {
            EstimateStationInput(
                xno = it.routeId, stationId = it.stationId, goBack = it.direction.ordinal
            )
        }))
            .toFlow()
            .let { RouteEstimatesFlow(it, this) }
            .first()

    /**
     * The same list instance is returned, with each station updated in place from the fetched
     * data. onEach runs before WidgetStationsFlow, so the stations are updated before the list is
     * emitted.
     */
    override suspend fun fetchStationEstimateForWidget(stationList: List<BusRouteStation>):
            List<BusRouteStation> =
        routeService.query(
            StationEstimateForWidgetQuery(
                stationList.map { it.routeId },
                stationList.map { it.stationId },
                stationList.map {
                    // All three argument lists map the same stationList in order, so index i
                    // describes the same station in each. For stations A and B, the route ids are
                    // [A.routeId, B.routeId] and the inputs follow in the same order.
                    EstimateStationInput(
                        it.routeId,
                        it.stationId,
                        it.direction.ordinal
                    )
                },
                preferencesRepository.getLocale().language
            )
        )
            .toFlow()
            .let(::NotNullStationEstimateFlow)
            .onEach { data ->
                // apply the fetched estimates to the requested stations
                updateStationEstimates(data, stationList, this)
            }.let { WidgetStationsFlow(it, stationList) }
            .first()

    /**
     * A null emitted by StationByNameIdFlow becomes an empty list. A flow that completes with no
     * element still makes first() throw.
     */
    override suspend fun fetchStationByName(name: String): List<Int> =
        routeService.query(StationByNameQuery(name, preferencesRepository.getLocale().language))
            .toFlow()
            .let(::StationByNameIdFlow)
            .first() ?: emptyList()

    /**
     * Each endpoint is passed as name, longitude, latitude, in that order. The body() value is
     * returned as is, so the nullable list type reaches the caller.
     */
    override suspend fun fetchStationPlan(
        fromStation: BusStation,
        toStation: BusStation,
        datetime: LocalDateTime,
        modes: List<PlanMode>
    ): List<TBKCPlan>? =
        tbkcService.fetchStationPlan(
            fromStation.name,
            fromStation.lng,
            fromStation.lat,
            toStation.name,
            toStation.lng,
            toStation.lat,
            datetime,
            // Modes are joined with joinToString's default ", " separator, each as its
            // toString(). For example, [TRANSIT, BIKE] becomes "TRANSIT, BICYCLE_RENT".
            modes.joinToString(transform = PlanModeText)
        ).body()

    /**
     * Latitude comes before longitude here, the reverse of fetchStationPlan. A null result becomes
     * an empty list.
     */
    override suspend fun fetchNearStation(lat: Double, lng: Double): List<Int> =
        routeService.query(NearBusStationQuery(lat, lng))
            .toFlow()
            .let(::FetchNearStationFlow)
            .first() ?: listOf()

    /**
     * Missing data gives an empty list. Non-null data gives the route stations of the nearest
     * station, with their estimates.
     */
    override suspend fun fetchNearStationEstimate(
        lat: Double,
        lng: Double
    ): List<BusRouteStation> =
        routeService.query(NearBusStationEstimateQuery(lat, lng))
            .toFlow()
            .let { FetchNearStationEstimateFlow(it, this) }
            .first() ?: listOf()

    /**
     * Uses the same locale choice as fetchRouteGroup, but no cache policy is set, unlike the route
     * groups.
     */
    override suspend fun fetchMapAnnotation(): List<MapAnnotation> = cmsService.query(
        MapAnnotationsQuery(
            if (preferencesRepository.getLocale().language == Locale.TRADITIONAL_CHINESE.language)
                CMS_LOCALE_CHINESE else CMS_LOCALE_ENGLISH
        )
    )
        .toFlow()
        .let(::FetchMapAnnotationMarkerFlow)
        .let { FetchMapAnnotationMapFlow(it, this) }
        .first()
}
