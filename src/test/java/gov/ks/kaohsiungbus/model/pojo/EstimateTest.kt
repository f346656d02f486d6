/*
 * Checks how an Estimate chooses its status and its minutes-to-arrival from the flags, the first
 * ETA and the come time. The estimate helper fixes the ids and direction, so each case changes
 * only the arguments it names, and getTime takes the current time as an argument, which keeps the
 * cases around midnight fixed.
 */
package gov.ks.kaohsiungbus.model.pojo

import com.norbeno.base.Direction
import gov.ks.kaohsiungbus.model.pojo.Estimate.EstimateStatus
import java.time.LocalTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class EstimateTest {
    /**
     * Uses ids 12, 34, Direction.GO and 5 for every case; a non-null etaTime becomes a single ETA
     * entry, otherwise the ETA list is empty.
     */
    private fun estimate(
        comeTime: String = "",
        suspended: Boolean = false,
        operationDay: Boolean = true,
        nonStop: Boolean = false,
        etaTime: Int? = null
    ) = Estimate(
        12, 34, Direction.GO, 5, comeTime, "", suspended, operationDay, nonStop,
        if (etaTime == null) emptyList() else listOf(Estimate.ETA("KKA-001", etaTime, null, false))
    )

    @Test
    fun statusFollowsFlagsThenFirstEtaThenComeTime() {
        // Expected precedence: nonStop beats a non-operation day, which beats suspended, which
        // beats any ETA. After that, ETA 2 gives ENTERING, ETA 3 gives COMING_IN_FEW_MIN, and ETA
        // 6 falls through to COME_TIME.
        assertSame(EstimateStatus.NON_STOP, estimate(nonStop = true, operationDay = false, etaTime = 1).status)
        assertSame(EstimateStatus.DEPART, estimate(operationDay = false, suspended = true).status)
        assertSame(EstimateStatus.LAST_GONE, estimate(suspended = true, etaTime = 1).status)
        assertSame(EstimateStatus.ENTERING, estimate(etaTime = 2).status)
        assertSame(EstimateStatus.COMING_IN_FEW_MIN, estimate(etaTime = 3).status)
        assertSame(EstimateStatus.COME_TIME, estimate(etaTime = 6, comeTime = "").status)
        assertSame(EstimateStatus.COME_TIME, estimate(comeTime = "08:15").status)
        assertSame(EstimateStatus.DEPART, estimate().status)
        // The key joins the four values with underscores, and the direction shows as 1 for GO.
        assertEquals("12_34_1_5", estimate().uniqueIdentify)
    }

    @Test
    fun timeIsFirstEtaOrMinutesToComeTimeCountingEarlyHoursAsNextDay() {
        val now = LocalTime.of(23, 30)
        assertEquals(7, estimate(comeTime = "23:50", etaTime = 7).getTime(now))
        assertEquals(20, estimate(comeTime = "23:50").getTime(now))
        // At 23:30 a come time of 00:10 is counted as the next day: 24:10 minus 23:30 gives 40.
        assertEquals(40, estimate(comeTime = "00:10").getTime(now))
        // With no ETA and an empty come time, the result is 9999.
        assertEquals(9999, estimate(comeTime = "").getTime(now))
    }
}
