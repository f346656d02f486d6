/*
 * A base fragment for order editors, holding two dialog helpers they share. One opens a number
 * picker and sends the chosen value to a callback. The other builds, without showing it, a list
 * dialog of stations drawn by StationAdapter.
 */
package gov.ks.kaohsiungbus.order.ui

import android.widget.AdapterView

import gov.ks.kaohsiungbus.checkAndShow
import gov.ks.kaohsiungbus.model.pojo.BusStation
import gov.ks.kaohsiungbus.ui.ActionBarFragment
import gov.ks.kaohsiungbus.ui.dialog.ListDialog
import gov.ks.kaohsiungbus.ui.dialog.NumberPickerDialog

open class OrderEditorFragment : ActionBarFragment() {

    protected fun showPassengersPickDialog(onPick: (pickedNumber: Int) -> Unit) {
        // The dialog is shown through checkAndShow with the parent fragment manager, under the
        // literal tag "javaClass".
        NumberPickerDialog.newInstance(1, 11).also {
            it.setOnPick(onPick)
        }.checkAndShow(parentFragmentManager, "javaClass")
    }

    protected fun genStationPickDialog(
        stations: List<BusStation>,
        onItemClickListener: AdapterView.OnItemClickListener
    ): ListDialog {
        // Throws a plain Exception when tryRequireContext gives null, so callers must build the
        // dialog only while a context is available.
        val context = tryRequireContext() ?: throw Exception("require context is null")
        return ListDialog(
            adapter = StationAdapter(
                context,
                android.R.layout.simple_list_item_1,
                android.R.id.text1,
                stations
            ),
            onItemClick = onItemClickListener
        )
    }
}
