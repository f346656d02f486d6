/*
 * Orders bus arrival estimates for display. Two estimates whose statuses both carry a countdown
 * are ranked by minutes remaining; if either lacks one, their statuses' sortIndex decides the
 * order.
 */
package gov.ks.kaohsiungbus.ui.epoxy

import gov.ks.kaohsiungbus.model.pojo.Estimate
import gov.ks.kaohsiungbus.model.pojo.Estimate.EstimateStatus.COME_TIME
import gov.ks.kaohsiungbus.model.pojo.Estimate.EstimateStatus.COMING_IN_FEW_MIN
import gov.ks.kaohsiungbus.model.pojo.Estimate.EstimateStatus.ENTERING

import java.time.LocalTime
import java.util.Comparator

class EstimateComparator(private val currentTime: LocalTime) : Comparator<Estimate> {
    override fun compare(estimate1: Estimate, estimate2: Estimate): Int {
        val status = estimate1.status
        val countdownTime1 = getCountdownTime(estimate1)
        val status2 = estimate2.status
        val countdownTime2 = getCountdownTime(estimate2)

        // Example: COMING_IN_FEW_MIN with first eta 3 against COME_TIME whose getTime gives 12
        // compares 3 to 12, so the first sorts earlier.
        return if (status !in arrayOf(COMING_IN_FEW_MIN, ENTERING, COME_TIME) || status2 !in arrayOf(COMING_IN_FEW_MIN, ENTERING, COME_TIME)) {
            status.sortIndex.compareTo(status2.sortIndex)
        } else {
            countdownTime1.compareTo(countdownTime2)
        }
    }

    private fun getCountdownTime(estimate: Estimate): Int {
        return when (estimate.status) {
            // 9999 places a countdown estimate with no eta after any real countdown value.
            COMING_IN_FEW_MIN, ENTERING -> estimate.etas.firstOrNull()?.time ?: 9999
            COME_TIME -> estimate.getTime(currentTime)
            else -> 9999
        }
    }
}
