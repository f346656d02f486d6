/*
 * A timetable entry tied to a station by its string id.
 */
package gov.ks.kaohsiungbus.model.pojo

interface BusStationTimetableItem : TimetableItem {
	val stationId: String
}
