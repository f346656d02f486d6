/*
 * Builds NotifyViewModel instances from the injected repository and the shared route and station
 * LiveData maps, so every ViewModel made by this factory reads the same map instances.
 */
package gov.ks.kaohsiungbus.notify.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import gov.ks.kaohsiungbus.model.pojo.BusRoute
import gov.ks.kaohsiungbus.model.pojo.BusStation
import gov.ks.kaohsiungbus.model.remote.RouteNotifyRepository
import javax.inject.Inject
import javax.inject.Named

class NotifyViewModelFactory @Inject constructor(
    private val repository: RouteNotifyRepository,
    @Named("routes") private val routes: MutableLiveData<Map<Int, BusRoute>>,
    @Named("stations") private val stations: MutableLiveData<Map<Int, BusStation>>
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Ignores modelClass and returns a NotifyViewModel for any request; a mismatched type
        // shows up as a ClassCastException where the caller uses the result.
        return NotifyViewModel(repository, routes, stations) as T
    }
}
