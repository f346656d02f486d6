/*
 * Builds passed-route rows after whatever the base loading controller adds. Route stations are
 * sorted with a comparator fixed to the current time. Each row is keyed by uniqueIdentify and gets
 * its first estimate.
 */
package gov.ks.kaohsiungbus.route.detail.ui.epoxy

import gov.ks.kaohsiungbus.model.pojo.BusRouteStation
import gov.ks.kaohsiungbus.ui.epoxy.LoadingHolderEpoxyController
import gov.ks.kaohsiungbus.ui.epoxy.RouteStationEstimateComparator
import java.time.LocalTime

class PassedRouteEpoxyController(private val click: ((BusRouteStation) -> Unit)? = null)
    : LoadingHolderEpoxyController<List<BusRouteStation>>() {
    override fun buildModels(data: List<BusRouteStation>?) {
        super.buildModels(data)
        // The time is read once per build, so every comparison in the sort uses the same moment.
        // sortedWith returns a new list and leaves the caller's list unchanged.
        val time = LocalTime.now()
        RouteStationEstimateComparator(time).run {
            data?.sortedWith(this)?.forEach { route ->
                val estimate = route.estimates.firstOrNull()
                passedRoute {
                    id(route.uniqueIdentify)
                    route(route)
                    estimate(estimate)
                    click(click)
                }
            }
        }
    }
}
