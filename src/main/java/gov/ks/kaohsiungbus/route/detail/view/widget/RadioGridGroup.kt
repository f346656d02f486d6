/*
 * Keeps exactly one RadioButton checked among a GridLayout's children. Each RadioButton that is
 * added gets an id if it lacks one and shares childListener. A user's check unchecks the previous
 * button and records the new id, and check and clearCheck do the same from code. setChecked raises
 * protectFromCheckedChange around each change it makes so childListener ignores it, and
 * setCheckedId calls the listener only when the id really changes.
 */
package gov.ks.kaohsiungbus.route.detail.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.CompoundButton
import android.widget.GridLayout
import android.widget.RadioButton

/**
 * A RadioGroup laid out as a grid (android:columnCount): of the RadioButtons it holds, at most one is
 * checked. checkedRadioButtonId is -1 while none is.
 */
class RadioGridGroup @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    GridLayout(context, attrs) {

    interface OnCheckedChangeListener {
        fun onCheckedChanged(group: RadioGridGroup?, checkedId: Int)
    }

    var checkedRadioButtonId: Int = View.NO_ID
        private set

    private var listener: OnCheckedChangeListener? = null
    private var protectFromCheckedChange = false

    private val childListener = CompoundButton.OnCheckedChangeListener { button, isChecked ->
        if (protectFromCheckedChange || !isChecked) return@OnCheckedChangeListener
        setChecked(checkedRadioButtonId, false)
        setCheckedId(button.id)
    }

    fun setOnCheckedChangeListener(listener: OnCheckedChangeListener?) {
        this.listener = listener
    }

    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        if (child is RadioButton) {
            // A generated id lets setChecked find the button later and lets the listener report
            // it.
            if (child.id == View.NO_ID) child.id = View.generateViewId()
            // A button that is already checked when added takes over, so adding a second checked
            // button unchecks the first.
            if (child.isChecked) {
                setChecked(checkedRadioButtonId, false)
                setCheckedId(child.id)
            }
            child.setOnCheckedChangeListener(childListener)
        }
    }

    fun check(id: Int) {
        // Checking the current id again does nothing. clearCheck with nothing checked ends without
        // a callback, since the id stays NO_ID.
        if (id != View.NO_ID && id == checkedRadioButtonId) return
        setChecked(checkedRadioButtonId, false)
        setChecked(id, true)
        setCheckedId(id)
    }

    fun clearCheck() = check(View.NO_ID)

    private fun setCheckedId(id: Int) {
        val changed = id != checkedRadioButtonId
        checkedRadioButtonId = id
        if (changed) listener?.onCheckedChanged(this, id)
    }

    private fun setChecked(id: Int, checked: Boolean) {
        if (id == View.NO_ID) return
        // An id that is not found, or does not belong to a RadioButton, leaves the buttons
        // untouched.
        val button = findViewById<View>(id) as? RadioButton ?: return
        protectFromCheckedChange = true
        button.isChecked = checked
        protectFromCheckedChange = false
    }
}
