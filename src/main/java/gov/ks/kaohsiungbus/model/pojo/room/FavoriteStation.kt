/*
 * Keeps a favorited bus stop in Room as a route, station and direction triple, and exposes it as a
 * BusRouteStation. Only the four constructor columns are stored. Route, station and estimates are
 * attached in memory after loading and are empty again on each fresh load. Callers set route and
 * station, then push arrival estimates through update. Location reads through the attached
 * station.
 */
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

/**
 * The unique index rejects a second row with the same route, station and direction.
 */
@Entity(tableName = "favorite_station", indices = [Index(value = ["route_id", "station_id", "direction"], unique = true)])
open class FavoriteStation(
		@PrimaryKey(autoGenerate = true)
		@ColumnInfo(name = "_id")
		open val _id: Long,
		@ColumnInfo(name = "route_id")
		open val _routeId: Int,
		@ColumnInfo(name = "station_id")
		open val _stationId: Int,
		@ColumnInfo(name = "direction")
		open val _direction: Int) : BusRouteStation {

	@Ignore private var _route: BusRoute? = null
	@Ignore private var _station: BusStation? = null

	@Ignore private val _estimates: MutableList<Estimate> = ArrayList()
		get () {
			return field
		}

	override val routeId: Int get() = _routeId

	override var route: BusRoute?
		get() = _route
		set(route) {
			_route = route
		}

	override val stationId: Int get() = _stationId

	override var station: BusStation?
		get() = _station
		set(station) {
			_station = station
		}

	override val direction: Direction get() = Direction.valueOf(_direction)

	/**
	 * For example, route 5, station 12 and direction 1 give "5_12_1_0". The last part is always 0.
	 */
	override val uniqueIdentify: String get() = String.format(
			"%d_%d_%d_%d", _routeId, _stationId, _direction, 0)

	/**
	 * This returns the backing list itself, so a later update changes what earlier readers see.
	 */
	override val estimates: List<Estimate> get() = _estimates

	/**
	 * Replaces the previous estimates instead of merging with them.
	 */
	override fun update(est: List<Estimate>) {
		_estimates.clear()
		_estimates.addAll(est)
	}

	override var nearBikeStations: List<BikeStation>
		get() = emptyList()
		set(stations) {}

	override var nearMetroStations: List<MetroStation>
		get() = emptyList()
		set(stations) {}

	/**
	 * These read 0.0 until a station is attached.
	 */
	override val lat: Double
		get() = station?.lat?: 0.0

	override val lng: Double
		get() = station?.lng?: 0.0

	override val sequence: Int
		get() = 0

	override fun hasNearBikeStation(): Boolean {
		return false
	}

	override fun hasNearMetroStation(): Boolean {
		return false
	}

	companion object {
		const val ALL_CAT_ID = 1L
	}
}
