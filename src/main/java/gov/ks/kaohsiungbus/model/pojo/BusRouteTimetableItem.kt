/*
 * A timetable entry that can also carry the serving vehicle, which may be null.
 */
package gov.ks.kaohsiungbus.model.pojo

import gov.ks.kaohsiungbus.model.domain.Transportation

interface BusRouteTimetableItem : TimetableItem {
	val bus: Transportation?
}
