/*
 * Binds one subway leg of a trip plan's detail list: stations, line name, fare and estimate text
 * come from step. The inherited previousStep and nextStep choose how the row joins its neighbours,
 * and the step's own colour tints the middle line and both markers.
 */
package gov.ks.kaohsiungbus.planning.ui.epoxy

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import gov.ks.kaohsiungbus.model.remote.retrofit.Step
import gov.ks.kaohsiungbus.model.remote.retrofit.Step.TravelMode
import gov.ks.kaohsiungbus.planning.R
import gov.ks.kaohsiungbus.planning.ui.MRT
import gov.ks.kaohsiungbus.ui.epoxy.KotlinEpoxyHolder

@EpoxyModelClass(layout = R.layout.item_planning_detail_subway)
abstract class PlanDetailSubwayEpoxyModel : PlanStepModel<PlanDetailSubwayEpoxyModel.Holder>() {
    @EpoxyAttribute
    lateinit var step: Step

    override fun bind(holder: Holder) {
        super.bind(holder)
        // A missing transit or route name becomes an empty string before the MRT lookup.
        val route: MRT? = MRT.valueOf(step.transit?.route?.name ?: "")
        // When the name matches an MRT entry, the title and the departure and destination
        // terminals come from that entry's string resources rather than from the step.
        route?.let {
            holder.routeName.text = holder.routeName.context.getString(it.title)
            holder.routeDep.text = holder.routeDep.context.getString(it.dep)
            holder.routeDest.text = holder.routeDest.context.getString(it.dest)
        }
                holder.from.text = step.from.name
                // Without a matching MRT entry, the step's raw route name is shown and the
                // terminal fields are not set in this bind.
                if (route == null) holder.routeName.text = step.transit?.route?.name
                holder.description.text = genDescription(holder.description.context, step)
                holder.to.text = step.to.name
                // The fare is both the plural quantity and the format argument, so a fare of 35
                // picks the plural form for 35 and prints 35.
                holder.price.text = holder.price.context.resources.getQuantityString(R.plurals.value_dollar, step.fare, step.fare)

                // A following transit leg gets the bottom connector instead of the bottom group; a
                // following walk, or no next step, shows the bottom group.
                if (nextStep != null && nextStep?.travelMode != TravelMode.WALKING) {
                    holder.bottomGroup.visibility = View.GONE
                    holder.bottomConnection.visibility = View.VISIBLE
                } else {
                    holder.bottomGroup.visibility = View.VISIBLE
                    holder.bottomConnection.visibility = View.GONE
                }

                // A bus leg before this subway leg shows the top connector in the bus step's
                // colour; a walk or no earlier step hides it.
                if (previousStep != null && previousStep?.travelMode != TravelMode.WALKING) {
                    holder.topConnection.visibility = View.VISIBLE
                    previousStep?.color?.let {
                        holder.topConnection.setBackgroundColor(it)
                    }
                } else {
                    holder.topConnection.visibility = View.GONE
                }

                // A null step colour skips this block, so the line and markers keep whatever tint
                // they already had.
                step.color?.let {
                    holder.connection.setBackgroundColor(it)
                    holder.top.setColorFilter(it)
                    holder.bottom.setColorFilter(it)
        }
    }

    inner class Holder : KotlinEpoxyHolder() {
        val topConnection by bind<LinearLayout>(R.id.item_planning_detail_connection_line_top)
        val top by bind<ImageView>(R.id.item_planning_detail_connection_top)
        val connection by bind<LinearLayout>(R.id.item_planning_detail_connection_line)
        val from by bind<TextView>(R.id.item_planning_detail_subway_from)
        val price by bind<TextView>(R.id.item_planning_detail_subway_price)
        val routeName by bind<TextView>(R.id.item_planning_detail_subway_name)
        val routeDep by bind<TextView>(R.id.item_planning_detail_subway_departure)
        val routeDest by bind<TextView>(R.id.item_planning_detail_subway_destination)
        val description by bind<TextView>(R.id.item_planning_detail_estimate_description)
        val to by bind<TextView>(R.id.item_planning_detail_subway_to)
        val bottomConnection by bind<LinearLayout>(R.id.item_planning_detail_connection_line_bottom)
        val bottom by bind<ImageView>(R.id.item_planning_detail_connection_bottom)
        val bottomGroup by bind<Group>(R.id.group_bottom)
    }
}
