/*
 * Builds a BusRouteDetail from an already known BusRoute and the response to a GraphQL route
 * query. Destinations and stations are stored by direction, buses by license plate and providers
 * by id, and messages go into one ordered list. The injected factories and the two message mappers
 * convert each item. A section that is missing from the response leaves its collection empty.
 */
package gov.ks.kaohsiungbus.model.factory

import com.norbeno.base.Direction

import gov.ks.kaohsiungbus.model.domain.EstateBus
import gov.ks.kaohsiungbus.model.domain.EstateTransportation
import gov.ks.kaohsiungbus.model.domain.Message
import gov.ks.kaohsiungbus.model.pojo.BusRoute
import gov.ks.kaohsiungbus.model.pojo.BusRouteDetail
import gov.ks.kaohsiungbus.model.pojo.BusRouteProvider
import gov.ks.kaohsiungbus.model.pojo.BusRouteStation
import gov.ks.kaohsiungbus.model.pojo.graphql.route.RouteQuery
import gov.ks.kaohsiungbus.model.remote.dto.RouteBrokenMessageMapper
import gov.ks.kaohsiungbus.model.remote.dto.RouteClogMessageMapper

import java.util.EnumMap

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GQBusRouteDetailFactory @Inject constructor(
    private val busFactory: GQBusFactory,
    private val busRouteStationFactory: GQBusRouteStationFactory,
    private val busRouteProviderFactory: GQBusRouteProviderFactory
) {
    fun create(route: BusRoute, data: RouteQuery.Data): BusRouteDetail {
        var destinations: EnumMap<Direction, String> = EnumMap(Direction::class.java)
        val allStations: EnumMap<Direction, Map<String, BusRouteStation>> = EnumMap(Direction::class.java)
        val buses: HashMap<String, EstateTransportation> = HashMap()
        val providers: MutableMap<String, BusRouteProvider> = HashMap()
        val messages: MutableList<Message> = ArrayList()
        var routeStations: Map<Direction, List<BusRouteStation>>? = null

        data.route?.let {
            // Destinations
            it.routePoint?.go?.let { destinations[Direction.GO] = it }
            it.routePoint?.back?.let { destinations[Direction.BACK] = it }

            // Providers
            it.providers?.edges?.mapNotNull { it.node?.fragments?.provider }
                ?.map { busRouteProviderFactory.create(it) }
                ?.forEach { providers[it.id] = it }

            // Stations are grouped by the direction each created station reports, and each group
            // is then keyed by uniqueIdentify, so a later station with the same key replaces an
            // earlier one.
            it.stations?.edges?.map { busRouteStationFactory.create(route, it) }?.let {
                routeStations = it.groupBy { it.direction }
            }

            // Stations
            routeStations?.forEach { allStations[it.key] = it.value.associateBy { it.uniqueIdentify } }
        }

        // A null goBack is read as 0, and a null car id or type is read as an empty string; buses
        // are keyed by licensePlate, so on duplicate plates the last one is kept.
        data.scheduleBus?.edges?.map { it.node }?.map {
            EstateBus(
                Direction.valueOf(it.goBack ?: 0),
                busFactory.create(it.carId ?: "", it.carType ?: ""), null
            )
        }?.forEach { buses[it.licensePlate] = it }

        // Clog Messages
        val clogMessageMapper = RouteClogMessageMapper()
        data.clogMessages?.edges?.map { it.node }?.map { it.fragments.clogMessage }
            ?.map { clogMessageMapper.toDomain(it) }?.let { messages.addAll(it) }

        // divider
        if (messages.isNotEmpty()) {
            // The separator is added only when clog messages were added and abnormal messages have
            // edges, so it always falls between the two groups.
            data.abnormalMessages?.edges?.let {
                if (it.isNotEmpty()) {
                    messages.add(Message("", " "))
                }
            }
        }

        val brokenMessageMapper = RouteBrokenMessageMapper()
        // Broken-route messages are appended after the clog messages and any separator, which
        // keeps the display order of the list.
        data.abnormalMessages?.edges?.map { it.node }?.map { it.fragments }
            ?.map { it.brokenMessage }?.map { brokenMessageMapper.toDomain(it) }?.let { messages.addAll(it) }

        return BusRouteDetail(route, destinations, allStations, buses, providers, messages)
    }
}
