/*
 * A ViewModelProvider.Factory that Dagger injects with the repositories and the named route and
 * station maps. It passes them into every OrderViewModel it creates, so all of those view models
 * observe the same lookup LiveData.
 */
package gov.ks.kaohsiungbus.order.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import gov.ks.kaohsiungbus.model.pojo.BusRoute
import gov.ks.kaohsiungbus.model.pojo.BusStation
import gov.ks.kaohsiungbus.model.remote.RouteOrderRepository
import gov.ks.kaohsiungbus.model.repository.OrderRepository
import gov.ks.kaohsiungbus.model.repository.RouteRepository

import javax.inject.Inject
import javax.inject.Named

class OrderViewModelFactory @Inject constructor(
    private val routeRepository: RouteRepository,
    private val remoteOrderRepository: RouteOrderRepository,
    private val orderRepository: OrderRepository,
    @Named("routes") private val routes: MutableLiveData<Map<Int, BusRoute>>,
    @Named("stations") private val stations: MutableLiveData<Map<Int, BusStation>>
) : ViewModelProvider.Factory {
    /**
     * modelClass is never checked, so any request returns an OrderViewModel. The cast is
     * unchecked, which means a mismatch only shows up where the caller uses the result.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return OrderViewModel(
            routeRepository,
            remoteOrderRepository,
            orderRepository,
            routes,
            stations
        ) as T
    }
}
