/*
 * Gives each RouteViewModel it creates the shared repository and route LiveData, so whoever built
 * the factory owns the map the view model fills.
 */
package gov.ks.kaohsiungbus.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import gov.ks.kaohsiungbus.model.pojo.BusRoute
import gov.ks.kaohsiungbus.model.repository.RouteRepository

/**
 * 在創建ViewModel的時候把資料(例如是資料庫、其餘共享用的實體)塞進去ViewModel
 */
class RouteViewModelFactory(
    private val routeRepository: RouteRepository,
    private val routes: MutableLiveData<Map<Int, BusRoute>>
) :
    ViewModelProvider.Factory {
    /**
     * Returns a RouteViewModel cast to T, whatever class is requested.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return RouteViewModel(
            routeRepository,
            routes
        ) as T
    }
}
