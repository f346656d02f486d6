/*
 * Lets the user choose a taxi date and then one of its times, and returns the combined Date.
 * Schedules reach it as a parcelable list in its arguments through newInstance and are copied into
 * a local list in onCreate. Clicking a date loads that schedule's times into the second list. The
 * confirm button parses both checked entries with a formatter built from TaxiSchedule's patterns,
 * passes the Date to apply and dismisses.
 */
package gov.ks.kaohsiungbus.order.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.fragment.app.DialogFragment
import gov.ks.kaohsiungbus.model.R
import gov.ks.kaohsiungbus.model.pojo.TaxiSchedule
import gov.ks.kaohsiungbus.order.databinding.DialogTaxiScheduleBinding
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import kotlin.jvm.JvmStatic

class TaxiSchedulePickerDialog : DialogFragment() {
    private var _viewBinding: DialogTaxiScheduleBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView.
     */
    private val viewBinding get() = _viewBinding!!

    private lateinit var dateTimeFormat: SimpleDateFormat

    private val schedules = mutableListOf<TaxiSchedule>()

    companion object {
        private const val ARG_SCHEDULES = "schedules"

        @JvmStatic
        fun newInstance(schedules: ArrayList<TaxiSchedule>): TaxiSchedulePickerDialog =
            TaxiSchedulePickerDialog().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList(ARG_SCHEDULES, schedules)
                }
            }
    }

    fun setSchedule(schedules: List<TaxiSchedule>) {
        this.schedules.clear()
        this.schedules.addAll(schedules)
    }

    /**
     * Not saved with the fragment, so after recreation it is null, and confirming only dismisses.
     */
    var apply: ((schedule: Date) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dateTimeFormat =
            SimpleDateFormat("${TaxiSchedule.dateFormatStr} ${TaxiSchedule.timeFormatStr}", Locale.getDefault())
        // When arguments hold a list, it replaces anything passed to setSchedule before onCreate.
        arguments?.getParcelableArrayList<TaxiSchedule>(ARG_SCHEDULES)?.let { schedule ->
            setSchedule(schedule)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _viewBinding = DialogTaxiScheduleBinding.inflate(inflater)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // ArrayAdapter shows each schedule through its toString, the same text later parsed as the
        // date part.
        viewBinding.taxiScheduleDate.setAdapter(
            ArrayAdapter(
                requireContext(),
                android.R.layout.simple_list_item_1,
                android.R.id.text1,
                schedules,
            )
        )
        viewBinding.taxiScheduleDate.setOnItemClickListener { _, _, position, _ ->
            viewBinding.taxiScheduleDate.setItemChecked(position, true)
            // A fresh adapter on each date click, so the time list always shows the times of the
            // last date clicked.
            viewBinding.taxiScheduleTime.setAdapter(
                ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, android.R.id.text1,
                    schedules[position].times)
            )
        }
        viewBinding.taxiScheduleTime.setOnItemClickListener { _, _, position, _ ->
            viewBinding.taxiScheduleTime.setItemChecked(position, true)
        }


        viewBinding.dialogButtonPanel.dialogButtonLeft.text = getString(R.string.cancel)
        viewBinding.dialogButtonPanel.dialogButtonLeft.setOnClickListener {
            dismiss()
        }
        viewBinding.dialogButtonPanel.dialogButtonRight.setOnClickListener {
            val selectDate = getSelectionDateTime()
            // With no full selection the result is null, and the dialog stays open.
            selectDate?.let {
                apply?.invoke(it)
                dismiss()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the views be collected while the fragment itself lives on.
        _viewBinding = null
    }

    private fun getSelectionDateTime(): Date? {
        val dateCheckPosition = viewBinding.taxiScheduleDate.checkedItemPosition
        val timeCheckPosition = viewBinding.taxiScheduleTime.checkedItemPosition

        // checkedItemPosition is negative when nothing is checked, so both lists need a pick.
        return if (dateCheckPosition >= 0 && timeCheckPosition >= 0) {
            // Date text and time text joined by one space, matching the "date time" pattern given
            // to the formatter in onCreate; text that does not fit makes parse throw.
            val selectDateStr =
                "${schedules[dateCheckPosition]} ${schedules[dateCheckPosition].times[timeCheckPosition]}"
            dateTimeFormat.parse(selectDateStr)
        } else {
            null
        }
    }
}
