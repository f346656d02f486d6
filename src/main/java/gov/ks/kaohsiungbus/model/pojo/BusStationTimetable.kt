/*
 * Holds a station's timetable for each direction; each direction maps a string key to a stop that
 * has separate weekday and holiday time lists.
 */
package gov.ks.kaohsiungbus.model.pojo

import androidx.annotation.ColorRes

import com.norbeno.base.Direction

import gov.ks.kaohsiungbus.model.R

import java.util.EnumMap

import org.joda.time.LocalTime

data class BusStationTimetable(val items: EnumMap<Direction, Map<String, StationTimetableItem>>) {

	data class StationTimetableItem(val station: BusRouteStation?,
									val weekdays: List<TimeItem>, val holidays: List<TimeItem>) {

		/**
		 * Bus and taxi times differ only in text colour: bus times use black and taxi times use
		 * the primary dark colour.
		 */
		interface TimeItem : TimetableItem {
			@get:ColorRes
			val textColor: Int
		}

		data class BusTimeItem(override val time: LocalTime) : TimeItem {
			@get:ColorRes
			override val textColor: Int = android.R.color.black
		}

		data class TaxiTimeItem(override val time: LocalTime) : TimeItem {
			@get:ColorRes
			override val textColor: Int = R.color.colorPrimaryDark
		}
	}
}
