/*
 * Builds StationTimetableViewModel from the injected repository and the "routes" and "stations"
 * maps, so every view model made by one factory observes the same shared LiveData.
 */
package gov.ks.kaohsiungbus.route.detail.ui.stationTimetable

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import gov.ks.kaohsiungbus.model.pojo.BusRoute
import gov.ks.kaohsiungbus.model.pojo.BusStation
import gov.ks.kaohsiungbus.model.repository.RouteRepository
import javax.inject.Inject
import javax.inject.Named

class StationTimetableViewModelFactory @Inject constructor(
    private val routeRepository: RouteRepository,
    @Named("routes") private val routes: MutableLiveData<MutableMap<Int, BusRoute>>,
    @Named("stations") private val stations: MutableLiveData<MutableMap<Int, BusStation>>,
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is never checked, so this returns a StationTimetableViewModel for any
        // request, and the unchecked cast is silenced above.
        return StationTimetableViewModel(routeRepository, routes, stations) as T
    }
}
