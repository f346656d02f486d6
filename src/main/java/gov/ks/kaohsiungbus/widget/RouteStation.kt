/*
 * Compound row that shows a bus route's name, one of its stations, and the destination for a
 * direction. Every constructor runs init, which inflates the layout and caches the three text
 * views. setRouteStation fills the row from one BusRouteStation, while the individual setters let
 * callers fill parts of it directly. hideStation changes the layout for rows that show only the
 * route.
 */
package gov.ks.kaohsiungbus.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.norbeno.base.Direction
import com.norbeno.base.Route
import com.norbeno.base.Station
import gov.ks.kaohsiungbus.R
import gov.ks.kaohsiungbus.model.pojo.BusRouteStation

class RouteStation : ConstraintLayout {
    private lateinit var routeName: TextView
    private lateinit var stationName: TextView
    private lateinit var destination: TextView

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        val view = View.inflate(context, R.layout.view_route_station, this)
        routeName = view.findViewById(R.id.route_station_textView_routeName)
        stationName = view.findViewById(R.id.route_station_textView_stationName)
        destination = view.findViewById(R.id.route_station_textView_routeDestination)
    }

    fun setRouteStation(routeStation: BusRouteStation) {
        // The route name and destination are set only when the route is present, and the station
        // only when the station is present. A missing part leaves that view's previous text in
        // place.
        routeStation.route?.let { setRoute(it); setDestination(it,  routeStation.direction)}
        routeStation.station?.let { setStation(it) }
    }

    /**
     * GONE removes the station from the layout entirely. The route name is then capped at 10 ems
     * wide.
     */
    fun hideStation() {
        stationName.visibility = View.GONE
        routeName.maxEms = 10
    }

    fun setRoute(route: Route) {
        routeName.text = route.name
    }

    fun setStation(station: Station) {
        stationName.text = station.name
    }

    fun setDestination(route: Route, direction: Direction) {
        // The destination for the given direction is formatted into the to_value string resource.
        destination.text = resources.getString(R.string.to_value, route.getDestination(direction))
    }
}
