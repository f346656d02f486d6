/*
 * Checks two rules of the plan list: PlanEpoxyController.setData tags the plans it is given in
 * place, keeps them in input order, and gives each model its position as index. MRT.valueOf maps
 * the planner's line names to lines, and gives null for a name it doesn't know.
 */
package gov.ks.kaohsiungbus.planning.ui

import gov.ks.kaohsiungbus.model.pojo.PlanTag
import gov.ks.kaohsiungbus.model.remote.retrofit.TBKCPlan
import gov.ks.kaohsiungbus.planning.ui.epoxy.PlanEpoxyController
import gov.ks.kaohsiungbus.planning.ui.epoxy.PlanEpoxyModel_
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PlanRulesTest {
    private fun plan(transfers: Int, walk: Int, arrival: Int) = TBKCPlan("08:00", "09:00", arrival, arrival, 12, transfers, walk, emptyList())

    @Test
    fun plansKeepThePlannersOrderAndFastestOutranksShortestWalkOutranksNonTransferTheFirstWinningATie() {
        // Tag trace: arrival 25 ties at positions 2 and 3, and the first of them gets FASTEST.
        // Walk 3 ties at 1 and 2; 2 is taken, so 1 gets SHORTEST_WALK. Zero transfers occur at 1,
        // 2 and 4; only 4 is left, so it gets NON_TRANSFER.
        val plans = listOf(plan(1, 5, 30), plan(0, 3, 40), plan(0, 3, 25), plan(1, 9, 25), plan(0, 8, 50))
        val controller = PlanEpoxyController()
        controller.setData(plans)
        assertEquals(listOf(null, PlanTag.SHORTEST_WALK, PlanTag.FASTEST, null, PlanTag.NON_TRANSFER), plans.map { it.tag })
        assertEquals(plans, controller.adapter.copyOfModels.map { (it as PlanEpoxyModel_).plan() })
        assertEquals((0..4).toList(), controller.adapter.copyOfModels.map { (it as PlanEpoxyModel_).index() })
    }

    @Test
    fun mrtLinesAreMatchedByThePlannersLineNames() {
        val matched = listOf("紅線", "橘線", "輕軌", "環狀線", "").map { MRT.valueOf(it) }
        assertEquals(listOf(MRT.RED, MRT.ORANGE, MRT.LRT, null, null), matched)
    }
}
