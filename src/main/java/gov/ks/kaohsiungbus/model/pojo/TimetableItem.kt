/*
 * Marks bus timetable entries that can each report a local time.
 */
package gov.ks.kaohsiungbus.model.pojo

import org.joda.time.LocalTime

interface TimetableItem {
    val time: LocalTime
}
