/*
 * Summary chip for a bike step; step is a required attribute, yet bind only calls super, so every
 * bike chip shows the layout exactly as defined.
 */
package gov.ks.kaohsiungbus.planning.ui.epoxy

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import gov.ks.kaohsiungbus.model.remote.retrofit.Step
import gov.ks.kaohsiungbus.planning.R
import gov.ks.kaohsiungbus.ui.epoxy.KotlinEpoxyHolder

@EpoxyModelClass(layout = R.layout.item_planning_summary_bike)
abstract class PlanSummaryBikeEpoxyModel: EpoxyModelWithHolder<PlanSummaryBikeEpoxyModel.Holder>() {

    @EpoxyAttribute
    lateinit var step: Step

    override fun bind(holder: Holder) {
        super.bind(holder)
    }

    class Holder: KotlinEpoxyHolder()
}
