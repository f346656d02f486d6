/*
 * Builds the route-search view model and hands it a live view of the shared route map, narrowed to
 * the route kind chosen in routeType. Transformations.map re-filters every update to the injected
 * map. routeType must be set before the provider calls create, because the filter is fixed when
 * the view model is built.
 */
package gov.ks.kaohsiungbus.route.search.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import gov.ks.kaohsiungbus.model.factory.GQBusRouteFactory
import gov.ks.kaohsiungbus.model.pojo.BusRoute
import gov.ks.kaohsiungbus.model.repository.RouteRepository
import gov.ks.kaohsiungbus.model.repository.RouteSearchHistoryRepository

import javax.inject.Inject
import javax.inject.Named

class RouteSearchViewModelFactory @Inject constructor(
    private val repository: RouteRepository,
    private val routeSearchHistoryRepository: RouteSearchHistoryRepository,
    @Named("routes") private val routes: MutableLiveData<Map<Int, BusRoute>>,
) : ViewModelProvider.Factory {
    /**
     * Read only inside create, so changing it later has no effect on view models already built.
     */
    var routeType: GQBusRouteFactory.Type = GQBusRouteFactory.Type.CITY

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val filterRoutes: LiveData<Map<Int, BusRoute>> =
            when (routeType) {
                // CITY keeps both city and inter-city routes: a map holding one CityRoute and one
                // TaxiRoute yields only the CityRoute entry.
                GQBusRouteFactory.Type.CITY -> Transformations.map(routes) { filterCityAndInterCity(it) }
                GQBusRouteFactory.Type.TAXI -> Transformations.map(routes) { filterTaxi(it) }
                GQBusRouteFactory.Type.LRT -> Transformations.map(routes) { filterLrt(it) }
                else -> routes
            }

        // The cast is unchecked, so a RouteSearchViewModel is returned whatever class is
        // requested.
        return RouteSearchViewModel(filterRoutes, repository, routeSearchHistoryRepository) as T
    }

    private fun filterCityAndInterCity(map: Map<Int, BusRoute>) =
        map.filter { (_, route) ->
            route is GQBusRouteFactory.CityRoute || route is GQBusRouteFactory.InterCityRoute
        }

    private fun filterTaxi(map: Map<Int, BusRoute>) =
        map.filter { (_, route) -> route is GQBusRouteFactory.TaxiRoute }

    private fun filterLrt(map: Map<Int, BusRoute>) =
        map.filter { (_, route) -> route is GQBusRouteFactory.LRTRoute }
}
