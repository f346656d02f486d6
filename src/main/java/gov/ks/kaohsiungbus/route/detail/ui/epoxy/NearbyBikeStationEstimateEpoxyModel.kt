/*
 * Binds one nearby bike station row: station name, available bikes and spaces, plus the update
 * time and distance when the runtime types carry them. The controller sets station, estimate and
 * click through the generated builder, and bind copies them into the TextViews that Holder
 * resolves from the layout. Because station is DoNotHash, a change to it alone does not count as a
 * model change when Epoxy diffs. Changes to estimate or click do count.
 */
package gov.ks.kaohsiungbus.route.detail.ui.epoxy

import android.text.format.DateFormat
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyAttribute.Option.DoNotHash
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import gov.ks.kaohsiungbus.model.factory.GQBikeStationEstimateFactory
import gov.ks.kaohsiungbus.model.factory.GQBikeStationFactory
import gov.ks.kaohsiungbus.model.pojo.BikeStation
import gov.ks.kaohsiungbus.route.detail.R
import gov.ks.kaohsiungbus.ui.epoxy.KotlinEpoxyHolder

@EpoxyModelClass(layout = R.layout.item_nearby_bike_station_estimate)
abstract class NearbyBikeStationEstimateEpoxyModel : EpoxyModelWithHolder<NearbyBikeStationEstimateEpoxyModel.Holder>() {
    @field:EpoxyAttribute
    var click: ((BikeStation) -> Unit)? = null

    @field:EpoxyAttribute
    var estimate: BikeStation.BikeStationEstimate? = null

    /**
     * Declared lateinit, so bind throws if the builder never set station.
     */
    @EpoxyAttribute(DoNotHash)
    lateinit var station: BikeStation

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.view.setOnClickListener {
            click?.invoke(station)
        }
        // A null estimate or a null count gives an empty string rather than the text null.
        holder.rent.text = estimate?.availableBikes?.toString().orEmpty()
        holder.space.text = estimate?.availableSpaces?.toString().orEmpty()
        holder.station.text = station.name
        (estimate as? GQBikeStationEstimateFactory.BikeStationEstimate)?.run {
            holder.update.text = DateFormat.format(DATE_FORMAT, updateTime)
        }
        (station as? GQBikeStationFactory.NearBikeStation)?.run {
            // Distance is cut to an Int before it goes into the meter string, so 152.8 shows as
            // 152.
            holder.distance.text = holder.distance.context.getString(R.string.value_meter, distance.toInt())
        }
    }

    inner class Holder : KotlinEpoxyHolder() {
        val rent: TextView by bind(R.id.nearby_bike_station_estimate_rent)
        val space: TextView by bind(R.id.nearby_bike_station_estimate_space)
        val station: TextView by bind(R.id.nearby_bike_station_estimate_station)
        val update: TextView by bind(R.id.nearby_bike_station_estimate_update)
        val distance: TextView by bind(R.id.nearby_bike_station_estimate_distance)
    }

    companion object {
        /**
         * The pattern for android.text.format.DateFormat: year, month, day, then 24-hour hours and
         * minutes.
         */
        private const val DATE_FORMAT = "yyyy-MM-dd HH:mm"
    }
}
