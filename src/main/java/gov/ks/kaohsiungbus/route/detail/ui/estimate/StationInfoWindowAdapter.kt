/*
 * Supplies a custom Google Maps info window for markers whose tag is a BusRouteStation, showing
 * the station name, icons for nearby bike and metro stations, and an arrival subtitle. A single
 * layout is inflated up front, and the inner holder looks up its views lazily. Each bind rewrites
 * that same view in place and returns it, so every call replaces the previous marker's content.
 * Markers with any other tag get null from both callbacks, so the map uses its default window.
 */
package gov.ks.kaohsiungbus.route.detail.ui.estimate

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.android.gms.maps.GoogleMap.InfoWindowAdapter
import com.google.android.gms.maps.model.Marker
import gov.ks.kaohsiungbus.model.pojo.BusRouteStation
import gov.ks.kaohsiungbus.model.pojo.Estimate

class StationInfoWindowAdapter(context: Context) : InfoWindowAdapter {

    /**
     * Inflated once with no parent, so every station marker is shown with this one View instance.
     */
    private val view = LayoutInflater.from(context)
        .inflate(gov.ks.kaohsiungbus.model.R.layout.item_station_info, null)

    /**
     * Lazy, so the child views are only looked up when the first station marker opens its window.
     */
    private val viewHolder by lazy {
        InfoWindowViewHolder(view)
    }

    override fun getInfoContents(marker: Marker): View? = null

    override fun getInfoWindow(marker: Marker): View? {
        val tag = marker.tag
        if (tag is BusRouteStation) {
            return viewHolder.bind(tag)
        }
        return null
    }

    inner class InfoWindowViewHolder(containerView: View) {
        val title: TextView = containerView.findViewById(gov.ks.kaohsiungbus.model.R.id.station_info_title)
        val subtitle: TextView = containerView.findViewById(gov.ks.kaohsiungbus.model.R.id.station_info_subtitle)
        val bike: ImageView = containerView.findViewById(gov.ks.kaohsiungbus.model.R.id.station_info_bike)
        val mrt: ImageView = containerView.findViewById(gov.ks.kaohsiungbus.model.R.id.station_info_mrt)

        init {
            // Set once at construction; bind never hides the subtitle and only changes its text.
            subtitle.visibility = View.VISIBLE
        }


        fun bind(station: BusRouteStation): View {
            title.text = station.station?.name
            bike.visibility = if (station.hasNearBikeStation()) View.VISIBLE else View.GONE
            mrt.visibility = if (station.hasNearMetroStation()) View.VISIBLE else View.GONE


            // Only the first estimate and its first eta are shown; an empty estimates list blanks
            // the subtitle.
            val estimate = station.estimates.firstOrNull()
            if (estimate == null) {
                subtitle.text = ""
                return view
            }

            val eta = estimate.etas.firstOrNull()
            if (eta == null) {
                // With no eta, DEPART (matched by type), LAST_GONE and NON_STOP show their own
                // string, and any other status shows the raw comeTime text.
                subtitle.text = estimate.status.let {
                    if (it is Estimate.EstimateStatus.DEPART ||
                            it == Estimate.EstimateStatus.LAST_GONE ||
                        it == Estimate.EstimateStatus.NON_STOP
                    ) subtitle.context.getString(it.str)
                    else estimate.comeTime
                }
            } else {
                // A null eta time becomes 0, so COMING_IN_FEW_MIN with no time is formatted with
                // 0.
                val min = eta.time ?: 0
                // ENTERING and NON_STOP ignore min, while COME_TIME and COMING_IN_FEW_MIN format
                // it into their own string; any other status shows value_minute, so time 5 formats
                // that string with 5.
                subtitle.text = when (val status = eta.etaStatus) {
                    is Estimate.EstimateStatus.ENTERING,
                    Estimate.EstimateStatus.NON_STOP -> subtitle.context.getString(status.str)
                    is Estimate.EstimateStatus.COME_TIME,
                    Estimate.EstimateStatus.COMING_IN_FEW_MIN -> subtitle.context.getString(status.str, min)
                    else -> subtitle.context.getString(gov.ks.kaohsiungbus.R.string.value_minute, min)
                }
            }


            return view
        }
    }
}
