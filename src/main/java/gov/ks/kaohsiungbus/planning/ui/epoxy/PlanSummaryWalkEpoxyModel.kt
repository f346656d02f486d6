/*
 * Epoxy model that shows a walking step's duration in a plan summary row, through a holder that
 * finds its time view by id.
 */
package gov.ks.kaohsiungbus.planning.ui.epoxy

import android.widget.TextView

import com.airbnb.epoxy.EpoxyModelWithHolder

import gov.ks.kaohsiungbus.model.remote.retrofit.Step
import gov.ks.kaohsiungbus.planning.R
import gov.ks.kaohsiungbus.ui.epoxy.KotlinEpoxyHolder

abstract class PlanSummaryWalkEpoxyModel :
    EpoxyModelWithHolder<PlanSummaryWalkEpoxyModel.Holder>() {

    /**
     * Must be set before bind runs, or reading it throws.
     */
    lateinit var step: Step

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.time.text = step.duration.toString()
    }

    class Holder : KotlinEpoxyHolder() {
        val time: TextView by bind(R.id.item_planning_summary_time)
    }
}
