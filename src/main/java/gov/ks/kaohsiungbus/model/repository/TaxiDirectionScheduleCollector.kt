/*
 * Turns each list of taxi schedules into TaxiSchedule values for one direction and emits them, as
 * an empty list when none match.
 */
package gov.ks.kaohsiungbus.model.repository

import com.norbeno.base.Direction
import gov.ks.kaohsiungbus.model.pojo.TaxiSchedule
import gov.ks.kaohsiungbus.model.pojo.graphql.route.TaxiRouteScheduleQuery
import kotlinx.coroutines.flow.FlowCollector

class TaxiDirectionScheduleCollector(
    private val collector: FlowCollector<List<TaxiSchedule>>,
    private val direction: Direction
) : FlowCollector<List<TaxiRouteScheduleQuery.TmsTaxiSchedule?>> {
    override suspend fun emit(value: List<TaxiRouteScheduleQuery.TmsTaxiSchedule?>) {
        // goBack is compared with the ordinal of direction. Because associate keys by date, a
        // later entry for the same date replaces an earlier one.
        val list: List<TaxiSchedule> = value.filterNotNull()
            .filter { it.goBack == direction.ordinal }.associate { it.date to it.times.filterNotNull() }
            .map { TaxiSchedule(it) }
        collector.emit(list)
    }
}
