/*
 * Turns a GraphQL station schedule into a per-direction, per-station timetable for one route. Each
 * schedule entry is matched to a station of the route detail by a composite key. Matched entries
 * are grouped by station and split into sorted weekday and other time lists. The results are then
 * placed into GO and BACK maps ordered by station sequence.
 */
package gov.ks.kaohsiungbus.model.factory

import com.norbeno.base.Direction
import gov.ks.kaohsiungbus.model.pojo.BusRouteDetail
import gov.ks.kaohsiungbus.model.pojo.BusRouteStation
import gov.ks.kaohsiungbus.model.pojo.BusStationTimetable
import gov.ks.kaohsiungbus.model.pojo.graphql.route.StationScheduleQuery
import gov.ks.kaohsiungbus.model.pojo.graphql.route.fragment.StationTimetable
import org.joda.time.LocalTime
import java.util.EnumMap
import java.util.LinkedHashMap
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GQBusStationTimetableFactory @Inject constructor() {

    fun create(
        routeDetail: BusRouteDetail,
        timetable: StationScheduleQuery.Schedule
    ): BusStationTimetable {
        // 整理班表資料
        val routeStationMap = EnumMap<Direction, LinkedHashMap<String?, BusRouteStation>>(Direction::class.java).apply {
            put(Direction.GO, routeDetail.getStations(Direction.GO).associateByTo(LinkedHashMap()) {
                it.uniqueIdentify
            })
            put(Direction.BACK, routeDetail.getStations(Direction.BACK).associateByTo(LinkedHashMap()) {
                it.uniqueIdentify
            })
        }
        val stationTimetableItems = timetable.edges.map { it.node.fragments.stationTimetable }.groupBy {
            // A null goBack falls back to the ordinal of GO for choosing the lookup map, while the
            // key below formats the raw goBack.
            val direction = Direction.valueOf(it.goBack ?: Direction.GO.ordinal)
            // For route 12, station 305, goBack 1 and order 4 the key is 12_305_1_4, which must
            // equal a station's uniqueIdentify; unmatched entries group under a null station.
            val key = "%d_%d_%d_%d".format(routeDetail.id, it.stationId.toInt(), it.goBack, it.orderNo)
            routeStationMap[direction]?.get(key)
        }.map { (station, stationItems) ->
            // 整理班表路線資料
            val (weekdaysList, holidayList) = stationItems.partition {
                // Only type 1 counts as weekdays; every other type value goes to the holiday list.
                it.type == TIMETABLE_TYPE_WEEKDAYS
            }
            BusStationTimetable.StationTimetableItem(
                station,
                weekdaysList.mapNotNull(::mapToTimeItem).sortedBy {
                    it.time
                },
                holidayList.mapNotNull(::mapToTimeItem).sortedBy {
                    it.time
                }
            )
        }
        // 創建班表資料
        return BusStationTimetable(
            items = EnumMap<Direction, Map<String, BusStationTimetable.StationTimetableItem>>(Direction::class.java).apply {
                // Groups whose station is null have no direction, so they land in neither map.
                put(Direction.GO, stationTimetableItems.filter {
                    it.station?.direction == Direction.GO
                }.sortedBy {
                    it.station?.sequence
                }.associateByTo(LinkedHashMap()) {
                    it.station?.uniqueIdentify.orEmpty()
                })
                put(Direction.BACK, stationTimetableItems.filter {
                    it.station?.direction == Direction.BACK
                }.sortedBy {
                    it.station?.sequence
                }.associateByTo(LinkedHashMap()) {
                    it.station?.uniqueIdentify.orEmpty()
                })
            }
        )
    }

    /**
     * Entries without scheduleTime yield null and are dropped by mapNotNull. Otherwise the time is
     * parsed as a Joda LocalTime, and an id containing DRTS gives a taxi item instead of a bus
     * item.
     */
    private fun mapToTimeItem(stationTimetable: StationTimetable): BusStationTimetable.StationTimetableItem.TimeItem? =
        stationTimetable.scheduleTime?.let {
            val time = LocalTime.parse(it)
            if (stationTimetable.isTaxiTime) {
                BusStationTimetable.StationTimetableItem.TaxiTimeItem(time)
            } else {
                BusStationTimetable.StationTimetableItem.BusTimeItem(time)
            }
        }

    private val StationTimetable.isTaxiTime: Boolean
        get() = id.contains("DRTS")

    companion object {
        private const val TIMETABLE_TYPE_WEEKDAYS = 1
        private const val TIMETABLE_TYPE_HOLIDAY = 2
    }

}
