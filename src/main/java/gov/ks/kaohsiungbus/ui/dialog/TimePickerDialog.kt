package gov.ks.kaohsiungbus.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.widget.TimePicker
import androidx.fragment.app.DialogFragment
import java.util.Calendar

class TimePickerDialog : DialogFragment(), android.app.TimePickerDialog.OnTimeSetListener {

    private var onPick: ((hourOfDay: Int, minute: Int) -> Unit)? = null

    fun setOnPick(onPick: (hourOfDay: Int, minute: Int) -> Unit) { this.onPick = onPick }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Use the current time as the default values for the picker
        val c = Calendar.getInstance()
        // HOUR_OF_DAY is 0-23, which matches the 24-hour mode set by the last argument.
        val hour = c[Calendar.HOUR_OF_DAY]
        val minute = c[Calendar.MINUTE]

        // Create a new instance of TimePickerDialog and return it
        return android.app.TimePickerDialog(requireActivity(), this, hour, minute, true)
    }

    /**
     * hourOfDay arrives as 0-23; nothing happens if onPick is unset.
     */
    override fun onTimeSet(view: TimePicker?, hourOfDay: Int, minute: Int) {
        onPick?.invoke(hourOfDay, minute)
    }

}
