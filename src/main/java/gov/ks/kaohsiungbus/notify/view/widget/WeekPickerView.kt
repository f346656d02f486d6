/*
 * A ConstraintLayout that inflates seven day views and keeps the set of selected days in step with
 * each view's selected state. Every constructor runs init, which must finish before any other call
 * because it binds the lateinit views and makes this view their click listener. setDayOfWeek and
 * onClick both use the string form of a view's tag as the key, so the set and the views agree.
 */
package gov.ks.kaohsiungbus.notify.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import gov.ks.kaohsiungbus.notify.R

class WeekPickerView : ConstraintLayout, View.OnClickListener {
    /**
     * Keys are tag strings such as "3". Being a set, it ignores a day that is added twice.
     */
    private val dayOfWeek = mutableSetOf<String>()
    private lateinit var sun: TextView
    private lateinit var mon: TextView
    private lateinit var tue: TextView
    private lateinit var wed: TextView
    private lateinit var thu: TextView
    private lateinit var fri: TextView
    private lateinit var sat: TextView

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        // Passing this as the root attaches the layout here, so the lookups below search this
        // view's own children.
        val view = View.inflate(context, R.layout.view_week_picker, this)
        sun = view.findViewById(R.id.week_picker_sun)
        mon = view.findViewById(R.id.week_picker_mon)
        tue = view.findViewById(R.id.week_picker_tue)
        wed = view.findViewById(R.id.week_picker_wed)
        thu = view.findViewById(R.id.week_picker_thu)
        fri = view.findViewById(R.id.week_picker_fri)
        sat = view.findViewById(R.id.week_picker_sat)

        sun.setOnClickListener(this)
        mon.setOnClickListener(this)
        tue.setOnClickListener(this)
        wed.setOnClickListener(this)
        thu.setOnClickListener(this)
        fri.setOnClickListener(this)
        sat.setOnClickListener(this)
    }

    fun setDayOfWeek(days: List<Int>) {
        // The given days are added to any days already selected, and nothing is cleared first.
        // Calling it with [1] and then with [3] leaves both "1" and "3" selected.
        dayOfWeek.addAll(days.map { it.toString() })
        // Each day view is tagged with its day number
        dayOfWeek.forEach {
            findViewWithTag<TextView>(it).also {
                it.isSelected = true
            }
        }
    }

    /**
     * Returns the backing set itself, not a copy, so later clicks change what a caller already
     * holds.
     */
    fun getDayOfWeek(): Collection<String> = dayOfWeek

    override fun onClick(v: View?) {
        if (v == null) return
        val tag = (v.tag).toString()
        // The view's current state decides the change. A selected view is being turned off, so its
        // tag is removed, and the state is flipped only after the set has been updated.
        if (v.isSelected) {
            dayOfWeek.remove(tag)
        } else {
            dayOfWeek.add(tag)
        }
        v.isSelected = !v.isSelected
    }
}
