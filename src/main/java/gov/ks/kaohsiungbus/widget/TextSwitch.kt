/*
 * Builds a compound widget with a Material switch between two text labels and exposes the switch
 * state as a boolean, where false selects the left label and true the right. Every constructor
 * calls init, which inflates the layout into this group, binds the three children, applies
 * optional label text from the TextSwitch styleable and wires the listeners. Tapping a label sets
 * the state through leftRight. Each resulting change reaches onCheckedChanged and is passed to the
 * optional lambda.
 */
package gov.ks.kaohsiungbus.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.switchmaterial.SwitchMaterial
import gov.ks.kaohsiungbus.R

class TextSwitch : LinearLayout, CompoundButton.OnCheckedChangeListener {
    lateinit var switch: SwitchMaterial
    lateinit var left: TextView
    lateinit var right: TextView

    var onCheckedChangeListener: ((Boolean) -> Unit)? = null

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        val view = View.inflate(context, R.layout.view_text_switch, this)
        switch = view.findViewById(R.id.view_text_switch) as SwitchMaterial
        left = view.findViewById(R.id.view_text_switch_left) as TextView
        right = view.findViewById(R.id.view_text_switch_right) as TextView

        // Stops the switch and labels from taking focus themselves, so focus stays on this group.
        descendantFocusability = FOCUS_BLOCK_DESCENDANTS

        if (attrs != null) {
            val array = context.theme.obtainStyledAttributes(attrs, R.styleable.TextSwitch, 0, 0)
            // Index 0 is the left label, index 1 the right one; each may be a resource or a literal string.
            var stringOrId = array.getResourceId(0, 0)
            // A resource id of 0 means the attribute is absent or holds a literal string;
            // getString then returns null if absent, and the layout's own text stays.
            if (stringOrId != 0) {
                setLeftText(stringOrId)
            } else {
                array.getString(0)?.let { setLeftText(it) }
            }

            stringOrId = array.getResourceId(1, 0)
            if (stringOrId != 0) {
                setRightText(stringOrId)
            } else {
                array.getString(1)?.let { setRightText(it) }
            }
            array.recycle()
        }

        switch.setOnCheckedChangeListener(this)

        // Tapping the label that is already selected changes nothing and notifies no one.
        left.setOnClickListener { leftRight = false }
        right.setOnClickListener { leftRight = true }
    }

    var leftRight: Boolean
        get() = switch.isChecked
        set(value) {
            this.switch.isChecked = value
        }

    fun setRightText(value: String) {
        right.text = value
    }

    fun setRightText(value: Int) {
        right.text = context.getString(value)
    }

    fun setLeftText(value: String) {
        left.text = value
    }

    fun setLeftText(value: Int) {
        left.text = context.getString(value)
    }

    /**
     * Runs for both touch toggles and programmatic leftRight assignments.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        onCheckedChangeListener?.invoke(isChecked)
    }

}
