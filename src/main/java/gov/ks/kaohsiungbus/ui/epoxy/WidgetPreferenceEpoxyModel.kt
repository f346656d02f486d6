/*
 * Binds one favorite station's widget preference to a list row that shows the station through a
 * RouteStation view next to an on/off switch. Tapping anywhere on the row clicks the switch, and
 * every change the user makes to the switch goes to the toggle callback together with the same
 * preference object. Route and station are only used in debuggable builds, where a long press
 * shows their names and ids in a toast.
 */
package gov.ks.kaohsiungbus.ui.epoxy

import android.widget.Toast
import androidx.appcompat.widget.SwitchCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import gov.ks.kaohsiungbus.BuildConfig
import gov.ks.kaohsiungbus.R
import gov.ks.kaohsiungbus.model.pojo.BusRoute
import gov.ks.kaohsiungbus.model.pojo.BusStation
import gov.ks.kaohsiungbus.model.pojo.room.FavoriteStationWidgetPreference
import gov.ks.kaohsiungbus.widget.RouteStation

abstract class WidgetPreferenceEpoxyModel : EpoxyModelWithHolder<WidgetPreferenceEpoxyModel.Holder>() {

    /**
     * Looks up the row's two views by the ids route_station and enable.
     */
    inner class Holder : KotlinEpoxyHolder() {
        val routeStation by bind<RouteStation>(R.id.route_station)
        val enable by bind<SwitchCompat>(R.id.enable)
    }

    @EpoxyAttribute
    lateinit var stationWithPreference: FavoriteStationWidgetPreference

    @EpoxyAttribute
    var route: BusRoute? = null

    @EpoxyAttribute
    var station: BusStation? = null

    @EpoxyAttribute
    var toggle: ((FavoriteStationWidgetPreference, Boolean) -> Unit)? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        // performClick flips the switch and fires its checked-change listener, so a tap on the row
        // also reaches toggle.
        holder.view.setOnClickListener {
            holder.enable.performClick()
        }
        // The listener is attached after isChecked is set below, so restoring the stored state
        // does not invoke toggle.
        holder.enable.setOnCheckedChangeListener(null)
        // A missing preference counts as disabled.
        holder.enable.isChecked = stationWithPreference.preference?.is_enable ?: false
        holder.enable.setOnCheckedChangeListener { _, isChecked ->
            toggle?.invoke(stationWithPreference, isChecked)
        }
        holder.routeStation.setRouteStation(stationWithPreference.favoriteStation)

        if (BuildConfig.DEBUGGABLE) {
            holder.view.setOnLongClickListener {
                Toast.makeText(holder.view.context,
                    buildString {
                        // A null route or station appends the text "null", for example "null(null)
                        // - Name(12)".
                        append(route?.name).append('(').append(route?.id).append(')')
                        append(" - ")
                        append(station?.name).append('(').append(station?.id).append(')')
                    }, Toast.LENGTH_LONG).show()
                // Returning true consumes the long press.
                true
            }
        }
    }

}
