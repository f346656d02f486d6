/*
 * After calling the base editable controller's buildModels, adds one widget-preference row for
 * each FavoriteStationWidgetPreference. Each row gets the shared toggle callback, the preference
 * itself, and the route and station of its favourite station.
 */
package gov.ks.kaohsiungbus.ui.epoxy

import gov.ks.kaohsiungbus.model.pojo.room.FavoriteStationWidgetPreference

class WidgetPreferenceEpoxyController(private val toggle: ((FavoriteStationWidgetPreference, Boolean) -> Unit)? = null) :
    EditableEpoxyController<FavoriteStationWidgetPreference>() {
    override fun buildModels(data: List<FavoriteStationWidgetPreference>?) {
        super.buildModels(data)
        data?.forEach {
            widgetPreference {
                val favoriteStation = it.favoriteStation
                // The id combines the route id, the station id and the direction ordinal, so the
                // same route and station in two directions gives two distinct rows.
                id(
                    favoriteStation.routeId,
                    favoriteStation.stationId,
                    favoriteStation.direction.ordinal
                )
                toggle(toggle)
                stationWithPreference(it)
                route(favoriteStation.route)
                station(favoriteStation.station)
            }
        }
    }
}
