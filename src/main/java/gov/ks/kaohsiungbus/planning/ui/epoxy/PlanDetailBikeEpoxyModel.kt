/*
 * Binds one bike leg of a planned route into a detail row: start and end names, a rent-bike line,
 * an estimate description, and coloured connector lines. bind fills the texts from step. It then
 * uses the neighbouring steps from PlanStepModel to choose which connectors show, and tints them
 * with the step colours. A walking neighbour is treated like no neighbour, so the row draws its
 * own end marker and no link line. Holder finds each view by id in the layout named in the
 * annotation.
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
import gov.ks.kaohsiungbus.planning.R
import gov.ks.kaohsiungbus.ui.epoxy.KotlinEpoxyHolder

/**
 * Row for a bike leg of a route. nextStep and previousStep come from PlanStepModel and decide which
 * connector lines appear.
 */
@EpoxyModelClass(layout = R.layout.item_planning_detail_bike)
abstract class PlanDetailBikeEpoxyModel : PlanStepModel<PlanDetailBikeEpoxyModel.Holder>() {
    @EpoxyAttribute
    lateinit var step: Step

    override fun bind(holder: Holder) {
        // super.bind runs first, so the visibility and colours set below take effect after
        // whatever the base class binds.
        super.bind(holder)
        holder.from.text = step.from.name
        holder.detail.text = holder.detail.context.getString(R.string.rent_bike_to_value, step.to.name)

        holder.description.text = genDescription(holder.description.context, step)
        holder.to.text = step.to.name

        // The bottom connector shows only when a non-walking step follows. With no next step,
        // bottomGroup is shown so the end marker appears.
        if (nextStep != null && nextStep?.travelMode != Step.TravelMode.WALKING) {
            holder.bottomGroup.visibility = View.GONE
            holder.bottomConnection.visibility = View.VISIBLE
        } else {
            holder.bottomGroup.visibility = View.VISIBLE
            holder.bottomConnection.visibility = View.GONE
        }
        // The top line appears only after a non-walking leg, such as a bus, and takes that leg's
        // colour so it matches the step it comes from. When the previous colour is null, no tint
        // is applied here.
        if (previousStep != null && previousStep?.travelMode != Step.TravelMode.WALKING) {
            holder.topConnection.visibility = View.VISIBLE
            previousStep?.color?.toInt()?.let { color ->
                holder.topConnection.setBackgroundColor(color)
            }
        } else {
            holder.topConnection.visibility = View.GONE
        }
        // This leg's own colour tints the middle line and both end icons. When it is null, these
        // views keep their current tint.
        step.color?.toInt()?.let { color ->
            holder.connection.setBackgroundColor(color)
            holder.top.setColorFilter(color)
            holder.bottom.setColorFilter(color)
        }
    }

    inner class Holder : KotlinEpoxyHolder() {
        val topConnection by bind<LinearLayout>(R.id.item_planning_detail_connection_line_top)
        val top by bind<ImageView>(R.id.item_planning_detail_connection_top)
        val connection by bind<LinearLayout>(R.id.item_planning_detail_connection_line)
        val from by bind<TextView>(R.id.item_planning_detail_bike_from)
        val detail by bind<TextView>(R.id.item_planning_detail)
        val description by bind<TextView>(R.id.item_planning_detail_estimate_description)
        val to by bind<TextView>(R.id.item_planning_detail_bike_to)
        val bottomConnection by bind<LinearLayout>(R.id.item_planning_detail_connection_line_bottom)
        val bottom by bind<ImageView>(R.id.item_planning_detail_connection_bottom)
        val bottomGroup by bind<Group>(R.id.group_bottom)
    }
}
