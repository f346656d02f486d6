/*
 * Tags the plans, then adds one PlanEpoxyModel per plan, keyed by list position.
 */
package gov.ks.kaohsiungbus.planning.ui.epoxy

import com.airbnb.epoxy.TypedEpoxyController
import com.norbeno.base.Direction
import gov.ks.kaohsiungbus.model.pojo.PlanTag
import gov.ks.kaohsiungbus.model.remote.retrofit.TBKCPlan

class PlanEpoxyController(private val click: ((Int, Direction) -> Unit)? = null) : TypedEpoxyController<List<TBKCPlan>>() {
    override fun buildModels(data: List<TBKCPlan>) {
        // Tags are written onto the plans in order, so a zero-transfer plan that is also fastest
        // ends up FASTEST. Ties go to the first plan.
        data.filter { it.transfers == 0 }.forEach { it.tag = PlanTag.NON_TRANSFER }
        data.minByOrNull { it.walk_time }?.tag = PlanTag.SHORTEST_WALK
        data.minByOrNull { it.arrivalTimeFromNow }?.tag = PlanTag.FASTEST

        data.forEachIndexed { index, tbkcPlan ->
            PlanEpoxyModel_().apply {
                id(index)
                index(index)
                plan(tbkcPlan)
                click(this@PlanEpoxyController.click)
            }.also { add(it) }
        }
    }
}
