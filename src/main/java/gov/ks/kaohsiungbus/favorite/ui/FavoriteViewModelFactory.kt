/*
 * Creates FavoriteViewModel from the injected repositories and the named route and station
 * LiveData, which are passed on as read-only LiveData.
 */
package gov.ks.kaohsiungbus.favorite.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import gov.ks.kaohsiungbus.model.pojo.BusRoute
import gov.ks.kaohsiungbus.model.pojo.BusStation
import gov.ks.kaohsiungbus.model.repository.FavoriteRepository
import gov.ks.kaohsiungbus.model.repository.RouteRepository
import javax.inject.Inject
import javax.inject.Named

class FavoriteViewModelFactory @Inject constructor(
    private val repository: RouteRepository,
    private val favoriteRepository: FavoriteRepository,
    @Named("routes") private val routes: MutableLiveData<Map<Int, BusRoute>>,
    @Named("stations") private val stations: MutableLiveData<Map<Int, BusStation>>
) : ViewModelProvider.Factory {

    /**
     * Ignores modelClass and always returns a FavoriteViewModel cast to T, so it must be used only
     * where FavoriteViewModel is requested.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        FavoriteViewModel(repository, favoriteRepository, routes, stations) as T
}
