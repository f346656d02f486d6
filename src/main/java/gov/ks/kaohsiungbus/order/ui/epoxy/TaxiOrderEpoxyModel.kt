/*
 * Defines the row for one taxi order. Bind fills the text views with the order's route, stations,
 * boarding time and passenger count. Taps on the row and on the delete icon invoke the callbacks
 * with the bound order, and the icon shows only while editable is true.
 */
package gov.ks.kaohsiungbus.order.ui.epoxy

import android.text.format.DateFormat
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import gov.ks.kaohsiungbus.model.pojo.BusStation
import gov.ks.kaohsiungbus.model.pojo.room.Order
import gov.ks.kaohsiungbus.order.R
import gov.ks.kaohsiungbus.order.view.widget.boardingTimeFormat
import gov.ks.kaohsiungbus.ui.epoxy.KotlinEpoxyHolder

@EpoxyModelClass(layout = R.layout.item_taxi_order)
abstract class TaxiOrderEpoxyModel : EpoxyModelWithHolder<TaxiOrderEpoxyModel.Holder>() {
    @EpoxyAttribute
    var editable: Boolean = true

    @EpoxyAttribute
    var click: ((Order) -> Unit)? = null

    @EpoxyAttribute
    var delete: ((Order) -> Unit)? = null

    @EpoxyAttribute
    lateinit var order: Order

    @EpoxyAttribute
    var depStation: BusStation? = null

    @EpoxyAttribute
    var destStation: BusStation? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.view.setOnClickListener {
            click?.invoke(order)
        }
        // A missing route or station sets null text, so that view shows empty.
        holder.route.text = order.route?.name
        holder.departure.text = depStation?.name
        holder.destination.text = destStation?.name
        // The time is formatted by the platform DateFormat with the boardingTimeFormat pattern
        // from the widget package, and toString turns the returned CharSequence into plain text.
        holder.boarding.text = DateFormat.format(boardingTimeFormat, order.boardingTime).toString()
        holder.passengers.text = order.passengers.toString()
        // This is set on every bind so that a recycled row never invokes delete with a previous
        // order.
        holder.delete.setOnClickListener {
            delete?.invoke(order)
        }
        holder.delete.visibility = if (editable) View.VISIBLE else View.GONE

    }

    inner class Holder : KotlinEpoxyHolder() {
        val route: TextView by bind(R.id.taxi_order_textView_route)
        val departure by bind<TextView>(R.id.taxi_order_textView_departure_station)
        val destination by bind<TextView>(R.id.taxi_order_textView_destination_station)
        val boarding by bind<TextView>(R.id.taxi_order_textView_boarding_time)
        val passengers by bind<TextView>(R.id.taxi_order_textView_passengers)
        val taxi by bind<TextView>(R.id.taxi_order_textView_taxi)
        val delete by bind<ImageView>(R.id.taxi_order_imageView_delete)
    }
}
