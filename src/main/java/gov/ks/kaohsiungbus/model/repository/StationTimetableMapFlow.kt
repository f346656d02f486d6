/*
 * Maps a flow of station schedules to timetables for one route detail. Nothing runs until collect
 * is called, which collects the upstream through a StationTimetableMapCollector. The same
 * repository and route detail are then used for every schedule.
 */
package gov.ks.kaohsiungbus.model.repository

import gov.ks.kaohsiungbus.model.pojo.BusRouteDetail
import gov.ks.kaohsiungbus.model.pojo.BusStationTimetable
import gov.ks.kaohsiungbus.model.pojo.graphql.route.StationScheduleQuery
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StationTimetableMapFlow(
    private val flow: Flow<StationScheduleQuery.Schedule>,
    private val repository: RouteRepositoryImpl,
    private val routeDetail: BusRouteDetail
) : Flow<BusStationTimetable> {
    override suspend fun collect(collector: FlowCollector<BusStationTimetable>) {
        flow.collect(
            StationTimetableMapCollector(
                collector,
                repository,
                routeDetail
            )
        )
    }

}
