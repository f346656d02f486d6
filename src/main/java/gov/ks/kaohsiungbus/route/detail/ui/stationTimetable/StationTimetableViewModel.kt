/*
 * Turns a route id into a route, its fetched detail and the detail's station timetable through a
 * chain of switchMap stages. setRouteId feeds _routeId, route waits for that id in the shared
 * route map, each new route starts a background detail fetch, and each new detail starts a
 * timetable fetch. Fetch failures are logged and posted to _uiState as an error instead of being
 * thrown. Nothing is emitted until setRouteId is called.
 */
package gov.ks.kaohsiungbus.route.detail.ui.stationTimetable

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import gov.ks.kaohsiungbus.model.pojo.BusRoute
import gov.ks.kaohsiungbus.model.pojo.BusRouteDetail
import gov.ks.kaohsiungbus.model.pojo.BusStation
import gov.ks.kaohsiungbus.model.pojo.BusStationTimetable
import gov.ks.kaohsiungbus.model.repository.RouteRepository
import gov.ks.kaohsiungbus.ui.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

class StationTimetableViewModel(
    private val routeRepository: RouteRepository,
    private val routeLiveData: LiveData<MutableMap<Int, BusRoute>>,
    private val stationLiveData: LiveData<MutableMap<Int, BusStation>>,

    ) : BaseViewModel() {

    private val _routeId = MutableLiveData<Int>()

    val route: LiveData<BusRoute> = Transformations.switchMap(_routeId) { id ->
        MediatorLiveData<BusRoute>().apply {
            // Re-runs on every change of the shared map, so an id not yet in the map emits nothing
            // until it shows up.
            addSource(routeLiveData) { map ->
                map[id]?.let {
                    value = it
                }
            }
        }
    }

    private val _routeDetail = Transformations.switchMap(route) { route ->
        MutableLiveData<BusRouteDetail>().apply {
            // Each new route launches its own coroutine on the IO dispatcher, so the result must
            // go out through postValue rather than value.
            viewModelScope.launch(Dispatchers.IO) {
                try {
                    val detail = routeRepository.fetchRoute(route)
                    postValue(detail)
                } catch (e: Exception) {
                    Timber.e(e)
                    _uiState.postValue(UiState.ERROR(e.toString()))
                }
            }
        }
    }

    // Attaches the shared route and station objects to each stop of the detail whenever either map changes.
    val routeDetail: LiveData<BusRouteDetail> = Transformations.switchMap(_routeDetail) { detail ->
        MediatorLiveData<BusRouteDetail>().apply {
            addSource(routeLiveData) { map ->
                detail.stations.forEach {
                    // An id missing from the map sets the stop's route to null.
                    it.route = map[it.routeId]
                }
                // The same detail object is changed in place and emitted again, so observers get
                // one instance across updates.
                value = detail
            }
            addSource(stationLiveData) { map ->
                detail.stations.forEach {
                    it.station = map[it.stationId]
                }
                value = detail
            }
        }
    }

    /**
     * Keyed on _routeDetail, not routeDetail, so the timetable fetch does not wait for the route
     * and station maps.
     */
    private val _stationTimetable = Transformations.switchMap(_routeDetail) { detail ->
        MutableLiveData<BusStationTimetable>().apply {
            viewModelScope.launch(Dispatchers.IO) {
                try {
                    val data = routeRepository.fetchStationTimetable(detail)
                    postValue(data)
                } catch (e: Exception) {
                    Timber.e(e)
                    _uiState.postValue(UiState.ERROR(e.toString()))
                }
            }
        }
    }
    val stationTimetable = _stationTimetable

    /**
     * Assigning value needs the main thread.
     */
    fun setRouteId(id: Int) {
        _routeId.value = id
    }

}
