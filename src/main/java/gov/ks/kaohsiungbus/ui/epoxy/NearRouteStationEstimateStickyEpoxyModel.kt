/*
 * Binds a header row that shows a Station's name, with a refresh icon that calls the optional
 * click callback. Both the Holder and bind attach a listener to that icon.
 */
package gov.ks.kaohsiungbus.ui.epoxy

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.norbeno.base.Station
import gov.ks.kaohsiungbus.R

abstract class NearRouteStationEstimateStickyEpoxyModel :
    EpoxyModelWithHolder<NearRouteStationEstimateStickyEpoxyModel.Holder>() {
    @EpoxyAttribute
    lateinit var station: Station

    @EpoxyAttribute
    var click: (() -> Unit)? = null

    /**
     * The title and the refresh listener are set per bind, so a recycled holder follows the
     * current model.
     */
    override fun bind(holder: Holder) {
        holder.title.text = station.name
        holder.refresh.setOnClickListener { click?.invoke() }
    }

    inner class Holder : KotlinEpoxyHolder() {
        val title by bind<TextView>(R.id.near_route_station_estimate_sticky_title)
        val refresh by bind<ImageView>(R.id.near_route_station_estimate_sticky_refresh)

        override fun bindView(itemView: View) {
            super.bindView(itemView)
            // Holder is an inner class, so this listener reads click from the model instance that
            // created the holder. bind then replaces it with a listener for the model that is
            // currently bound.
            refresh.setOnClickListener { click?.invoke() }
        }
    }
}
