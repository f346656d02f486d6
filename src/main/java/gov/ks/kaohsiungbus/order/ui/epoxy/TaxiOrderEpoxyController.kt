/*
 * Builds a flat taxi order list with no sections or sticky headers. Each order becomes one row
 * that carries the click and delete callbacks and the inherited editable flag.
 */
package gov.ks.kaohsiungbus.order.ui.epoxy

import gov.ks.kaohsiungbus.model.pojo.room.Order
import gov.ks.kaohsiungbus.ui.epoxy.EditableEpoxyController

class TaxiOrderEpoxyController(
    private val click: ((Order) -> Unit)? = null,
    private val delete: ((Order) -> Unit)? = null
) : EditableEpoxyController<Order>() {
    override fun buildModels(data: List<Order>?) {
        super.buildModels(data)
        // A null list adds no rows.
        data?.forEachIndexed { index, order ->
            taxiOrder {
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
