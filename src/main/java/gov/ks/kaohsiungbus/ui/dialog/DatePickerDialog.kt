/*
 * Wraps the platform date picker in a DialogFragment that opens on today's date. A hook set by the
 * caller receives the built platform dialog before it is returned, and the chosen date goes to a
 * second callback.
 */
package gov.ks.kaohsiungbus.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.widget.DatePicker
import androidx.fragment.app.DialogFragment
import java.util.Calendar

class DatePickerDialog : DialogFragment(), android.app.DatePickerDialog.OnDateSetListener {

    private var onCreate: ((android.app.DatePickerDialog) -> Unit)? = null
    private var onPick: ((year: Int, month: Int, dayOfMonth: Int) -> Unit)? = null

    fun setOnCreate(onCreate: (android.app.DatePickerDialog) -> Unit) { this.onCreate = onCreate }
    fun setOnPick(onPick: (year: Int, month: Int, dayOfMonth: Int) -> Unit) { this.onPick = onPick }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Use the current date as the default date in the date picker
        val c = Calendar.getInstance()
        val year = c.get(Calendar.YEAR)
        // Calendar months start at zero, so March gives 2; onDateSet passes the same zero-based
        // month to onPick unchanged.
        val month = c.get(Calendar.MONTH)
        val day = c.get(Calendar.DAY_OF_MONTH)

        // Create a new instance of DatePickerDialog and return it
        val datePickerDialog = android.app.DatePickerDialog(requireActivity(), this, year, month, day)
        // The hook runs before the dialog is returned, so anything it changes is already in place
        // when the dialog shows.
        onCreate?.invoke(datePickerDialog)
        return datePickerDialog
    }

    override fun onDateSet(view: DatePicker?, year: Int, month: Int, day: Int) {
        onPick?.invoke(year, month, day)
    }

}
