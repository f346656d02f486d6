/*
 * Turns the favorite stations into one estimate row each. Every row gets the click and delete
 * callbacks, the editable flag, the route and stop, and the stop's first arrival estimate.
 */
package gov.ks.kaohsiungbus.favorite.ui.epoxy

import gov.ks.kaohsiungbus.model.pojo.BusRouteStation
import gov.ks.kaohsiungbus.model.pojo.room.FavoriteStation
import gov.ks.kaohsiungbus.ui.epoxy.EditableEpoxyController

internal class FavoriteEstimateEpoxyController(
    private val click: ((BusRouteStation) -> Unit)? = null,
    private val delete: ((BusRouteStation) -> Unit)? = null
) : EditableEpoxyController<FavoriteStation>() {

    override fun buildModels(data: List<FavoriteStation>?) {
        super.buildModels(data)
        data?.forEach { station ->
            favoriteEstimate {
                // Route, stop and direction together form the id, so one stop served in two
                // directions gets two rows.
                id(station.routeId, station.stationId, station.direction.ordinal)
                editable(editable)
                click(click)
                delete(delete)
                favoriteStation(station)
                route(station.route)
                station(station.station)
                // An empty estimates list binds null.
                estimate(station.estimates.firstOrNull())
            }
        }
    }
}
