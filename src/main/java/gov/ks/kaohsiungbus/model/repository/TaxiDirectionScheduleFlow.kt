/*
 * Narrows a flow of taxi schedule lists to one direction. On collect, the upstream runs through a
 * TaxiDirectionScheduleCollector, which emits one list for each upstream list.
 */
package gov.ks.kaohsiungbus.model.repository

import com.norbeno.base.Direction
import gov.ks.kaohsiungbus.model.pojo.TaxiSchedule
import gov.ks.kaohsiungbus.model.pojo.graphql.route.TaxiRouteScheduleQuery
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TaxiDirectionScheduleFlow(
    private val flow: Flow<List<TaxiRouteScheduleQuery.TmsTaxiSchedule?>>,
    private val direction: Direction
) : Flow<List<TaxiSchedule>> {
    override suspend fun collect(collector: FlowCollector<List<TaxiSchedule>>) {
        flow.collect(
            TaxiDirectionScheduleCollector(
                collector,
                direction
            )
        )
    }

}
