package gov.ks.kaohsiungbus.model.pojo.room

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.Index
import androidx.room.PrimaryKey
import com.norbeno.base.Direction

import gov.ks.kaohsiungbus.model.pojo.BikeStation
import gov.ks.kaohsiungbus.model.pojo.BusRoute
import gov.ks.kaohsiungbus.model.pojo.BusRouteStation
import gov.ks.kaohsiungbus.model.pojo.BusStation
import gov.ks.kaohsiungbus.model.pojo.Estimate
import gov.ks.kaohsiungbus.model.pojo.MetroStation

@Entity(indices = [Index("_routeId")])
open class FavoriteStation(
		@PrimaryKey(autoGenerate = true)
		@ColumnInfo(name = "_id")
		open val _id: Long,
		@ColumnInfo(name = "_routeId")
		open val _routeId: Int,
		@ColumnInfo(name = "_stationId")
		open val _stationId: Int,
		@ColumnInfo(name = "_direction")
		open val _direction: Int) : BusRouteStation {

	/**
	 * Route and station are not stored in the table and stay null until they are set after
	 * loading.
	 */
	@Ignore private var _route: BusRoute? = null
	@Ignore private var _station: BusStation? = null

	/**
	 * Estimates live in memory only. update clears first, so passing an empty list removes them
	 * all.
	 */
	@Ignore private val _estimates: MutableList<Estimate> = ArrayList()
		get () {
			return field
		}

	override fun getRouteId(): Int = _routeId

	override fun getRoute(): BusRoute? = _route

	override fun setRoute(route: BusRoute?) {
		_route = route
	}

	override fun getStationId(): Int = _stationId

	override fun getStation(): BusStation? = _station

	override fun setStation(station: BusStation?) {
		_station = station
	}

	override fun getDirection(): Direction = Direction.valueOf(_direction)

	/**
	 * The fourth field is always 0. For example, route 12, station 34 and direction 1 give
	 * "12_34_1_0".
	 */
	override fun getUniqueIdentify(): String = String.format(
			"%d_%d_%d_%d", _routeId, _stationId, _direction, 0)

	override fun getEstimates(): List<Estimate> = _estimates

	override fun update(est: MutableList<Estimate>) {
		_estimates.clear()
		_estimates.addAll(est)
	}

	override fun getNearBikeStations(): List<BikeStation> {
		return emptyList()
	}

	override fun getNearMetroStations(): List<MetroStation> {
		return emptyList()
	}

	/**
	 * Falls back to 0.0 while no station is attached.
	 */
	override fun getLat(): Double {
		return getStation()?.lat?: 0.0
	}

	override fun getLng(): Double {
		return getStation()?.lng?: 0.0
	}

	override fun getSequence(): Int {
		return 0
	}

	override fun hasNearBikeStation(): Boolean {
		return false
	}

	override fun hasNearMetroStation(): Boolean {
		return false
	}

	override fun setNearBikeStations(stations: List<BikeStation>) {}

	override fun setNearMetroStations(stations: List<MetroStation>) {}

	companion object {
		const val ALL_CAT_ID = 1L
	}
}
