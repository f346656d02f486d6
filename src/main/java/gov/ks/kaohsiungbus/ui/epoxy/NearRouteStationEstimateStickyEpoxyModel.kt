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
     * Only the title changes per bind; the refresh listener is attached once in Holder.bindView.
     */
    override fun bind(holder: Holder) {
        holder.title.text = station.name
    }

    inner class Holder : KotlinEpoxyHolder() {
        val title by bind<TextView>(R.id.near_route_station_estimate_sticky_title)
        val refresh by bind<ImageView>(R.id.near_route_station_estimate_sticky_refresh)

        override fun bindView(itemView: View) {
            super.bindView(itemView)
            // A null click makes the refresh icon do nothing.
            refresh.setOnClickListener { click?.invoke() }
        }
    }
}
