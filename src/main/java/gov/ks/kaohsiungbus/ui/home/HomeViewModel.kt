/*
 * Backs the home screen by fetching server status, weather, air quality, notices and bulletins on
 * the IO dispatcher and posting each result to its own LiveData. Every failure in these fetches is
 * reported through _uiState as an ERROR. Nearby-station estimates are fetched whenever
 * setCurrentLatLng supplies a position, and again on each timer finish, which bumps _request. Each
 * fetched list is then filled in with route and station objects from the injected shared maps.
 * Timer refreshes produce nothing until a position has been set, because _request emissions are
 * ignored while currentLatLng is empty.
 */
package gov.ks.kaohsiungbus.ui.home

import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import gov.ks.kaohsiungbus.model.domain.AirQuality
import gov.ks.kaohsiungbus.model.domain.LinkMessage
import gov.ks.kaohsiungbus.model.domain.Message
import gov.ks.kaohsiungbus.model.domain.Notice
import gov.ks.kaohsiungbus.model.domain.Weather
import gov.ks.kaohsiungbus.model.pojo.BusRoute
import gov.ks.kaohsiungbus.model.pojo.BusRouteStation
import gov.ks.kaohsiungbus.model.pojo.BusStation
import gov.ks.kaohsiungbus.model.repository.EnvironmentRepository
import gov.ks.kaohsiungbus.model.repository.NewsRepository
import gov.ks.kaohsiungbus.model.repository.RouteRepository
import gov.ks.kaohsiungbus.model.repository.ServerStatusRepository
import gov.ks.kaohsiungbus.ui.BaseViewModel
import gov.ks.kaohsiungbus.ui.EstimateViewModel
import gov.ks.kaohsiungbus.ui.Event
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

class HomeViewModel @Inject constructor(
    private val routeRepository: RouteRepository,
    private val environmentRepository: EnvironmentRepository,
    private val newsRepository: NewsRepository,
    private val serverStatus: ServerStatusRepository,
    @Named("routes") private val routes: MutableLiveData<Map<Int, BusRoute>>,
    @Named("stations") private val stations: MutableLiveData<Map<Int, BusStation>>
) : EstimateViewModel() {


    /**
     * Counter written to _request on each timer finish, so the ticks carry 0, 1, 2 and so on.
     */
    private var _time = 0

    private val _serverIsAlive = MutableLiveData<Boolean>()
    val serverIsAlive: LiveData<Boolean> = _serverIsAlive

    /**
     * Captured once, when the view model is created, and never updated in this class.
     */
    val date: LiveData<Date> = MutableLiveData<Date>().apply {
        value = Calendar.getInstance().time
    }

    /**
     * The placeholder weather gives observers, and the city mapping below, a non-null value before
     * the first fetch completes.
     */
    private val _weather = MutableLiveData(Weather("", "", 0, 0, 0, ""))
    var weather: LiveData<Weather> = _weather

    var city: LiveData<String?> = Transformations.map(_weather) { input ->
        input?.city
    }

    private val _airQuality = MutableLiveData(AirQuality(0))
    val airQuality: LiveData<AirQuality>
        get() = _airQuality

    private val _news = MutableLiveData<List<Notice>>(emptyList())
    val news: LiveData<List<Notice>>
        get() = _news

    private val _announcement = MutableLiveData<Event<List<LinkMessage>>>()
    val announcement: LiveData<Event<List<LinkMessage>>>
        get() = _announcement

    private val currentLatLng = MutableLiveData<LatLng>()
    private val _request = MutableLiveData<Int>()
    /**
     * Both sources call the same repository fetch: the first runs when a new position arrives, and
     * the second re-fetches for the last known position on each refresh tick.
     */
    private val _nearStationEstimate = MediatorLiveData<List<BusRouteStation>>().apply {
        addSource(currentLatLng) {
            viewModelScope.launch(Dispatchers.IO) {
                try {
                    postValue(
                        routeRepository.fetchNearStationEstimate(
                            it.latitude,
                            it.longitude
                        )
                    )
                } catch (e: Exception) {
                    Timber.e(e)
                    _uiState.postValue(UiState.ERROR(e.toString()))
                }
            }
        }
        addSource(_request) {
            val latLng = currentLatLng.value
            // A tick that arrives before setCurrentLatLng is dropped, so nothing is fetched or
            // posted.
            if (latLng != null)
                viewModelScope.launch(Dispatchers.IO) {
                    try {
                        postValue(
                            routeRepository.fetchNearStationEstimate(
                                latLng.latitude,
                                latLng.longitude
                            )
                        )
                    } catch (e: Exception) {
                        Timber.e(e)
                        _uiState.postValue(UiState.ERROR(e.toString()))
                    }
                }
        }
    }

    /**
     * For each fetched list, switchMap builds a fresh mediator. Each emission of routes or
     * stations mutates the items in place, looking up route or station by id, and re-emits the
     * same list. An id absent from a map leaves that field null. Nothing is emitted until routes
     * or stations holds a value.
     */
    val nearStationEstimate: LiveData<List<BusRouteStation>> =
        Transformations.switchMap(_nearStationEstimate) { list ->
            MediatorLiveData<List<BusRouteStation>>().apply {
                addSource(routes) { data ->
                    for (item in list) {
                        item.route = data[item.routeId]
                    }
                    value = list
                }
                addSource(stations) { data ->
                    for (item in list) {
                        item.station = data[item.stationId]
                    }
                    value = list
                }
            }
        }

    /**
     * On failure this posts false as well as the error, so observers of serverIsAlive still get an
     * answer.
     */
    fun checkServerIsAlive() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val isAlive = serverStatus.isAlive()
                _serverIsAlive.postValue(isAlive)
            } catch (e: Exception) {
                _uiState.postValue(UiState.ERROR(e.toString()))
                _serverIsAlive.postValue(false)
            }
        }
    }

    fun requestWeather(dateTime: Date, location: Location) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // A null result keeps the previous weather, or the placeholder, in place.
                environmentRepository.fetchWeather(dateTime, location)?.let {
                    _weather.postValue(it)
                }
            } catch (e: Exception) {
                Timber.e(e)
                _uiState.postValue(UiState.ERROR(e.toString()))
            }
        }
    }

    fun requestAirQuality(dateTime: Date, location: Location) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // As with weather, a null air-quality result leaves the last value unchanged.
                environmentRepository.fetchAirQuality(dateTime, location)?.let {
                    _airQuality.postValue(it)
                }
            } catch (e: Exception) {
                Timber.e(e)
                _uiState.postValue(UiState.ERROR(e.toString()))
            }
        }
    }

    fun requestNews() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                _news.postValue(newsRepository.fetchNotices())
            } catch (e: Exception) {
                Timber.e(e)
                _uiState.postValue(UiState.ERROR(e.toString()))
            }
        }
    }

    /**
     * Bulletins are posted wrapped in an Event, and only when they differ from the last posted
     * list.
     */
    fun requestAnnouncement() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                newsRepository.fetchBulletins().apply {
                    if (hasNewAnnouncement(this))
                        _announcement.postValue(Event(this))
                }

            } catch (e: Exception) {
                Timber.e(e)
                _uiState.postValue(UiState.ERROR(e.toString()))
            }
        }
    }

    /**
     * The lists are compared with structural list equality. With no earlier event, old is null, so
     * any fetched list counts as new.
     */
    private fun hasNewAnnouncement(collection: List<Message>): Boolean {
        val old = _announcement.value
        return old?.peekContent() != collection
    }

    /**
     * Uses the value setter, so it must be called on the main thread. Each call starts a fresh
     * nearby-station fetch.
     */
    fun setCurrentLatLng(latLng: LatLng) {
        currentLatLng.value = latLng
    }

    /**
     * Emits the next counter value to trigger a nearby-station refresh, then restarts the timer
     * for the following tick.
     */
    override fun onTimerFinish() {
        _request.value = _time++
        restartTimer()
    }
}
