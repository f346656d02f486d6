/*
 * Turns a chosen station id into a live station detail that carries arrival estimates for its
 * routes. The id selects a station from the shared stations map. The repository then fetches that
 * station's detail on an IO coroutine, and route and station references are filled in from the
 * shared maps. Estimates fetched for that detail are merged in last. setStationId must be called
 * first; later refreshes come from requestStationEstimate or the timer.
 */
package gov.ks.kaohsiungbus.route.detail.ui.passed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import com.norbeno.base.Route
import com.norbeno.base.Station
import gov.ks.kaohsiungbus.model.pojo.BusRoute
import gov.ks.kaohsiungbus.model.pojo.BusRouteEstimate
import gov.ks.kaohsiungbus.model.pojo.BusStation
import gov.ks.kaohsiungbus.model.pojo.BusStationDetail
import gov.ks.kaohsiungbus.model.repository.RouteRepository
import gov.ks.kaohsiungbus.ui.BaseViewModel
import gov.ks.kaohsiungbus.ui.EstimateViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class StationDetailViewModel constructor(
    private val routeRepository: RouteRepository,
    private val routes: LiveData<Map<Int, BusRoute>>,
    private val stations: LiveData<Map<Int, BusStation>>
) : EstimateViewModel() {

    private val _stationId = MutableLiveData<Int>()
    val station: LiveData<BusStation> = Transformations.switchMap(_stationId) { id ->
        MediatorLiveData<BusStation>().apply {
            // Emits only when the map holds the id. A missing id leaves the station unset, so
            // nothing downstream is fetched until a later map update contains it.
            addSource(stations) { map -> map[id]?.let { value = it } }
        }
    }

    private val _stationDetail: LiveData<BusStationDetail> = Transformations.switchMap(station) { station ->
        val liveData = MutableLiveData<BusStationDetail>()
        // Each new station launches its own fetch. The result is sent with postValue because it
        // arrives on an IO thread.
        viewModelScope.launch(Dispatchers.IO) {
            val detail = routeRepository.fetchStation(station)
            liveData.postValue(detail)
        }
        liveData
    }

    val stationDetail: LiveData<BusStationDetail> = Transformations.switchMap(_stationDetail) { detail ->
        MediatorLiveData<BusStationDetail>().apply {
            addSource(routes) { map ->
                detail.routes.forEach { it.route = map[it.routeId] }
                value = detail
            }
            addSource(stations) { map ->
                detail.routes.forEach { it.station = map[it.stationId] }
                value = detail
            }
        }
    }

    // Each request emits a new counter value so the estimate is fetched again
    private val _request = MutableLiveData<Int>()
    /**
     * Counter for _request. Post-increment makes the first request emit 0, then 1, and so on.
     */
    private var timestamp = 0
    private var _stationEstimate: LiveData<BusRouteEstimate> =
        MediatorLiveData<BusRouteEstimate>().apply {
            // Fetches estimates once for each new detail, so a station change gets estimates
            // without waiting for a request.
            addSource(_stationDetail) {
                viewModelScope.launch(Dispatchers.IO) {
                    try {
                        postValue(routeRepository.fetchStationEstimate(it))
                    } catch (e: Exception) {
                        // A failure updates the UI state instead of emitting an estimate, so the
                        // previous estimate stays in place.
                        _uiState.postValue(BaseViewModel.UiState.ERROR(e.toString()))
                    }
                }
            }
            addSource(_request) {
                viewModelScope.launch(Dispatchers.IO) {
                    try {
                        // A request made before any detail has loaded ends the coroutine without
                        // fetching.
                        postValue(routeRepository.fetchStationEstimate(_stationDetail.value ?: return@launch))
                    } catch (e: Exception) {
                        _uiState.postValue(BaseViewModel.UiState.ERROR(e.toString()))
                    }
                }
            }
        }


    val stationDetailEstimate: LiveData<BusStationDetail> = Transformations.switchMap(stationDetail) { detail ->
        MediatorLiveData<BusStationDetail>().apply {
            addSource(_stationEstimate) {
                // The estimate is written into the already linked detail, and that same object is
                // emitted again.
                detail.update(it)
                value = detail
            }
        }
    }

    fun setStationId(stationId: Int) {
        _stationId.value = stationId
    }

    fun requestStationEstimate() {
        _request.value = timestamp++
        restartTimer()
    }

    /**
     * Because requestStationEstimate restarts the timer, each timer finish triggers a new fetch,
     * which keeps estimates refreshing periodically.
     */
    override fun onTimerFinish() {
        requestStationEstimate()
    }

}
