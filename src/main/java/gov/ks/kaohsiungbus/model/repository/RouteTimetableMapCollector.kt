package gov.ks.kaohsiungbus.model.repository

import com.norbeno.base.Direction
import gov.ks.kaohsiungbus.model.pojo.BusRouteTimetableItem
import gov.ks.kaohsiungbus.model.pojo.graphql.route.RouteScheduleQuery
import kotlinx.coroutines.flow.FlowCollector

class RouteTimetableMapCollector(
    private val collector: FlowCollector<Map<Direction, List<BusRouteTimetableItem>>>,
    private val repository: RouteRepositoryImpl
) : FlowCollector<List<RouteScheduleQuery.Edge>> {
    override suspend fun emit(timetables: List<RouteScheduleQuery.Edge>) {
        val nodes = timetables.map {
            it.node
        }
        val fragments = nodes.map {
            it.fragments
        }
        val timetableFragments = fragments.map {
            it.routeTimetable
        }

        // Each edge list becomes one map keyed by direction, with each direction's items sorted by
        // TimetableTimeComparator; an empty list emits an empty map.
        val timetableList = timetableFragments.groupBy {
            // A missing goBack is grouped as direction 0.
            it.goBack ?: 0
        }.mapValues {
            it.value.map { fragment ->
                repository.busRouteTimetableItemFactory.create(fragment)
            }
        }
        val transformed = timetableList.mapKeys {
            Direction.valueOf(it.key)
        }.mapValues {
            it.value.sortedWith(TimetableTimeComparator())
        }
        collector.emit(transformed)
    }

}
