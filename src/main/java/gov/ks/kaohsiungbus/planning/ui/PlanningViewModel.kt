/*
 * Holds the state of a trip-planning screen and turns it into station lists and plans. The chosen
 * start and end stations, travel mode, departure time and map center are set through the setters.
 * Repository calls run on the IO dispatcher and post their id lists or plans into private
 * LiveData. switchMap layers then resolve those ids against the shared routes and stations maps.
 * Name searches, nearby lookups and plan requests report their outcome through the inherited
 * _uiState as SUCCESS or as ERROR with the exception text.
 */
package gov.ks.kaohsiungbus.planning.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope

import com.norbeno.base.Location

import gov.ks.kaohsiungbus.model.pojo.BusRoute
import gov.ks.kaohsiungbus.model.pojo.BusStation
import gov.ks.kaohsiungbus.model.pojo.MapAnnotation
import gov.ks.kaohsiungbus.model.pojo.PlanMode
import gov.ks.kaohsiungbus.model.remote.retrofit.Route
import gov.ks.kaohsiungbus.model.remote.retrofit.Step
import gov.ks.kaohsiungbus.model.remote.retrofit.TBKCPlan
import gov.ks.kaohsiungbus.model.repository.RouteRepository
import gov.ks.kaohsiungbus.ui.BaseViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

import org.joda.time.LocalDateTime

import timber.log.Timber

/**
 * routes and stations are id-keyed maps supplied from outside, and the derived lists below
 * recompute whenever either map is set again.
 */
class PlanningViewModel(
    private val routes: MutableLiveData<Map<Int, BusRoute>>,
    private val stations: MutableLiveData<Map<Int, BusStation>>,
    private val stationRepository: RouteRepository
) : BaseViewModel() {
    private val _stationIdByName = MutableLiveData<List<Int>>()

    // Stations matching the searched name, one per distinct station name
    val stationByName: LiveData<List<BusStation>> = Transformations.switchMap(_stationIdByName) { ids ->
        MediatorLiveData<List<BusStation>>().apply {
            // Because stations is a source inside switchMap, both a new id list and a new stations
            // map rebuild the result. Ids missing from the map are dropped, and distinctBy keeps
            // the first station per name, so ids [3, 7] that share one name yield only station 3.
            addSource(stations) { stationMap ->
                val thisStations = ids.mapNotNull { stationMap[it] }
                this.value = thisStations.distinctBy { it.name }
            }
        }
    }


    val center = MutableLiveData<Location>()

    /**
     * Starts at the moment the ViewModel is created; setDate and setTime each replace only their
     * own part of it.
     */
    private val _datetime = MutableStateFlow(LocalDateTime.now())
    val dateTime: StateFlow<LocalDateTime> = _datetime
    val from = MutableLiveData<BusStation>()
    val to = MutableLiveData<BusStation>()
    /**
     * Defaults to BUS so that requestStationPlan has a mode even if setMode is never called.
     */
    val mode = MutableLiveData<PlanMode>().apply { value = PlanMode.BUS }

    // Ids of stations near the map center or the selected start/end station
    private val _nearFromToStation =
        MediatorLiveData<List<Int>>().apply {

            // center, from and to all feed this one list, so whichever lookup posts last decides
            // its contents. A null value leaves the list unchanged.
            addSource(center) {
                it ?: return@addSource
                // The fetch runs on IO, which is why postValue is used rather than setting value
                // directly.
                viewModelScope.launch(Dispatchers.IO) {
                    try {
                        val stationIds =
                            stationRepository.fetchNearStation(it.lat, it.lng)
                        postValue(stationIds)
                        _uiState.postValue(UiState.SUCCESS(""))
                    } catch (e: Exception) {
                        Timber.e(e)
                        _uiState.postValue(UiState.ERROR("$e"))
                    }
                }
            }
            // Choosing a start station replaces the list with stations near that station's
            // coordinates.
            addSource(from) {
                it ?: return@addSource
                viewModelScope.launch(Dispatchers.IO) {
                    try {
                        val stationId =
                            stationRepository.fetchNearStation(it.lat, it.lng)
                        postValue(stationId)
                        _uiState.postValue(UiState.SUCCESS(""))
                    } catch (e: Exception) {
                        Timber.e(e)
                        _uiState.postValue(UiState.ERROR("${e}"))
                    }
                }
            }

            // Choosing an end station does the same for the destination.
            addSource(to) {
                it ?: return@addSource
                viewModelScope.launch(Dispatchers.IO) {
                    try {
                        val stationId =
                            stationRepository.fetchNearStation(it.lat, it.lng)
                        postValue(stationId)
                        _uiState.postValue(UiState.SUCCESS(""))
                    } catch (e: Exception) {
                        Timber.e(e)
                        _uiState.postValue(UiState.ERROR("${e}"))
                    }
                }
            }

        }

    val nearFromToStation: LiveData<List<BusStation>> =
        Transformations.switchMap(_nearFromToStation) { list ->
            MediatorLiveData<List<BusStation>>().apply {
                addSource(stations) {
                    // Ids with no entry in the current stations map are dropped.
                    val thisStation = list.mapNotNull { station-> it[station] }
                    postValue(thisStation.toList())
                }
            }
        }

    private val _plan = MutableLiveData<List<TBKCPlan>>()

    // Attaches the known route details to every transit step of the plans
    val plan: LiveData<List<TBKCPlan>> = Transformations.switchMap(_plan) { plans ->
        MediatorLiveData<List<TBKCPlan>>().apply {
            // The lambda parameter shadows the routes field here and is the map itself.
            addSource(routes) { routes ->
                val steps = ArrayList<Step>().also {
                    for (plan in plans)
                        it.addAll(plan.steps)
                }
                val result = ArrayList<Route>().also {
                    for (step in steps)
                        step.transit?.route?.let { route ->
                            it.add(route)
                        }
                }
                for (route in result)
                    // Each Route is changed in place, and ids not found in the map set it to null.
                    // The same plans list is emitted again, so a later routes update re-attaches
                    // the details.
                    route.route = routes[route.id]
                value = plans
            }
        }
    }

    private val _mapAnnotation = MutableLiveData<List<MapAnnotation>>()
    val mapAnnotation: LiveData<List<MapAnnotation>> = _mapAnnotation

    /**
     * Annotations are fetched once, when the ViewModel is built. On failure the error is only
     * logged, and mapAnnotation keeps no value.
     */
    init {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val mapAnnotation = stationRepository.fetchMapAnnotation()
                _mapAnnotation.postValue(mapAnnotation)
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    fun requestStationByName(name: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val stationId = stationRepository.fetchStationByName(name)
                _stationIdByName.postValue(stationId)
                _uiState.postValue(UiState.SUCCESS(""))
            } catch (e: Exception) {
                Timber.e(e)
                _uiState.postValue(UiState.ERROR(e.toString()))
            }
        }
    }

    fun setCenter(location: Location) {
        center.value = location
    }

    fun setDate(year: Int, month: Int, day: Int) {
        _datetime.update {
            // Joda's withDate takes a month from 1 to 12 and throws on an invalid date.
            it.withDate(year, month, day)
        }
    }

    fun setTime(hourOfDay: Int, minute: Int) {
        _datetime.update {
            // Seconds and milliseconds are zeroed, so 14, 30 gives 14:30:00.000.
            it.withTime(hourOfDay, minute, 0, 0)
        }
    }

    fun setStart(startStation: BusStation?) {
        from.value = startStation
    }

    fun setEnd(endStation: BusStation?) {
        to.value = endStation
    }

    fun swap() {
        // The old end is captured before the assignments, so after the swap from holds the former
        // end and to holds the former start.
        to.value.also {
            to.value = from.value
            from.value = it
        }
    }

    fun setMode(mode: PlanMode) {
        this.mode.value = mode
    }

    fun requestStationPlan() {
        // Setting value directly means this must be called on the main thread.
        _uiState.value = UiState.LOADING
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // A plan is fetched only when start, end and mode are all set. A TRANSIT request
                // sends [TRANSIT, BIKE], and every other mode sends a one-element list.
                from.value?.let { start ->
                    to.value?.let { end ->
                        mode.value?.let { mode ->
                            _plan.postValue(
                                stationRepository.fetchStationPlan(
                                    start,
                                    end,
                                    dateTime.value,
                                    mutableListOf(mode).apply { if(mode == PlanMode.TRANSIT) add(
                                        PlanMode.BIKE) }
                                ) ?: error("the planner gave no plans") // a failed response has no body
                            )
                        }
                    }
                }
                _uiState.postValue(UiState.SUCCESS(""))
            } catch (e: Exception) {
                Timber.e(e)
                // This also covers the error raised when the planner returns no plans.
                _uiState.postValue(UiState.ERROR(e.toString()))
            }
        }
    }


}
