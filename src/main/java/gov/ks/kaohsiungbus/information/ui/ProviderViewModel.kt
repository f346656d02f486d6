/*
 * Loads the route providers for one provider type on the IO dispatcher, drops any provider whose
 * name is in filteredProvider, and publishes the rest through providerList. The shared UI state
 * goes from LOADING to SUCCESS or ERROR. The first load starts from init with the constructor's
 * type, and later calls to requestProvider reload the list for another type.
 */
package gov.ks.kaohsiungbus.information.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import gov.ks.kaohsiungbus.model.factory.GQBusRouteProviderFactory
import gov.ks.kaohsiungbus.model.pojo.BusRouteProvider
import gov.ks.kaohsiungbus.model.repository.RouteRepository
import gov.ks.kaohsiungbus.ui.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

class ProviderViewModel(
    private val routeRepository: RouteRepository,
    type: GQBusRouteProviderFactory.Type
) : BaseViewModel() {

    private val _providerList = MutableLiveData<List<BusRouteProvider>>()
    val providerList: LiveData<List<BusRouteProvider>> = _providerList

    /**
     * Names are matched exactly against the provider's name field.
     */
    private val filteredProvider: List<String> = listOf(
        "高捷輕軌"
    )

    init {
        requestProvider(type)
    }

    fun requestProvider(type: GQBusRouteProviderFactory.Type) {
        // Setting value directly lets observers see LOADING before the fetch starts, but it must
        // run on the main thread, unlike the postValue calls below.
        _uiState.value = UiState.LOADING
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val providerList = routeRepository.fetchProvider(type).filter {
                    it.name !in filteredProvider
                }
                _providerList.postValue(providerList)
                _uiState.postValue(UiState.SUCCESS(""))
            } catch (e: Exception) {
                Timber.e(e)
                _uiState.postValue(UiState.ERROR(e.toString()))
            }
        }
    }
}
