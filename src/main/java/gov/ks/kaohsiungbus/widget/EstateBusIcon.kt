/*
 * Draws a bus icon with an optional passenger-capacity image on top. setBus stores the bus and
 * passes it to the inner BusIcon. It then sets the capacity image and builds this view's
 * contentDescription from the BusIcon's description. In debuggable builds, a long press shows that
 * description in a toast once a bus has been set.
 */
package gov.ks.kaohsiungbus.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout

import gov.ks.kaohsiungbus.BuildConfig
import gov.ks.kaohsiungbus.R
import gov.ks.kaohsiungbus.model.domain.EstateTransportation

class EstateBusIcon : ConstraintLayout {
    private lateinit var busView: BusIcon
    private lateinit var capacityStatusView: ImageView
    private var estateBus: EstateTransportation? = null
    /**
     * Read only inside setCapacityStatus, so changing it takes effect on the next setBus call.
     */
    private var isCapacityStatusVisible = true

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
        View.inflate(context, R.layout.view_estate_bus, this)
            .let {
                busView = it.findViewById(R.id.busIcon)
                capacityStatusView = it.findViewById(R.id.passengerCapacityStatus)
            }
        if (BuildConfig.DEBUGGABLE) {
            setOnLongClickListener {
                // Before any setBus call there is no description to show, so the toast is skipped,
                // but the long press is still consumed.
                estateBus?.let {
                    Toast.makeText(
                        context, contentDescription, Toast.LENGTH_SHORT
                    ).show()
                }
                true
            }
        }
    }

    fun setBus(estateBus: EstateTransportation) {
        this.estateBus = estateBus

        // setCapacityStatus reads busView.contentDescription, so the inner icon is updated first.
        busView.setBus(estateBus)
        setCapacityStatus(estateBus.passengerCapacityStatus)
        visibility = View.VISIBLE
    }

    private fun setCapacityStatus(status: EstateTransportation.PassengerCapacityStatus?) {
        status?.let {
            // When the flag is off and a status exists, nothing here changes: the capacity image
            // and contentDescription keep whatever an earlier call left.
            if (isCapacityStatusVisible) {
                capacityStatusView.visibility = View.VISIBLE
                when (it) {
                    is EstateTransportation.PassengerCapacityStatus.FULL -> {
                        capacityStatusView.setImageResource(R.drawable.ic_capacity_full)
                        // For a full bus, the word for crowded is appended to the bus description,
                        // joined by a space.
                        contentDescription = "${busView.contentDescription} ${context.getString(R.string.crowded)}"
                    }
                    else -> {
                        capacityStatusView.setImageResource(R.drawable.ic_capacity_normal)
                        contentDescription = busView.contentDescription
                    }
                }
            }
        } ?: run {
            capacityStatusView.visibility = View.GONE
            contentDescription = busView.contentDescription
        }
    }

    fun setCapacityStatusVisible(isVisible: Boolean) {
        isCapacityStatusVisible = isVisible
    }

    override fun setOnClickListener(l: OnClickListener?) {
        super.setOnClickListener(l)
        // This can be called before init has assigned busView, so the forwarding is guarded. A
        // listener set that early reaches only this view.
        if (::busView.isInitialized)
            busView.setOnClickListener(l)
    }
}
