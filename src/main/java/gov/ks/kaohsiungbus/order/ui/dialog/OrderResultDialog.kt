/*
 * Shows the result of an order in a dialog, picking a taxi or bus layout from the order's type and
 * filling an OrderView with it. The order and button callback come through the constructor, not
 * fragment arguments, so a system-recreated instance has neither. The button hands the dialog to
 * the callback, and closing it is left to that callback.
 */
package gov.ks.kaohsiungbus.order.ui.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import gov.ks.kaohsiungbus.model.pojo.room.Order
import gov.ks.kaohsiungbus.order.R
import gov.ks.kaohsiungbus.order.view.widget.OrderView

class OrderResultDialog(private val order: Order? = null, private val click: ((DialogInterface?) -> Unit)? = null) :
    DialogFragment() {

    /**
     * Made again by the system (turned, or restored after the process died), the dialog has lost
     * its order and callback, so it closes.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    /**
     * A null order, as on the default constructor, gets the bus layout.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(
            if (order?.type == gov.ks.kaohsiungbus.model.pojo.Order.Type.TAXI) R.layout.dialog_taxi_order_result else R.layout.dialog_bus_order_result,
            container, false
        )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val orderView = view.findViewById<OrderView>(R.id.orderView)
        order?.let {
            orderView.setOrder(it)
        }
        // The safe call skips a layout without this button, and a null callback makes the click do
        // nothing.
        view.findViewById<TextView>(androidx.core.R.id.dialog_button)?.setOnClickListener {
            click?.invoke(dialog)
        }
    }
}
