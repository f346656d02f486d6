/*
 * Builds StationDetailViewModel instances from injected dependencies. Each one receives the
 * repository and the shared route and station maps bound under the names routes and stations.
 */
package gov.ks.kaohsiungbus.route.detail.ui.passed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import gov.ks.kaohsiungbus.model.pojo.BusRoute
import gov.ks.kaohsiungbus.model.pojo.BusStation
import gov.ks.kaohsiungbus.model.repository.RouteRepository
import javax.inject.Inject
import javax.inject.Named

class StationDetailViewModelFactory @Inject constructor(
    private val routeRepository: RouteRepository,
    @Named("routes") private val routes: MutableLiveData<Map<Int, BusRoute>>,
    @Named("stations") private val stations: MutableLiveData<Map<Int, BusStation>>
) : ViewModelProvider.Factory {
    /**
     * Returns a StationDetailViewModel whatever modelClass is. The cast is unchecked, so callers
     * should request only that class.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return StationDetailViewModel(
            routeRepository = routeRepository,
            routes = routes,
            stations = stations
        ) as T
    }
}
