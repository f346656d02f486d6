/*
 * A compound view that shows whether a route is served by bus, taxi or both, and whether it can be
 * ordered. Each constructor inflates view_route_annotation into this layout and caches the icon
 * and description views. setRouteAnnotation then updates those views in two steps: one type step,
 * then an optional order step.
 */
package gov.ks.kaohsiungbus.route.search.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import gov.ks.kaohsiungbus.model.pojo.graphql.cms.RouteAnnotationQuery
import gov.ks.kaohsiungbus.route.search.R

class RouteAnnotation : LinearLayout {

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

    lateinit var description: TextView

    lateinit var icon: ImageView

    private fun init(context: Context, attrs: AttributeSet?) {

        val view = View.inflate(context, R.layout.view_route_annotation, this)

        icon = view.findViewById(R.id.route_annotation_icon)
        description = view.findViewById(R.id.route_annotation_icon_description)
    }

    /**
     * Example: isTaxi true with isTaxiOrder true first sets the taxi icon through taxi(), then
     * order() replaces it with the bell icon and shows the order text.
     */
    fun setRouteAnnotation(annotation: RouteAnnotationQuery.RouteAnnotation) {

        // The combined case is checked first because the taxi branch would also match it. A null
        // flag counts as false. A bus, or no flag set, clears the icon and hides the description.
        if (annotation.isBus == true && annotation.isTaxi == true) {
            busAndTaxi()
        } else if (annotation.isTaxi == true) {
            taxi()
        } else {
            bus()
        }

        if (annotation.isBusOrder == true || annotation.isTaxiOrder == true) {
            order()
        }
    }

    /**
     * Run after a type method, this overrides that method's icon. Because each type method hides
     * the description, a reused view never keeps order text from an earlier annotation.
     */
    fun order() {
        description.visibility = View.VISIBLE
        description.text = resources.getString(R.string.can_be_order)
        icon.setImageResource(gov.ks.kaohsiungbus.model.R.drawable.ic_bells_48)
    }

    fun bus() {
        description.visibility = View.GONE
        icon.setImageDrawable(null)
    }

    fun taxi() {
        description.visibility = View.GONE
        icon.setImageResource(R.drawable.ic_taxi_72)
    }

    fun busAndTaxi() {
        description.visibility = View.GONE
        icon.setImageResource(R.drawable.ic_bus_and_taxi_72)
    }

}
