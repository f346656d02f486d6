/*
 * Shows one passed-route row through a RouteStationEstimate widget. A click passes the route
 * station to the callback. In debuggable builds a long press also toasts the route, the station,
 * and the first ETA's fields. The controller sets route, estimate and click. bind hands route to
 * the widget, and the holder hides the widget's station part once, when its views are bound.
 */
package gov.ks.kaohsiungbus.route.detail.ui.epoxy

import android.view.View
import android.widget.Toast
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import gov.ks.kaohsiungbus.BuildConfig
import gov.ks.kaohsiungbus.R
import gov.ks.kaohsiungbus.model.pojo.BusRouteStation
import gov.ks.kaohsiungbus.model.pojo.Estimate
import gov.ks.kaohsiungbus.ui.epoxy.KotlinEpoxyHolder
import gov.ks.kaohsiungbus.widget.RouteStationEstimate

@EpoxyModelClass(layout = R.layout.item_route_est)
abstract class PassedRouteEpoxyModel : EpoxyModelWithHolder<PassedRouteEpoxyModel.Holder>() {
    @field:EpoxyAttribute
    var click: ((BusRouteStation) -> Unit)? = null

    @field:EpoxyAttribute
    var estimate: Estimate? = null

    /**
     * Left out of the hash, so a row whose only change is route is not treated as changed when
     * Epoxy diffs.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var route: BusRouteStation

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.view.setOnClickListener {
            click?.invoke(route)
        }
        // Only route drives the widget; estimate is read only by the debug long press below.
        holder.routeStationEstimate.setRouteStation(route)
        // In debuggable builds a long press shows the raw estimate details
        if (BuildConfig.DEBUGGABLE) {
            holder.view.setOnLongClickListener {
                // Null values are appended as the text null, so missing fields still show a line
                // in the toast.
                val eta = estimate?.etas?.firstOrNull()
                Toast.makeText(
                    holder.view.context,
                    StringBuilder()
                        .append(route.route?.name)
                        .append('(').append(route.routeId).append(')')
                        .append(" - ")
                        .append(route.station?.name)
                        .append('(').append(route.stationId).append(')')
                        .append('\n')
                        .append("comeBus -> ").append(estimate?.comeBusId)
                        .append('\n')
                        .append("comeTime -> ").append(estimate?.comeTime)
                        .append('\n')
                        .append("direction -> ").append(estimate?.direction)
                        .append('\n')
                        .append("eta1.countdownTime -> ").append(eta?.countdownTime)
                        .append('\n')
                        .append("eta1.time -> ").append(eta?.time)
                        .append('\n')
                        .append("eta1.isLast -> ").append(eta?.isLast)
                        .append('\n')
                        .append("state -> ").append(estimate?.status)
                        .toString(),
                    Toast.LENGTH_LONG
                ).show()
                // Returning true consumes the long press, so the click listener does not fire as
                // well.
                true
            }
        }
    }

    inner class Holder : KotlinEpoxyHolder() {
        val routeStationEstimate: RouteStationEstimate by bind(R.id.route_station_estimate)

        override fun bindView(itemView: View) {
            super.bindView(itemView)
            // bindView runs when the holder binds its item view, not on every bind, so each
            // recycled row keeps the station part hidden without bind doing it again.
            routeStationEstimate.hideStation()
        }
    }
}
