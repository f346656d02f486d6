/*
 * Builds RouteTimetableViewModel instances from the injected repository and the shared "routes"
 * map, so each view model reads the same route data.
 */
package gov.ks.kaohsiungbus.route.detail.ui.routeTimetable

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import gov.ks.kaohsiungbus.model.pojo.BusRoute
import gov.ks.kaohsiungbus.model.repository.RouteRepository

import javax.inject.Inject
import javax.inject.Named

class RouteTimetableViewModelFactory @Inject constructor(
    private val routeRepository: RouteRepository,
    @Named("routes") private val routes: MutableLiveData<Map<Int, BusRoute>>
) :
    ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Any requested class gets a RouteTimetableViewModel; the unchecked cast holds only when
        // that type is asked for.
        return RouteTimetableViewModel(routeRepository, routes) as T
    }
}
