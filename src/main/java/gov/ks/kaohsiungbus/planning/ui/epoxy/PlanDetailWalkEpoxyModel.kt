/*
 * Binds a walking leg of a trip plan's detail list, showing a walk-to line for the step's
 * destination and the estimate text from genDescription.
 */
package gov.ks.kaohsiungbus.planning.ui.epoxy

import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import gov.ks.kaohsiungbus.model.remote.retrofit.Step
import gov.ks.kaohsiungbus.planning.R
import gov.ks.kaohsiungbus.ui.epoxy.KotlinEpoxyHolder

@EpoxyModelClass(layout = R.layout.item_planning_detail_walk)
abstract class PlanDetailWalkEpoxyModel : PlanStepModel<PlanDetailWalkEpoxyModel.Holder>() {
    @EpoxyAttribute
    lateinit var step: Step

    override fun bind(holder: Holder) {
        super.bind(holder)
        // The destination stop name is the format argument of walk_to_value.
        holder.detail.text = holder.detail.context.getString(R.string.walk_to_value, step.to.name)
        holder.description.text = genDescription(holder.description.context, step)
    }

    class Holder : KotlinEpoxyHolder() {
        val detail by bind<TextView>(R.id.item_planning_detail)
        val description by bind<TextView>(R.id.item_planning_detail_estimate_description)
    }
}
