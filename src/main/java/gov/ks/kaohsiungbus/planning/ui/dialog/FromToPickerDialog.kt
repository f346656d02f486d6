/*
 * A dialog that shows one map point and lets the user set it as the trip's start or end.
 * newInstance stores a title and a LatLng in the fragment arguments, and onCreate reads them back.
 * onViewCreated fills in or hides the title and sends clicks on both choices to onClick. onClick
 * passes the point, plus whether "from" was tapped, to onPickFromTo and then dismisses. The caller
 * must assign onPickFromTo; it is a plain field and is not stored in the arguments.
 */
package gov.ks.kaohsiungbus.planning.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import com.google.android.gms.maps.model.LatLng

import gov.ks.kaohsiungbus.planning.R

import timber.log.Timber

class FromToPickerDialog : DialogFragment(), View.OnClickListener {
    companion object {
        @JvmStatic
        fun newInstance(title: String, latLng: LatLng): FromToPickerDialog = FromToPickerDialog().apply {
            arguments = Bundle().apply {
                putString(ARG_TITLE, title)
                putParcelable(ARG_LATLNG, latLng)
            }
        }

        private const val ARG_TITLE = "title"
        private const val ARG_LATLNG = "latlng"
    }

    private lateinit var title: String
    private lateinit var latLng: LatLng
    var onPickFromTo: ((latlng: LatLng, isFrom: Boolean) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing title becomes empty, which onViewCreated treats as "hide the title row".
        title = arguments?.getString(ARG_TITLE) ?: ""
        // A failed read is logged, and it falls back to LatLng(0.0, 0.0) just as a missing point
        // does, so latLng is set before any view uses it.
        latLng = try {
            arguments?.getParcelable(ARG_LATLNG) ?: LatLng(0.0, 0.0)
        } catch (e: Exception) {
            Timber.e(e)
            LatLng(0.0, 0.0)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_from_to_picker, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (title.isNotEmpty()) {
            view.findViewById<TextView>(R.id.textView_title).apply {
                text = title
            }
        } else {
            view.findViewById<TextView>(R.id.textView_title).visibility = View.GONE
        }

        view.findViewById<View>(R.id.textView_setFrom).setOnClickListener(this)
        view.findViewById<View>(R.id.textView_setTo).setOnClickListener(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setCanceledOnTouchOutside(true)
        }
    }

    override fun onClick(v: View?) {
        if (v == null) return
        // Any clicked view other than textView_setFrom counts as picking the end, so isFrom is
        // true only for the start choice.
        onPickFromTo?.invoke(latLng, v.id == R.id.textView_setFrom)
        dismiss()
    }
}
