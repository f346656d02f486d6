/*
 * Pairs one station with its route stops, keyed by string; the station's members are exposed by
 * delegation, and route estimate updates are forwarded to the matching stops.
 */
package gov.ks.kaohsiungbus.model.pojo

import com.norbeno.base.Estate
import com.norbeno.base.StationDetail

class BusStationDetail(
        private val station: BusStation,
        private val routeMap: HashMap<String, BusRouteStation>
) : StationDetail<BusRouteStation>, Estate<BusRouteEstimate>, BusStation by station {

	override val routes: List<BusRouteStation>
		get() = routeMap.values.toList()

	/**
	 * Entries whose key matches no stop change nothing, and neither does a null estimates map.
	 */
	override fun update(est: BusRouteEstimate) {

		est.estimates?.forEach {
			routeMap[it.key]?.update(it.value)
		}
	}

}
