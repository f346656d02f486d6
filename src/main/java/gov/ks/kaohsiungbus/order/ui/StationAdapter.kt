/*
 * An ArrayAdapter for bus stations that shows each station's name in the given text view, in place
 * of the default text.
 */
package gov.ks.kaohsiungbus.order.ui

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import gov.ks.kaohsiungbus.model.pojo.BusStation

class StationAdapter(
    context: Context,
    resource: Int,
    private val textViewResourceId: Int,
    stations: List<BusStation>
) : ArrayAdapter<BusStation>(context, resource, textViewResourceId, stations) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // The superclass first creates or reuses the row and fills the text view. The name then
        // overwrites that text, and a missing item leaves the text null.
        super.getView(position, convertView, parent)
            .also { row ->
                val holder = row.findViewById<TextView>(textViewResourceId)
                val station = getItem(position)
                holder.text = station?.name
            }.let {
                return it
            }
    }
}
