/*
 * An image button that also acts as a checkbox. Each click flips its checked state, and it shows
 * full opacity when checked and half opacity when not. Every state change notifies two optional
 * listeners. The starting state comes from the layout attributes.
 */
package gov.ks.kaohsiungbus.information.view.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.Checkable

import androidx.appcompat.widget.AppCompatImageButton

import com.norbeno.widget.R

class CompoundImageButton(context: Context, attrs: AttributeSet?) : AppCompatImageButton(context, attrs, R.attr.imageButtonStyle), Checkable {
    private var mChecked = false
    var onCheckedChangeListener: ((isChecked: Boolean) -> Unit)? = null
    var onCheckedChangeWidgetListener: ((isChecked: Boolean) -> Unit)? = null

    override fun isChecked() = mChecked

    override fun toggle() = setChecked(!mChecked)

    /**
     * Both listeners fire on every call, even when the value is unchanged.
     */
    override fun setChecked(checked: Boolean) {
        mChecked = checked

        //this checkable views state has been changed
        refreshDrawableState()

        //set alpha for visual indicator
        alpha = if (checked) 1.0f else 0.5f

        onCheckedChangeListener?.invoke(checked)
        onCheckedChangeWidgetListener?.invoke(checked)
    }

    override fun performClick(): Boolean {
        // Toggles before super.performClick, so click listeners already see the new state.
        toggle()
        return super.performClick()
    }

    /**
     * Runs after mChecked is initialized. The listeners are still null here, so reading the
     * attribute fires no callbacks.
     */
    init {
        if (attrs != null) {
            val typedArray = context.theme.obtainStyledAttributes(attrs, gov.ks.kaohsiungbus.ui.information.R.styleable.CompoundImageButton, 0, 0)
            try {
                isChecked = typedArray.getBoolean(0, false)
            } finally {
                typedArray.recycle()
            }
        }
    }
}
