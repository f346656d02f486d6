/*
 * Loads all bus routes on an IO coroutine as soon as it is created. It posts them, keyed by
 * integer id, into LiveData passed in from outside, so other holders of that LiveData see the
 * result.
 */
package gov.ks.kaohsiungbus.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import gov.ks.kaohsiungbus.model.pojo.BusRoute
import gov.ks.kaohsiungbus.model.repository.RouteRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

class RouteViewModel(
    private val routeRepository: RouteRepository,
    private val routes: MutableLiveData<Map<Int, BusRoute>>
) : BaseViewModel() {

    init {
        requestRoute()
    }

    fun requestRoute() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val allRoute = routeRepository.fetchAllRoute()
                // postValue is needed because this runs off the main thread; if an id repeats,
                // only the last route is kept.
                routes.postValue(allRoute.associateBy { it.id.toInt() })
            } catch (e: Exception) {
                // On any failure routes is left untouched, and the exception text is reported
                // through the UI state.
                _uiState.postValue(UiState.ERROR(e.toString()))
                Timber.e(e)
            }
        }
    }
}
