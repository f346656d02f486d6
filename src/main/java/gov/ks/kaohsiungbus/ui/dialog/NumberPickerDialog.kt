/*
 * Lets the user pick a whole number from a list that runs from the from argument up to, but not
 * including, to. The choice is parsed back from the row text and passed to onPick before the
 * dialog closes. Both bounds travel in the arguments set by newInstance.
 */
package gov.ks.kaohsiungbus.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import gov.ks.kaohsiungbus.model.R
import timber.log.Timber

class NumberPickerDialog : DialogFragment(), AdapterView.OnItemClickListener {

    companion object {
        @JvmStatic
        fun newInstance(from: Int, to: Int): NumberPickerDialog {
            val args = Bundle()
            args.putInt(ARG_FROM, from)
            args.putInt(ARG_TO, to)
            return NumberPickerDialog().apply { arguments = args }
        }

        private const val ARG_FROM = "from"
        private const val ARG_TO = "to"
    }

    private var onPick: ((number: Int) -> Unit)? = null

    fun setOnPick(onPick: (number: Int) -> Unit) { this.onPick = onPick }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the untitled style is in place before the dialog is built.
        setStyle(STYLE_NO_TITLE, R.style.AppTheme_Dialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val from = arguments?.getInt(ARG_FROM) ?: 0
        // A missing key also reads as 0, so with no arguments the range is 0 until 0 and the list
        // is empty.
        val to = arguments?.getInt(ARG_TO) ?: 0

        return ListView(requireContext()).apply {
            layoutParams =
                RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            divider = null
            // until excludes the upper bound: from 1 and to 5 list 1, 2, 3, 4, and any from at or
            // above to gives an empty list.
            adapter = ArrayAdapter(
                requireContext(),
                android.R.layout.simple_list_item_1,
                (from until to).map { it.toString() }.toTypedArray()
            )
            onItemClickListener = this@NumberPickerDialog
        }
    }

    override fun onItemClick(
        parent: AdapterView<*>?, view: View?, position: Int,
        id: Long,
    ) {
        val number = try {
            // Each row holds a number's string, so parsing gives back that number; any failure is
            // logged and reported as -1.
            parent?.adapter?.getItem(position).toString().toInt()
        } catch (e: Exception) {
            Timber.e(e)
            -1
        }
        // onPick runs before dismiss; without a callback, a tap only closes the dialog.
        onPick?.invoke(number)
        dismiss()
    }

}
