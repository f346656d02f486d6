/*
 * Turns a route id into live route, route detail and timetable streams. setRouteId feeds _routeId,
 * route looks that id up in the shared routeLiveData map, and each new route starts two background
 * fetches from routeRepository, one for the detail and one for the timetable. Fetched values are
 * posted to their streams, and a failure posts an ERROR ui state instead. Nothing emits until
 * setRouteId is called with an id that is present in the map.
 */
package gov.ks.kaohsiungbus.route.detail.ui.routeTimetable

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope

import com.norbeno.base.Direction

import gov.ks.kaohsiungbus.model.pojo.BusRoute
import gov.ks.kaohsiungbus.model.pojo.BusRouteDetail
import gov.ks.kaohsiungbus.model.pojo.BusRouteTimetableItem
import gov.ks.kaohsiungbus.model.repository.RouteRepository
import gov.ks.kaohsiungbus.ui.BaseViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import timber.log.Timber

class RouteTimetableViewModel(
    private val routeRepository: RouteRepository,
    private val routeLiveData: LiveData<Map<Int, BusRoute>>
) : BaseViewModel() {

    private val _routeId = MutableLiveData<Int>()
    val route: LiveData<BusRoute> = Transformations.switchMap(_routeId) { id ->
        MediatorLiveData<BusRoute>().apply {
            // If the map has no entry for the id, route keeps no value, so neither fetch runs
            // until a later map update contains it.
            addSource(routeLiveData) { map ->
                map[id]?.let {
                    value = it
                }
            }
        }
    }

    private val _routeDetail: LiveData<BusRouteDetail> = Transformations.switchMap(route) { route ->
        MutableLiveData<BusRouteDetail>().apply {
            // Each new route builds a fresh LiveData and coroutine; switchMap stops observing the
            // previous one, whose result is then dropped.
            viewModelScope.launch(Dispatchers.IO) {
                try {
                    val detail: BusRouteDetail = routeRepository.fetchRoute(route)
                    // postValue is needed because this runs on an IO thread.
                    postValue(detail)
                } catch (e: Exception) {
                    Timber.e(e)
                    _uiState.postValue(BaseViewModel.UiState.ERROR(e.toString()))
                }
            }
        }
    }

    // Re-attaches the current route objects to each station whenever the routes change
    val routeDetail: LiveData<BusRouteDetail> = Transformations.switchMap(_routeDetail) { detail ->
        MediatorLiveData<BusRouteDetail>().apply {
            addSource(routeLiveData) { map ->
                detail.stations.forEach { station ->
                    station.route = map[station.routeId]
                }
                // The stations are changed in place and the same detail object is set again, so
                // observers rerun with the updated route links.
                value = detail
            }
        }
    }

    private val _routeTimetable: LiveData<Map<Direction, List<BusRouteTimetableItem>>> =
        Transformations.switchMap(route) { route: BusRoute ->
            MutableLiveData<Map<Direction, List<BusRouteTimetableItem>>>().apply {
                viewModelScope.launch(Dispatchers.IO) {
                    try {
                        val map: Map<Direction, List<BusRouteTimetableItem>> =
                            routeRepository.fetchRouteTimetable(route.id)
                        postValue(map)
                    } catch (e: Exception) {
                        _uiState.postValue(BaseViewModel.UiState.ERROR(e.toString()))
                        Timber.e(e)
                    }
                }
            }
        }
    val routeTimetable: LiveData<Map<Direction, List<BusRouteTimetableItem>>> = _routeTimetable

    fun setRouteId(id: Int) {
        // setValue must run on the main thread.
        _routeId.value = id
    }
}
