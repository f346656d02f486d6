/*
 * Compound view that inflates a bus layout into itself and binds a type icon, a plate label and
 * four feature slots. Every constructor runs init, so the child views are bound before any setter
 * can run. setBus stores the bus, then fills the icon, the plate and the feature slots, builds the
 * content description and makes the view visible.
 */
package gov.ks.kaohsiungbus.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout

import gov.ks.kaohsiungbus.BuildConfig
import gov.ks.kaohsiungbus.R
import gov.ks.kaohsiungbus.model.domain.Transportation

class BusIcon : ConstraintLayout {

    lateinit var type: ImageView
    lateinit var deco1: ImageView
    lateinit var deco2: ImageView
    lateinit var deco3: ImageView
    lateinit var deco4: ImageView
    private lateinit var busId: TextView
    /**
     * Built on first use, which must come after init assigns the four deco fields. setFeature is
     * its only user.
     */
    private val decoViewArray: List<ImageView> by lazy {
        listOf(deco1, deco2, deco3, deco4)
    }

    private var bus: Transportation? = null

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
        val root = View.inflate(context, R.layout.view_bus, this)
        type = root.findViewById(R.id.bus_type)
        busId = root.findViewById(R.id.bus)
        deco1 = root.findViewById(R.id.bus_deco_1)
        deco2 = root.findViewById(R.id.bus_deco_2)
        deco3 = root.findViewById(R.id.bus_deco_3)
        deco4 = root.findViewById(R.id.bus_deco_4)
        // In debuggable builds a long press shows the content description in a toast, but only
        // after setBus has stored a bus. The listener always consumes the event.
        if (BuildConfig.DEBUGGABLE) {
            setOnLongClickListener {
                bus?.let {
                    Toast.makeText(context, contentDescription, Toast.LENGTH_SHORT).show()
                }
                true
            }
        }
    }

    fun setBus(bus: Transportation) {
        this.bus = bus
        setType(bus)
        setLicensePlate(bus)
        setFeature(bus)
        visibility = View.VISIBLE
    }

    private fun setType(item: Transportation) {
        val resId = item.iconResourceId
        // A null icon id leaves the previous image in place.
        resId?.let {
            type.setImageResource(it)
        }
    }

    private fun setLicensePlate(item: Transportation) {
        busId.text = item.licensePlate
    }

    private fun setFeature(item: Transportation) {
        // Slot n shows feature n, and a slot whose lookup throws is hidden. With two features,
        // slots 2 and 3 fail and are gone, and features past the fourth are never shown.
        decoViewArray.forEachIndexed { index, it ->
            try {
                // A null icon id becomes 0, which clears the image but leaves the slot visible.
                it.setImageResource(item.feature[index].iconResourceId ?: 0)
                it.visibility = View.VISIBLE
            } catch (e: Exception) {
                it.visibility = View.GONE
            }
        }
        // Hyphens are stripped from the plate, so AB-123 is read as AB123.
        contentDescription = "${item.title} ${item.licensePlate.replace("-","")}"
    }

}
