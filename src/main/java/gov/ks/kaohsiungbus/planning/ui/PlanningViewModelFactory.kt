/*
 * Builds the planning view model from injected parts. Whatever class is asked for, create returns
 * a new PlanningViewModel given the same injected repository and the same routes and stations
 * LiveData, so every view model made by this factory shares those two maps.
 */
package gov.ks.kaohsiungbus.planning.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import gov.ks.kaohsiungbus.model.pojo.BusRoute
import gov.ks.kaohsiungbus.model.pojo.BusStation
import gov.ks.kaohsiungbus.model.repository.RouteRepository
import javax.inject.Inject
import javax.inject.Named

class PlanningViewModelFactory @Inject constructor(
        private val repository: RouteRepository,
        @Named("routes")
        private val routes : MutableLiveData<Map<Int,BusRoute>>,
        @Named("stations")
        private val stations : MutableLiveData<Map<Int,BusStation>>
):ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return PlanningViewModel(routes, stations, repository)as T
    }
}
