/*
 * Builds the bus order list in two sections, each under its own sticky header. Orders not yet
 * expired at build time come first under an accent-coloured header, and expired orders follow
 * under a grey one. Each order becomes one row that carries the controller's callbacks and the
 * inherited editable flag, so rebuilding the models is how new data or a change of edit mode
 * reaches the rows.
 */
package gov.ks.kaohsiungbus.order.ui.epoxy

import gov.ks.kaohsiungbus.R
import gov.ks.kaohsiungbus.model.pojo.room.Order
import gov.ks.kaohsiungbus.ui.epoxy.EditableEpoxyController
import java.util.Calendar

class BusOrderEpoxyController(
    private val click: ((Order) -> Unit)? = null,
    private val cancel: ((Order) -> Unit)? = null,
    private val delete: ((Order) -> Unit)? = null
) : EditableEpoxyController<Order>() {
    /**
     * Only section header models report as sticky, so each header stays pinned while its section
     * scrolls.
     */
    override fun isStickyHeader(position: Int): Boolean {
        return adapter.getModelAtPosition(position) is BusOrderStickyEpoxyModel
    }

    override fun buildModels(data: List<Order>?) {
        super.buildModels(data)
        if (data == null) return

        // The time is taken once, so every order is judged against the same instant; with three
        // orders where one has expired, two rows follow the first header and one follows the
        // second.
        val now = Calendar.getInstance().time
        val (availableOrders, expiredOrders) = data.partition { !it.isExpired(now) }
        busOrderSticky {
            id(R.string.current_order)
            titleRes(R.string.current_order)
            colorRes(gov.ks.kaohsiungbus.model.R.color.accent)
        }
        availableOrders.forEachIndexed { index, order ->
            busOrder {
                id(if (order is Order) order._id else index)
                editable(editable)
                click(click)
                // Rows that are still current send their delete button to the cancel callback,
                // while expired rows below send it to delete.
                delete(cancel)
                order(order)
                depStation(order.departureStation)
                destStation(order.destinationStation)
            }
        }
        busOrderSticky {
            id(R.string.expired_order)
            titleRes(R.string.expired_order)
            colorRes(android.R.color.darker_gray)
        }
        expiredOrders.forEachIndexed { index, order ->
            busOrder {
                id(if (order is Order) order._id else index)
                editable(editable)
                click(click)
                delete(delete)
                order(order)
                depStation(order.departureStation)
                destStation(order.destinationStation)
            }
        }
    }
}
