/*
 * Binds one bus leg of a trip plan into a list row: stop names, route name with its
 * direction-dependent departure and destination, a fare string and a description. Connector lines
 * above and below the row are shown or hidden according to the neighbouring steps set on the base
 * model. The step's assigned color tints the middle line and both end markers. Tapping the row
 * reports the route id and direction through the click callback.
 */
package gov.ks.kaohsiungbus.planning.ui.epoxy

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.Group

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.norbeno.base.Direction

import gov.ks.kaohsiungbus.model.remote.retrofit.Step
import gov.ks.kaohsiungbus.planning.R
import gov.ks.kaohsiungbus.ui.epoxy.KotlinEpoxyHolder

@EpoxyModelClass(layout = R.layout.item_planning_detail_bus)
abstract class PlanDetailBusEpoxyModel : PlanStepModel<PlanDetailBusEpoxyModel.Holder>() {
    /**
     * Must be set before bind runs, since reading an uninitialized lateinit property throws.
     */
    @EpoxyAttribute lateinit var step: Step
    /**
     * Receives the route id and the route's goback value as a Direction; while null, taps do
     * nothing.
     */
    @EpoxyAttribute var click: ((Int, Direction) -> Unit)? = null

    override fun bind(holder: Holder) {
        super.bind(holder)

        holder.from.text = step.from.name
        // The route views and the click listener are set only when the step has a transit route.
        step.transit?.route?.run {
            holder.view.setOnClickListener {
                // Direction.valueOf throws IllegalArgumentException if goback is not exactly the
                // name of a Direction constant, and here that happens at tap time.
                click?.invoke(this.id, Direction.valueOf(this.goback))
            }

            holder.routeName.text = this.name
            val direction = Direction.valueOf(this.goback)
            // The same route yields different departure and destination labels depending on
            // direction.
            holder.routeDep.text = this.getDeparture(direction)
            holder.routeDest.text = this.getDestination(direction)
        }
        holder.description.text = genDescription(holder.description.context, step)
        holder.to.text = step.to.name
        // fare is both the plural quantity and the format argument, so a fare of 12 selects the
        // plural form for 12 and fills 12 into it.
        holder.price.text = holder.price.context.resources.getQuantityString(R.plurals.value_dollar, step.fare, step.fare)

        // A following walking step, or none, shows the bottom group; any other following step gets a
        // connection line
        if (nextStep != null && nextStep?.travelMode != Step.TravelMode.WALKING) {
            holder.bottomGroup.visibility = View.GONE
            holder.bottomConnection.visibility = View.VISIBLE
        } else {
            holder.bottomGroup.visibility = View.VISIBLE
            holder.bottomConnection.visibility = View.GONE
        }
        // previousStep is the preceding step. A non-walking predecessor shows the top line, tinted with
        // its color if one was assigned.
        if (previousStep != null && previousStep?.travelMode != Step.TravelMode.WALKING) {
            holder.topConnection.visibility = View.VISIBLE
            previousStep?.color?.run {
                holder.topConnection.setBackgroundColor(this)
            }
        } else {
            holder.topConnection.visibility = View.GONE
        }

        // A null color leaves the line and marker tints as they were.
        step.color?.run {
            holder.connection.setBackgroundColor(this)
            holder.top.setColorFilter(this)
            holder.bottom.setColorFilter(this)
        }
    }

    /**
     * Each property maps a view of item_planning_detail_bus by resource id through the bind
     * delegate of KotlinEpoxyHolder.
     */
    inner class Holder: KotlinEpoxyHolder() {
        val topConnection by bind<LinearLayout>(R.id.item_planning_detail_connection_line_top)
        val top by bind<ImageView>(R.id.item_planning_detail_connection_top)

        val connection by bind<LinearLayout>(R.id.item_planning_detail_connection_line)

        val from by bind<TextView>(R.id.item_planning_detail_bus_from)
        val price by bind<TextView>(R.id.item_planning_detail_bus_price)
        val routeName by bind<TextView>(R.id.item_planning_detail_subway_name)
        val routeDep by bind<TextView>(R.id.item_planning_detail_subway_departure)
        val routeDest by bind<TextView>(R.id.item_planning_detail_subway_destination)
        val description by bind<TextView>(R.id.item_planning_detail_estimate_description)
        val to by bind<TextView>(R.id.item_planning_detail_bus_to)

        val bottomConnection by bind<LinearLayout>(R.id.item_planning_detail_connection_line_bottom)
        val bottom by bind<ImageView>(R.id.item_planning_detail_connection_bottom)
        val bottomGroup by bind<Group>(R.id.group_bottom)
    }
}
