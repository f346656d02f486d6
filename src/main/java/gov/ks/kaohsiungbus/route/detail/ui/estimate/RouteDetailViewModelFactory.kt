/*
 * Creates the route detail view model with injected repositories and the shared routes and
 * stations LiveData, selected by name. create ignores the requested class and always builds a
 * RouteDetailViewModel, cast to T. Each view model it creates observes the same two injected
 * LiveData instances, so route and station updates reach all of them.
 */
package gov.ks.kaohsiungbus.route.detail.ui.estimate

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import gov.ks.kaohsiungbus.model.pojo.BusRoute
import gov.ks.kaohsiungbus.model.pojo.BusStation
import gov.ks.kaohsiungbus.model.remote.TBKCFeedbackRepository
import gov.ks.kaohsiungbus.model.repository.RouteRepository
import gov.ks.kaohsiungbus.model.repository.ServerStatusRepository
import javax.inject.Inject
import javax.inject.Named

class RouteDetailViewModelFactory @Inject constructor(
    private val routeRepository: RouteRepository,
    private val feedbackRepository: TBKCFeedbackRepository,
    private val serverStatusRepository: ServerStatusRepository,
    @Named("routes") private val routes: MutableLiveData<Map<Int, BusRoute>>,
    @Named("stations") private val stations: MutableLiveData<Map<Int, BusStation>>
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return RouteDetailViewModel(
            routeRepository,
            feedbackRepository,
            serverStatusRepository,
            routes, stations
        ) as T
    }
}
