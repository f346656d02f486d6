/*
 * Binds one bus route-station row. The Holder hides the station part of its RouteStationEstimate
 * view once, when the view is attached. bind fills that view from routeStation and makes a tap
 * pass routeStation to the optional click callback. In debuggable builds, a long press also shows
 * a toast with the route and station names and ids, plus the fields of the estimate and of its
 * first eta.
 */
package gov.ks.kaohsiungbus.ui.epoxy

import android.view.View
import android.widget.Toast
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import gov.ks.kaohsiungbus.BuildConfig
import gov.ks.kaohsiungbus.R
import gov.ks.kaohsiungbus.model.pojo.BusRouteStation
import gov.ks.kaohsiungbus.model.pojo.Estimate
import gov.ks.kaohsiungbus.widget.RouteStationEstimate

abstract class NearRouteStationEstimateEpoxyModel :
    EpoxyModelWithHolder<NearRouteStationEstimateEpoxyModel.Holder>() {

    /**
     * Must be set before bind, because reading a lateinit property before it is assigned throws.
     */
    @EpoxyAttribute
    lateinit var routeStation: BusRouteStation

    @EpoxyAttribute
    var estimate: Estimate? = null

    @EpoxyAttribute
    var click: ((BusRouteStation) -> Unit)? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.view.setOnClickListener { click?.invoke(routeStation) }

        holder.routeStationEstimate.setRouteStation(routeStation)

        // The estimate attribute is read only here, so it affects only this debug toast.
        if (BuildConfig.DEBUGGABLE) {
            holder.view.setOnLongClickListener {
                val eta = estimate?.etas?.firstOrNull()
                Toast.makeText(
                    holder.view.context,
                    "${routeStation.route?.name}(${routeStation.routeId}) - ${routeStation.station?.name}(${routeStation.stationId})\n" +
                            "comeBus -> ${estimate?.comeBusId}\n" +
                            "comeTime -> ${estimate?.comeTime}\n" +
                            "direction -> ${estimate?.direction}\n" +
                            "eta1.countdownTime -> ${eta?.countdownTime}\n" +
                            "eta1.time -> ${eta?.time}\n" +
                            "eta1.isLast -> ${eta?.isLast}",
                    Toast.LENGTH_LONG
                ).show()
                // Returning true consumes the long press, so no regular click follows it.
                true
            }
        }
    }

    inner class Holder : KotlinEpoxyHolder() {
        val routeStationEstimate by bind<RouteStationEstimate>(R.id.route_station_estimate)

        override fun bindView(itemView: View) {
            super.bindView(itemView)
            routeStationEstimate.hideStation()
        }
    }

}
