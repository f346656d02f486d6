/*
 * Composite row that pairs a RouteStation view with an ETA view from one inflated layout.
 * setRouteStation forwards the whole BusRouteStation to the RouteStation child and the first
 * estimate, if any, to the ETA child. The hideStation and setETA methods just forward to those
 * children.
 */
package gov.ks.kaohsiungbus.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import gov.ks.kaohsiungbus.R
import gov.ks.kaohsiungbus.model.pojo.BusRouteStation
import gov.ks.kaohsiungbus.model.pojo.Estimate

class RouteStationEstimate : ConstraintLayout {
    /**
     * Both children are looked up in init, which every constructor calls, so they are set before
     * any public method runs.
     */
    private lateinit var routeStation: RouteStation
    private lateinit var eta: ETA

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
        val view = View.inflate(context, R.layout.view_route_station_estimate, this)
        routeStation = view.findViewById(R.id.route_est_routeStation)
        eta = view.findViewById(R.id.route_est_eta)
    }

    fun setRouteStation(busRouteStation: BusRouteStation) {
        routeStation.setRouteStation(busRouteStation)
        // Only the first estimate is shown. An empty list leaves the ETA view unchanged.
        busRouteStation.estimates.firstOrNull()?.let { setETA(it) }
    }

    fun hideStation() {
        routeStation.hideStation()
    }

    fun setETA(estimate: Estimate) {
        eta.setEstimate(estimate)
    }
}
