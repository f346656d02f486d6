/*
 * Models one arrival prediction for a route, stop, direction and seq. Its status is fixed once, at
 * construction, from the flags and the first ETA. getTime turns either that ETA or the scheduled
 * come time into minutes; route, station and bus start null and are set later.
 */
package gov.ks.kaohsiungbus.model.pojo

import androidx.annotation.ColorRes
import androidx.annotation.StringRes

import com.norbeno.base.Direction
import com.norbeno.base.Route
import com.norbeno.base.Station

import gov.ks.kaohsiungbus.model.R
import gov.ks.kaohsiungbus.model.domain.EstateTransportation

import java.time.LocalTime
import java.time.temporal.ChronoUnit

class Estimate(
		val routeId: Int,
		val stationId: Int,
		val direction: Direction,
		val seq: Int,
		val comeTime: String,
		val comeBusId: String,
		private val isSuspended: Boolean,
		private val isOperationDay: Boolean,
		private val isNonStop: Boolean,
		val etas: List<ETA>) {

	/**
	 * Built once on first use; for example, routeId 12, stationId 345, direction ordinal 0 and seq
	 * 7 give "12_345_0_7".
	 */
	private val uid: String by lazy {
		String.format("%d_%d_%d_%d", routeId, stationId, direction.ordinal, seq)
	}

	val uniqueIdentify: String
		get() = uid

	var route: Route? = null
	var station: Station? = null

	var comeBus: EstateTransportation? = null

	val status: Estimate.EstimateStatus = determineStatus()

	/**
	 * The flags win in this order, so a non-stop estimate stays NON_STOP even when it has ETAs;
	 * with no ETA, an empty comeTime means DEPART.
	 */
	private fun determineStatus(): EstimateStatus {

		if (isNonStop) return EstimateStatus.NON_STOP
		if (!isOperationDay) return EstimateStatus.DEPART
		if (isSuspended) return EstimateStatus.LAST_GONE

		val eta = etas.firstOrNull()
		return when {
			// The first ETA decides the status when there is one
			eta != null -> eta.etaStatus
			comeTime.isEmpty() -> EstimateStatus.DEPART
			else -> EstimateStatus.COME_TIME
		}
	}

	/**
	 * sortIndex orders the statuses from ENTERING at 0 to DEPART at 5.
	 */
	sealed class EstimateStatus(
			val sortIndex: Int,
			@StringRes val str: Int,
			@ColorRes val color: Int) {
		object LAST_GONE : EstimateStatus(4, R.string.service_over, R.color.estimate_1)
		object DEPART : EstimateStatus(5, R.string.no_departure, R.color.estimate_2)
		object COME_TIME : EstimateStatus(2, R.string.value_minute, R.color.estimate_3)
		object COMING_IN_FEW_MIN : EstimateStatus(1, R.string.value_minute, R.color.estimate_4)
		object ENTERING : EstimateStatus(0, R.string.entering, R.color.estimate_5)
		object NON_STOP : EstimateStatus(3, R.string.non_stop, R.color.estimate_2)

	}

	data class ETA(
			val busId: String?,
			val time: Int?,
			val countdownTime: Int?,
			val isLast: Boolean) {

		var bus: EstateTransportation? = null

		/**
		 * A null or negative time falls to COME_TIME, as does any time above 5.
		 */
		val etaStatus: EstimateStatus get() = when {
			time in 0..2 -> EstimateStatus.ENTERING
			time in 3..5 -> EstimateStatus.COMING_IN_FEW_MIN
			else -> EstimateStatus.COME_TIME
		}
	}


	/**
	 * The first ETA's time wins if present; otherwise comeTime is parsed, so a compareTime of
	 * 23:50 and a comeTime of 00:10 give -1420 + 1440 = 20. A failed parse, such as an empty
	 * comeTime, yields 9999.
	 */
	fun getTime(compareTime: LocalTime): Int {
		return try {
			etas.firstOrNull()?.time?.let { return it }
			val t = LocalTime.parse(comeTime)
			val until = compareTime.until(t, ChronoUnit.MINUTES)
			// Come times before 05:00 count as the next day
			return until.toInt() + if (t.hour < 5) 24 * 60 else 0
		} catch (e: Exception) {
			9999
		}
	}
}
