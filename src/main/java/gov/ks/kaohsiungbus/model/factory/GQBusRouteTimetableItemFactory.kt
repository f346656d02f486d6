/*
 * Converts a GraphQL timetable entry into a timetable item. The item holds the parsed schedule
 * time and the vehicle that GQBusFactory builds from the car id and type, with each null replaced
 * by an empty string.
 */
package gov.ks.kaohsiungbus.model.factory

import gov.ks.kaohsiungbus.model.domain.Transportation
import gov.ks.kaohsiungbus.model.pojo.BusRouteTimetableItem
import gov.ks.kaohsiungbus.model.pojo.graphql.route.fragment.RouteTimetable

import javax.inject.Inject
import javax.inject.Singleton

import org.joda.time.LocalTime

@Singleton
class GQBusRouteTimetableItemFactory @Inject constructor(private val factory: GQBusFactory) {
    fun create(timetable: RouteTimetable): BusRouteTimetableItem {
        val time = LocalTime.parse(timetable.scheduleTime ?: "")
        val car = factory.create(timetable.carId?:"", timetable.carType?:"")
        return BaseBusRouteTimetableItem(time = time, bus = car)
    }

    /**
     * As a data class, two items are equal when both time and bus are equal.
     */
    data class BaseBusRouteTimetableItem constructor(
        override val time: LocalTime,
        override val bus: Transportation? = null
    ) : BusRouteTimetableItem
}
