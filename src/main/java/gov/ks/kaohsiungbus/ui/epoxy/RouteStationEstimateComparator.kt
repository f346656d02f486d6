/*
 * Orders route-stations by their first estimate and places those that have none last.
 */
package gov.ks.kaohsiungbus.ui.epoxy

import gov.ks.kaohsiungbus.model.pojo.BusRouteStation
import java.time.LocalTime

class RouteStationEstimateComparator(currentTime: LocalTime) :
    Comparator<BusRouteStation> {
    private val estimateComparator = EstimateComparator(currentTime)

    override fun compare(rs1: BusRouteStation, rs2: BusRouteStation): Int {
        // For example, if rs1 has no estimate and rs2 has one, the result is 1, so rs1 sorts after
        // rs2. If both are empty, the result is 0. Otherwise the EstimateComparator built with
        // currentTime decides.
        val estimate1 = rs1.estimates.firstOrNull()
            ?: return if (rs2.estimates.firstOrNull() == null) 0 else 1
        val estimate2 = rs2.estimates.firstOrNull()
            ?: return -1
        return estimateComparator.compare(estimate1, estimate2)
    }
}
