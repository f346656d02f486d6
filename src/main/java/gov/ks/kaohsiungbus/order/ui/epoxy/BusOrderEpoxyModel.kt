/*
 * Defines the row for one bus order. The controller sets the attributes, and bind pushes them into
 * an OrderView and a delete icon. Taps on the row or the icon invoke the matching callback with
 * the bound order.
 */
package gov.ks.kaohsiungbus.order.ui.epoxy

import android.view.View
import android.widget.ImageView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import gov.ks.kaohsiungbus.model.pojo.BusStation
import gov.ks.kaohsiungbus.model.pojo.room.Order
import gov.ks.kaohsiungbus.order.R
import gov.ks.kaohsiungbus.order.view.widget.OrderView
import gov.ks.kaohsiungbus.ui.epoxy.KotlinEpoxyHolder

@EpoxyModelClass(layout = R.layout.item_bus_order)
abstract class BusOrderEpoxyModel : EpoxyModelWithHolder<BusOrderEpoxyModel.Holder>() {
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


    /**
     * Listeners are reset on every bind so that a recycled view never keeps a callback tied to an
     * earlier order.
     */
    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.view.setOnClickListener {
            click?.invoke(order)
        }
        holder.delete.setOnClickListener {
            delete?.invoke(order)
        }
        holder.order.setOrder(order)
        holder.order.departureStation.text = depStation?.name
        holder.order.destinationStation.text = destStation?.name
        // GONE, unlike INVISIBLE, frees the icon's space when editing is off.
        holder.delete.visibility = if (editable) View.VISIBLE else View.GONE

    }

    inner class Holder : KotlinEpoxyHolder() {
        val order by bind<OrderView>(R.id.order)
        val delete by bind<ImageView>(R.id.order_delete)

    }
}
