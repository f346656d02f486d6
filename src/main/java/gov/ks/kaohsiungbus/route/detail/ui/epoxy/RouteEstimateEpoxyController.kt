/*
 * Builds one row model per route station and chooses which vehicle icon each row shows, so that a
 * bus is drawn at most once across the list. A set of bus ids already drawn is cleared at the
 * start of every build and filled as rows are walked in list order, so an earlier station claims a
 * bus before later ones. Each row gets the constructor's click callbacks plus its station, first
 * estimate, first ETA, status and the chosen vehicle.
 */
package gov.ks.kaohsiungbus.route.detail.ui.epoxy

import com.norbeno.base.RouteStation
import gov.ks.kaohsiungbus.model.domain.EstateBus
import gov.ks.kaohsiungbus.model.domain.EstateTransportation
import gov.ks.kaohsiungbus.model.factory.GQBusFactory
import gov.ks.kaohsiungbus.model.factory.GQBusRouteFactory
import gov.ks.kaohsiungbus.model.factory.GQBusRouteStationFactory
import gov.ks.kaohsiungbus.model.pojo.BusRoute
import gov.ks.kaohsiungbus.model.pojo.BusRouteStation
import gov.ks.kaohsiungbus.model.pojo.Estimate
import gov.ks.kaohsiungbus.model.pojo.MetroStation
import gov.ks.kaohsiungbus.ui.epoxy.LoadingHolderEpoxyController

class RouteEstimateEpoxyController(
    private val click: ((BusRouteStation) -> Unit)? = null,
    private val busClick: ((BusRouteStation, EstateTransportation) -> Unit)? = null,
    private val bikeClick: ((BusRouteStation) -> Unit)? = null,
    private val metroClick: ((MetroStation) -> Unit)? = null,
) : LoadingHolderEpoxyController<List<BusRouteStation>>() {

    private val renderedBusSet by lazy { HashSet<String>() }

    override fun buildModels(data: List<BusRouteStation>?) {
        super.buildModels(data)
        if (data == null)
            return

        renderedBusSet.clear()
        // Collects every bus id that appears in any ETA of any station, so a station's incoming
        // bus is skipped when that bus is already listed as an ETA somewhere.
        val allBus = data.flatMap { it.estimates }.flatMap { it.etas }.map { it.busId }.distinct()

        for ((index, routeStation) in data.withIndex()) {
            val route = routeStation.route
            val isCycled = isCycleRoute(route)
            val estimate = routeStation.estimates.firstOrNull()
            val comeBusId = estimate?.comeBusId
            val eta = estimate?.etas?.firstOrNull()
            val singleBus = eta?.busId
            // When a station has no estimate, the status falls back to COME_TIME.
            val status = estimate?.status ?: Estimate.EstimateStatus.COME_TIME
            // The cases are tried in order. First, the first ETA's bus if its id is not yet drawn.
            // Next, the incoming bus if it is in no ETA and not yet drawn. Last, for the first
            // station only and when in service, the incoming bus regardless of the set. Taxis are
            // dropped in the incoming-bus cases.
            val showBus = when {
                singleBus.isNotRender() -> {
                    if (isCycled) {
                        val b = eta?.bus
                        if (!isSameDirectionBus(routeStation, b)) {
                            // Releases the id just claimed so a later station whose direction
                            // matches can still show this bus; the id is non-null because the
                            // claim succeeded.
                            renderedBusSet.remove(singleBus!!)
                            null
                        } else {
                            eta?.bus
                        }
                    } else {
                        eta?.bus
                    }
                }
                // Short-circuit keeps the id out of the set when the bus already appears in some
                // ETA.
                !allBus.contains(comeBusId) && comeBusId.isNotRender() -> {
                    estimate?.comeBus?.let { if (isTaxi(it)) null else it }
                }
                index == 0 && isInService(status) -> {
                    estimate?.comeBus?.let { if (isTaxi(it)) null else it }
                }
                else -> null
            }
            RouteEstimateEpoxyModel_()
                .id(routeStation.uniqueIdentify)
                .click(click)
                .busClick(busClick)
                .bikeStationClick(bikeClick)
                .metroStationClick(metroClick)
                .station(routeStation)
                .estimate(estimate)
                .eta(eta)
                .status(status)
                .bus(showBus)
                .canOrder(isStationCanBeOrder(routeStation))
                .showCapacityStatus(eta != null)
                .addTo(this)
        }
    }

    /**
     * Returns true only for a non-null id not yet in the set, and adds it as a side effect, so a
     * true result also claims the id.
     */
    private fun String?.isNotRender(): Boolean {
        return this?.let { renderedBusSet.add(it) } == true
    }

    private fun isTaxiRoute(route: BusRoute?): Boolean {
        return route is GQBusRouteFactory.TaxiRoute
    }

    private fun isTaxi(bus: EstateTransportation?): Boolean {
        if (bus is EstateBus && bus.bus is GQBusFactory.TaxiBus) {
            return true
        }
        return false
    }

    private fun isCycleRoute(route: BusRoute?): Boolean {
        return route?.isCycled ?: false
    }

    /**
     * DEPART, LAST_GONE and NON_STOP count as out of service; every other status counts as in
     * service.
     */
    private fun isInService(status: Estimate.EstimateStatus): Boolean {
        return when (status) {
            Estimate.EstimateStatus.DEPART,
            Estimate.EstimateStatus.LAST_GONE,
            Estimate.EstimateStatus.NON_STOP -> false
            else -> true
        }
    }

    private fun isSameDirectionBus(routeStation: BusRouteStation, bus: EstateTransportation?): Boolean {
        val routeDirection = routeStation.direction
        // A null bus yields a null direction, which matches only when the station's direction is
        // also null.
        val etaDirection = bus?.direction
        return routeDirection == etaDirection
    }

    /**
     * Only BaseBusRouteStation carries an order flag; any other station type cannot be ordered.
     */
    private fun isStationCanBeOrder(station: RouteStation<*, *>): Boolean {
        return when (station) {
            is GQBusRouteStationFactory.BaseBusRouteStation -> station.canOrder
            else -> false
        }
    }
}
