/*
 * Shows one order as five labelled text fields, inflated from one layout into this LinearLayout.
 * Every constructor calls init, which binds the lateinit TextView fields, so the setters can be
 * used right after construction. Each setter fills one field by formatting a string resource with
 * its value, and setOrder runs them all for a stored Order.
 */
package gov.ks.kaohsiungbus.order.view.widget

import android.content.Context
import android.text.format.DateFormat
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.norbeno.base.Route
import com.norbeno.base.Station
import gov.ks.kaohsiungbus.model.pojo.room.Order
import gov.ks.kaohsiungbus.order.R
import java.util.Date

class OrderView : LinearLayout {

    lateinit var route : TextView
    lateinit var departureStation : TextView
    lateinit var destinationStation :TextView
    lateinit var boardingTime : TextView
    lateinit var passengers : TextView

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        init(context, attrs)
    }

    /**
     * Inflating with this as root adds the layout's views as children of this view, so the lookups
     * below search inside it; all five fields must be bound here before any setter runs.
     */
    private fun init(context: Context, attrs: AttributeSet?) {
        View.inflate(context, R.layout.view_order, this).let {
            route = it.findViewById(R.id.order_textView_route)
            departureStation = it.findViewById(R.id.order_textView_departure_station)
            destinationStation = it.findViewById(R.id.order_textView_destination_station)
            boardingTime = it.findViewById(R.id.order_textView_boarding_time)
            passengers = it.findViewById(R.id.order_textView_passengers)
        }
    }

    fun setRoute(route: Route) {
        this.route.text = resources.getString(gov.ks.kaohsiungbus.R.string.order_route_value, route.name)
    }

    fun setDepartureStation(station: Station) {
        departureStation.text = resources.getString(gov.ks.kaohsiungbus.R.string.departure_value, station.name)
    }

    fun setDestinationStation(station: Station) {
        destinationStation.text = resources.getString(gov.ks.kaohsiungbus.R.string.destination_value, station.name)
    }

    /**
     * The date is printed with boardingTimeFormat, which gives a four-digit year, then month and
     * day, then hours on a 24-hour clock and minutes, before it goes into the resource string.
     */
    fun setBoardingTime(boarding: Date) {
        boardingTime.text =
                resources.getString(gov.ks.kaohsiungbus.R.string.order_boarding_time_value,
                    DateFormat.format(boardingTimeFormat,boarding).toString()
            )
    }

    fun setPassengers(passengers: Int) {
        this.passengers.text =
                resources.getString(gov.ks.kaohsiungbus.R.string.order_passengers_value, passengers.toString())
    }

    /**
     * Route and stations are nullable on Order; when one is null its setter is skipped and that
     * field keeps its earlier text, while boarding time and passengers are always written.
     */
    fun setOrder(order: Order) {
        order.route?.let { setRoute(it)}
        order.departureStation?.let { setDepartureStation(it) }
        order.destinationStation?.let { setDestinationStation(it) }
        setBoardingTime(order.boardingTime)
        setPassengers(order.passengers)
    }
}
