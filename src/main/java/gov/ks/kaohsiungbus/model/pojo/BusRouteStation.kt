/*
 * Describes a stop on a route with its location, its estimates and the bike and metro stations
 * near it.
 */
package gov.ks.kaohsiungbus.model.pojo

import com.norbeno.base.Estate
import com.norbeno.base.Location
import com.norbeno.base.RouteStation

interface BusRouteStation : RouteStation<BusRoute, BusStation>, Location, Estate<List<Estimate>> {

	val estimates: List<Estimate>

	/**
	 * These are mutable, so nearby stations can be attached after the stop is built.
	 */
	var nearBikeStations: List<BikeStation>
	var nearMetroStations: List<MetroStation>

	fun hasNearBikeStation(): Boolean

	fun hasNearMetroStation(): Boolean

	val uniqueIdentify: String

}
