/*
 * Defines the Epoxy model for one saved favorite route-station row. bind hands favoriteStation to
 * the RouteStationEstimate widget and to the click and delete callbacks, and hides the delete icon
 * when editable is false. In debuggable builds a long press on the row shows the route and station
 * names and ids.
 */
package gov.ks.kaohsiungbus.favorite.ui.epoxy

import android.view.View
import android.widget.ImageView
import android.widget.Toast
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import gov.ks.kaohsiungbus.BuildConfig
import gov.ks.kaohsiungbus.R
import gov.ks.kaohsiungbus.model.pojo.BusRoute
import gov.ks.kaohsiungbus.model.pojo.BusRouteStation
import gov.ks.kaohsiungbus.model.pojo.BusStation
import gov.ks.kaohsiungbus.model.pojo.Estimate
import gov.ks.kaohsiungbus.model.pojo.room.FavoriteStation
import gov.ks.kaohsiungbus.ui.epoxy.KotlinEpoxyHolder
import gov.ks.kaohsiungbus.widget.RouteStationEstimate

@EpoxyModelClass(layout = R.layout.item_route_est)
abstract class FavoriteEstimateEpoxyModel : EpoxyModelWithHolder<FavoriteEstimateEpoxyModel.Holder>() {

    @EpoxyAttribute
    var editable = true

    @EpoxyAttribute
    var click: ((BusRouteStation) -> Unit)? = null

    @EpoxyAttribute
    var delete: ((BusRouteStation) -> Unit)? = null

    @EpoxyAttribute
    var estimate: Estimate? = null

    /**
     * Must be set before bind runs, or reading it throws UninitializedPropertyAccessException. It
     * is passed wherever a BusRouteStation is expected, so FavoriteStation must be a subtype of
     * it.
     */
    @EpoxyAttribute
    lateinit var favoriteStation: FavoriteStation
    @EpoxyAttribute
    var route: BusRoute? = null
    @EpoxyAttribute
    var station: BusStation? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        // Listeners are set again on every bind because Epoxy reuses holders. Each lambda reads
        // the callback property only when the click happens, so a null callback just makes the
        // click do nothing.
        holder.view.setOnClickListener { click?.invoke(favoriteStation) }
        holder.delete.setOnClickListener { delete?.invoke(favoriteStation) }
        holder.routeStationEstimate.setRouteStation(favoriteStation)
        // GONE frees the icon's space in the layout, where INVISIBLE would leave a gap.
        holder.delete.visibility = if (editable) View.VISIBLE else View.GONE

        // Debug builds show route and station ids on long press
        if (BuildConfig.DEBUGGABLE) {
            holder.view.setOnLongClickListener {
                Toast.makeText(
                    holder.view.context,
                    "${route?.name}(${route?.id}) - ${station?.name}(${station?.id})",
                    Toast.LENGTH_LONG
                ).show()
                // Returning true consumes the long press, so the normal click listener does not
                // fire as well.
                true
            }
        }
    }

    inner class Holder : KotlinEpoxyHolder() {
        val routeStationEstimate: RouteStationEstimate by bind(R.id.route_station_estimate)
        val delete: ImageView by bind(R.id.favorite_imageView_delete)
    }
}
