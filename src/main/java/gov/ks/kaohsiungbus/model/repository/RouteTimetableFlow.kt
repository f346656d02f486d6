/*
 * Turns a flow of route schedule edge lists into a flow of timetable maps keyed by direction. Each
 * collect call wraps the downstream collector in a new RouteTimetableMapCollector and collects the
 * upstream flow once.
 */
package gov.ks.kaohsiungbus.model.repository

import com.norbeno.base.Direction
import gov.ks.kaohsiungbus.model.pojo.BusRouteTimetableItem
import gov.ks.kaohsiungbus.model.pojo.graphql.route.RouteScheduleQuery
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RouteTimetableFlow(
    private val flow: Flow<List<RouteScheduleQuery.Edge>>,
    private val repository: RouteRepositoryImpl
) :
    Flow<Map<Direction, List<BusRouteTimetableItem>>> {
    override suspend fun collect(collector: FlowCollector<Map<Direction, List<BusRouteTimetableItem>>>) {
        flow.collect(RouteTimetableMapCollector(collector, repository))
    }

}
