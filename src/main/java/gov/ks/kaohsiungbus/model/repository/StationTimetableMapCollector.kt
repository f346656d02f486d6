/*
 * Converts each station schedule into a BusStationTimetable, one for one, with the repository's
 * busStationTimetableFactory. The route detail given at construction goes with every schedule.
 */
package gov.ks.kaohsiungbus.model.repository

import gov.ks.kaohsiungbus.model.pojo.BusRouteDetail
import gov.ks.kaohsiungbus.model.pojo.BusStationTimetable
import gov.ks.kaohsiungbus.model.pojo.graphql.route.StationScheduleQuery
import kotlinx.coroutines.flow.FlowCollector

class StationTimetableMapCollector(
    private val collector: FlowCollector<BusStationTimetable>,
    private val repository: RouteRepositoryImpl,
    private val routeDetail: BusRouteDetail
) : FlowCollector<StationScheduleQuery.Schedule> {
    override suspend fun emit(value: StationScheduleQuery.Schedule) {
        collector.emit(repository.busStationTimetableFactory.create(routeDetail, value))
    }
}
