/*
 * Binds one station row: name, estimated-time text, status dot, vehicle icon, and nearby bike and
 * metro buttons, and wires each of them to its click callback. The time text and a single color
 * are computed together, and that color tints the time, the station name and the dot. The
 * accessibility description is assembled last from the text already set on the views.
 */
package gov.ks.kaohsiungbus.route.detail.ui.epoxy

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import gov.ks.kaohsiungbus.BuildConfig
import gov.ks.kaohsiungbus.model.R
import gov.ks.kaohsiungbus.model.domain.EstateTransportation
import gov.ks.kaohsiungbus.model.pojo.BusRouteStation
import gov.ks.kaohsiungbus.model.pojo.Estimate
import gov.ks.kaohsiungbus.model.pojo.MetroStation
import gov.ks.kaohsiungbus.ui.epoxy.KotlinEpoxyHolder
import gov.ks.kaohsiungbus.widget.EstateBusIcon

@EpoxyModelClass(layout = R.layout.item_route_estimate)
abstract class RouteEstimateEpoxyModel : EpoxyModelWithHolder<RouteEstimateEpoxyModel.Holder>() {

    @EpoxyAttribute lateinit var station: BusRouteStation

    @EpoxyAttribute var estimate: Estimate? = null

    @EpoxyAttribute var eta: Estimate.ETA? = null

    @EpoxyAttribute lateinit var status: Estimate.EstimateStatus

    @EpoxyAttribute var bus: EstateTransportation? = null

    @EpoxyAttribute var canOrder: Boolean = false

    @EpoxyAttribute var showCapacityStatus: Boolean = false

    @EpoxyAttribute var click: ((BusRouteStation) -> Unit)? = null

    @EpoxyAttribute var busClick: ((BusRouteStation, EstateTransportation) -> Unit)? = null

    @EpoxyAttribute var bikeStationClick: ((BusRouteStation) -> Unit)? = null

    @EpoxyAttribute var metroStationClick: ((MetroStation) -> Unit)? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.view.setOnClickListener {
            click?.invoke(station)
        }
        holder.bus.setCapacityStatusVisible(showCapacityStatus)
        // With no vehicle, the icon is made INVISIBLE rather than GONE, so the row keeps its
        // space.
        bus?.let { bus ->
            holder.bus.setBus(bus)
            holder.bus.setOnClickListener {
                // Reads the model's bus when clicked; it is non-null because this listener is set
                // only in the non-null branch.
                busClick?.invoke(station, this@RouteEstimateEpoxyModel.bus!!)
            }
        } ?: run {
            holder.bus.visibility = View.INVISIBLE
        }
        // Fallback color, used when the row has no estimate at all; the time text is then empty.
        val statusColor = ContextCompat.getColor(holder.dot.context, Estimate.EstimateStatus.LAST_GONE.color)
        // With an estimate, the color follows the status. With an ETA, ENTERING shows its plain
        // string, while COME_TIME and COMING_IN_FEW_MIN format their string with the ETA time,
        // e.g. a time of 5 fills the placeholder with 5. Any other status shows nothing. Without
        // an ETA, LAST_GONE, DEPART and NON_STOP show their string and any other status shows the
        // estimate's comeTime.
        val time = estimate?.let { _ ->
            val color = ContextCompat.getColor(holder.dot.context, status.color)
            (eta?.let { eta ->
                when (val status = status) {
                    is Estimate.EstimateStatus.ENTERING -> {
                        holder.time.context.getString(status.str)
                    }
                    is Estimate.EstimateStatus.COME_TIME,
                    Estimate.EstimateStatus.COMING_IN_FEW_MIN -> {
                        holder.time.context.getString(status.str, eta.time)
                    }
                    else -> {
                        ""
                    }
                }
            } ?: run {
                when (status) {
                    Estimate.EstimateStatus.LAST_GONE,
                    Estimate.EstimateStatus.DEPART,
                    Estimate.EstimateStatus.NON_STOP -> {
                        holder.time.context.getString(status.str)
                    }
                    else -> {
                        // Safe because this branch runs inside the estimate let block.
                        estimate!!.comeTime
                    }
                }
            }).let { it to color }
        } ?: run {
            "" to statusColor
        }
        setTime(holder.time, time.first, time.second)
        setStation(holder.station, station.station?.name, time.second)
        setDot(holder.dot, time.second)
        holder.bike.visibility = if (station.hasNearBikeStation()) View.VISIBLE else View.GONE
        holder.bike.setOnClickListener {
            bikeStationClick?.invoke(station)
        }
        holder.mrt.visibility = if (station.hasNearMetroStation()) View.VISIBLE else View.GONE
        holder.mrt.setOnClickListener {
            // Only the first nearby metro station is passed; the button is visible only when one
            // exists.
            metroStationClick?.invoke(station.nearMetroStations.first())
        }
        // In debuggable builds a long press shows the station name and id in a toast.
        if (BuildConfig.DEBUGGABLE) {
            holder.view.setOnLongClickListener {
                Toast.makeText(holder.view.context, "${station.station?.name}(${station.station?.id})", Toast.LENGTH_LONG).show()
                true
            }
        }
        // A null bus description becomes an empty string, so the text still joins the time and
        // station name.
        holder.view.contentDescription = "${holder.bus.contentDescription ?: ""} ${holder.time.text} ${holder.station.text}"
    }

    private fun setTime(time: TextView, timeStr: String, status: Int) {
        time.text = timeStr
        time.setTextColor(status)
    }

    private fun setStation(station: TextView, text: String?, stateColor: Int) {
        station.text = text
        station.setTextColor(stateColor)
    }

    /**
     * An orderable stop shows the bell with no tint, whatever the status. A NON_STOP status shows
     * the clear icon, and any other status shows the oval; both are tinted with the state color.
     */
    private fun setDot(dot: ImageView, stateColor: Int) {
        if (canOrder) {
            dot.setImageResource(R.drawable.ic_bells_48)
            dot.setColorFilter(null)
        } else {
            when (status) {
                Estimate.EstimateStatus.NON_STOP -> {
                    dot.setImageResource(gov.ks.kaohsiungbus.R.drawable.ic_clear_24)
                    dot.setColorFilter(stateColor)
                }
                else -> {
                    dot.setImageResource(R.drawable.oval_color_primary)
                    dot.setColorFilter(stateColor)
                }
            }
        }
    }

    /**
     * Each view is looked up by its id through the holder's bind delegate.
     */
    inner class Holder : KotlinEpoxyHolder() {

        val bus: EstateBusIcon by bind(gov.ks.kaohsiungbus.route.detail.R.id.item_route_estimate_bus)
        val station: TextView by bind(gov.ks.kaohsiungbus.route.detail.R.id.item_route_estimate_textView_station)
        val time: TextView by bind(gov.ks.kaohsiungbus.route.detail.R.id.item_route_estimate_textView_time)
        val dot: ImageView by bind(gov.ks.kaohsiungbus.route.detail.R.id.item_route_estimate_imageView_status)
        val mrt: ImageView by bind(gov.ks.kaohsiungbus.route.detail.R.id.item_route_estimate_mrt)
        val bike: ImageView by bind(gov.ks.kaohsiungbus.route.detail.R.id.item_route_estimate_bike)
    }
}
