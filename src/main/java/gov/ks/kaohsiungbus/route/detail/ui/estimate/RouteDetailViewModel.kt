/*
 * Turns a route id into a set of LiveData streams for one bus route: the route, its stop details
 * with nearby metro and bike stations, arrival estimates, map annotations and per-direction stops,
 * polyline and buses. Repository calls run on the IO dispatcher and post their results. Failures
 * go to _uiState as ERROR, except the annotation, bike estimate and debug-send paths, which only
 * log. Most streams derive from _routeId, so nothing emits until setRouteId is called and the id
 * is in the shared routes map. Repeated estimates come from requestRouteEstimate, which the timer
 * also calls. The feedback methods report success through _uiState with the codes below.
 */
package gov.ks.kaohsiungbus.route.detail.ui.estimate

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope

import com.google.android.gms.maps.model.LatLng
import com.norbeno.base.Direction
import com.norbeno.base.Provider

import gov.ks.kaohsiungbus.model.domain.EstateTransportation
import gov.ks.kaohsiungbus.model.domain.Message
import gov.ks.kaohsiungbus.model.pojo.BikeStation
import gov.ks.kaohsiungbus.model.pojo.BusRoute
import gov.ks.kaohsiungbus.model.pojo.BusRouteDetail
import gov.ks.kaohsiungbus.model.pojo.BusRouteEstimate
import gov.ks.kaohsiungbus.model.pojo.BusRouteStation
import gov.ks.kaohsiungbus.model.pojo.BusStation
import gov.ks.kaohsiungbus.model.pojo.MapAnnotation
import gov.ks.kaohsiungbus.model.pojo.MetroStation
import gov.ks.kaohsiungbus.model.pojo.graphql.cms.type.ENUM_FEEDBACK_TYPE
import gov.ks.kaohsiungbus.model.pojo.graphql.cms.type.ENUM_RANK_CARDTYPE
import gov.ks.kaohsiungbus.model.pojo.graphql.cms.type.ENUM_RANK_EPAYTYPE
import gov.ks.kaohsiungbus.model.remote.TBKCFeedbackRepository
import gov.ks.kaohsiungbus.model.repository.RouteRepository
import gov.ks.kaohsiungbus.model.repository.ServerStatusRepository
import gov.ks.kaohsiungbus.ui.BaseViewModel.UiState
import gov.ks.kaohsiungbus.ui.EstimateViewModel
import gov.ks.kaohsiungbus.ui.Event

import java.util.Date

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * Posted inside UiState.SUCCESS so observers can tell which submission succeeded.
 */
const val CREATE_RIDE_EVALUATION_SUCCESS = 1001
const val CREATE_RIDE_FEEDBACK_SUCCESS = 1101
const val CREATE_APP_FEEDBACK_SUCCESS = 1201

class RouteDetailViewModel constructor(
    private val routeRepository: RouteRepository,
    private val feedbackRepository: TBKCFeedbackRepository,
    private val serverStatusRepository: ServerStatusRepository,
    private val routeLiveData: LiveData<Map<Int, BusRoute>>,
    private val stationLiveData: LiveData<Map<Int, BusStation>>
) :
    EstimateViewModel() {

    /**
     * Post-incremented per request. The first call posts 0 and leaves 1, so each request pushes a
     * new value into _request.
     */
    private var request = 0

    private val _routeId = MutableLiveData<Int>()
    /**
     * Emits only when the routes map holds the id. If the id is missing, nothing downstream fires.
     * A new id swaps in a new mediator.
     */
    val route = _routeId.switchMap { routeId ->
        MediatorLiveData<BusRoute>().apply {
            addSource(routeLiveData) { routes: Map<Int, BusRoute> ->
                routes[routeId]?.let {
                    value = it
                }
            }
        }
    }

    /**
     * Each emitted route starts one detail fetch. On failure no detail is posted and the UI state
     * becomes ERROR.
     */
    private val _routeDetail = route.switchMap {
        MutableLiveData<BusRouteDetail>().apply {
            viewModelScope.launch(Dispatchers.IO) {
                try {
                    postValue(routeRepository.fetchRoute(it))
                } catch (e: Exception) {
                    Timber.e(e)
                    _uiState.postValue(UiState.ERROR(e.toString()))
                }
            }
        }
    }
    /**
     * Every source mutates the same BusRouteDetail and re-emits it, so data arriving in any order
     * accumulates on one object. The lambda runs only once _routeDetail emits, which is after
     * _nearMetroStation and the later fields are initialized.
     */
    val routeDetail: LiveData<BusRouteDetail> = _routeDetail.switchMap {
        MediatorLiveData<BusRouteDetail>().apply {
            addSource(routeLiveData) { routes: Map<Int, BusRoute> ->
                for (routeStation in it.stations) {
                    routeStation.route =
                        routes[routeStation.routeId]
                }
                value = it
            }
            addSource(stationLiveData) { stations: Map<Int, BusStation> ->
                for (station in it.stations) {
                    station.station = stations[station.stationId]
                }
                value = it
            }
            addSource(_nearMetroStation) { nearMetroStation: Map<Int, List<MetroStation>> ->

                for (station in it.stations) {
                    // Stations without an entry keep whatever list they already had.
                    nearMetroStation[station.stationId]?.let {
                        station.nearMetroStations = it
                    }
                }
                value = it
            }
            addSource(_nearBikeStation) { nearBikeStations: Map<Int, List<BikeStation>> ->
                for (station in it.stations) {
                    nearBikeStations[station.stationId]?.let {
                        station.nearBikeStations = it
                    }
                }
                value = it
            }
            // Estimates are keyed by bike station id string. They apply only to bike stations
            // already attached to the stops when this fires.
            addSource(_nearBikeStationEstimate) { nearBikeStation: Map<String, BikeStation.BikeStationEstimate> ->
                val bikeStations =
                    it.stations.flatMap { it.nearBikeStations } //取出所有車站最近車站
                for (bikeStation in bikeStations) {
                    nearBikeStation[bikeStation.id]?.let { estimate ->
                        bikeStation.update(estimate)
                    }
                }
                value = it
            }
        }
    }

    // 附近捷運站
    private val _nearMetroStation = route.switchMap {
        // The nearby metro map is keyed by bus station id.
        MutableLiveData<Map<Int, List<MetroStation>>>().apply {
            viewModelScope.launch(Dispatchers.IO) {
                try {
                    postValue(routeRepository.fetchRouteNearMrtStation(it))
                } catch (e: Exception) {
                    Timber.e(e)
                    _uiState.postValue(UiState.ERROR(e.toString()))
                }
            }
        }
    }

    //附近公共自行車站
    private val _nearBikeStationEstimate = MutableLiveData<Map<String, BikeStation.BikeStationEstimate>>()
    private val _nearBikeStation = route.switchMap {
        MutableLiveData<Map<Int, List<BikeStation>>>().apply {
            viewModelScope.launch(Dispatchers.IO) {
                try {
                    postValue(routeRepository.fetchRouteNearBikeStation(it))
                } catch (e: Exception) {
                    Timber.e(e)
                    _uiState.postValue(UiState.ERROR(e.toString()))
                }
            }
        }
    }

    //該路線公車站附近的公共自行車站
    val nearIBikeStation: LiveData<List<BikeStation>> = _nearBikeStation.switchMap { nearIBikeStation ->
        MediatorLiveData<List<BikeStation>>().apply {
            // Recomputed whenever the current direction's stops change. Example: stop 5 → [A, B]
            // and stop 7 → [B, C] give [A, B, C], because duplicates are dropped by id.
            addSource(routeStation) { routeStation ->
                val stationIds = routeStation.map { station -> station.stationId }
                val nearbyBikeStations = nearIBikeStation.filter { entry ->
                    stationIds.contains(entry.key)
                }.flatMap { entry -> entry.value }.distinctBy { iBikeStation -> iBikeStation.id }
                value = nearbyBikeStations
            }
        }
    }

    //附近有公共自行車站的公車站 id
    val hasNearIBikeStationIds: LiveData<List<Int>> = _nearBikeStation.map {
        // These are the bus station ids that appear as keys in the fetched nearby-bike map.
        it.keys.toList()
    }

    //營運公司
    val provider: LiveData<Provider?> = _routeDetail.map {
        // Null when the detail lists no providers.
        it.providers.firstOrNull()
    }

    //警示
    val messages: LiveData<Event<List<Message>>> = _routeDetail.map {
        // A new Event wraps the messages on each detail emission.
        Event(it.messages)
    }

    // 估計到站
    private val _request = MutableLiveData<Int>()
    /**
     * Assigned in init because both sources must already be initialized when addSource is called.
     * The init block therefore has to stay below _routeDetail and _request.
     */
    private var _routeEstimate: LiveData<BusRouteEstimate>

    init {
        _routeEstimate = MediatorLiveData<BusRouteEstimate>().apply {
            // Each new detail triggers a plain estimate fetch, without supplementing missing
            // buses.
            addSource(_routeDetail) { routeDetail ->
                viewModelScope.launch(Dispatchers.IO) {
                    try {
                        postValue(routeRepository.fetchRouteEstimate(routeDetail))
                    } catch (e: Exception) {
                        Timber.e(e)
                        _uiState.postValue(UiState.ERROR(e.toString()))
                    }
                }
            }

            // Runs for each requestRouteEstimate call. It does nothing if no detail has loaded
            // yet.
            addSource(_request) {
                viewModelScope.launch(Dispatchers.IO) {
                    try {
                        _routeDetail.value?.let {
                            val routeEstimate = routeRepository.fetchRouteEstimate(it)
                            // For missed buses, it gathers their comeBusId values, dedupes them
                            // and drops empty ids. It then fetches those buses and merges them
                            // into the estimate before posting.
                            if (routeEstimate.hasMissesBus()) {
                                val comeBusIds = routeEstimate.missesBusEstimates?.map {
                                    it.comeBusId
                                }?.distinct()?.filter {
                                    it.isNotEmpty()
                                } ?: emptyList()
                                val buses = routeRepository.fetchRouteBuses(comeBusIds)
                                routeEstimate.supplementMissBus(buses)
                            }
                            postValue(routeEstimate)
                        }
                    } catch (e: Exception) {
                        Timber.e(e)
                        _uiState.postValue(UiState.ERROR(e.toString()))
                    }
                }
            }
        }
    }

    //路線停靠站資訊包含路線預估資訊
    val routeDetailEstimate = routeDetail.switchMap {
        MediatorLiveData<BusRouteDetail>().apply {
            addSource(_routeEstimate) { estimate ->
                it.update(estimate) //更新估計到站資訊
                value = it
            }
        }
    }

    //地圖圖標
    val mapAnnotation = route.switchMap {
        MediatorLiveData<List<MapAnnotation>>().apply {
            viewModelScope.launch(Dispatchers.IO) {
                try {
                    postValue(routeRepository.fetchMapAnnotation())
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }
        }
    }

    /**
     * Starts in the GO direction.
     */
    private val _direction = MutableLiveData<Direction>(Direction.GO)
    val routeStation = _direction.switchMap { direction ->
        MediatorLiveData<List<BusRouteStation>>().apply {
            addSource(routeDetail) {
                // A direction change re-subscribes, so the latest detail is re-read for the new
                // direction.
                value = it.getStations(direction) //取出方向的停靠站資訊
            }
        }
    }
    val routePolyline = _direction.switchMap { direction ->
        MediatorLiveData<List<LatLng>>().apply {
            addSource(routeDetail) {
                value = it.getRoutePolyline(direction) //取出方向的的路線polyline
            }
        }
    }
    val routeBuses: LiveData<List<EstateTransportation>> = _direction.switchMap { direction ->
        MediatorLiveData<List<EstateTransportation>>().apply {
            addSource(_routeEstimate) {
                // Emits only when the estimate has a bus map. It then keeps the buses whose
                // direction matches.
                it.buses?.values?.filter { bus ->
                    bus.direction == direction
                }?.let { buses ->
                    value = buses
                }
            }
        }
    }

    /**
     * Returns silently if the route has not loaded. Errors are only logged, so no ERROR state is
     * posted.
     */
    fun fetchNearBikeStationEstimate() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val busRoute = route.value ?: return@launch
                _nearBikeStationEstimate.postValue(
                    routeRepository.fetchRouteNearBikeStationEstimate(busRoute)
                )
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    fun postAPPFeedback(
        routeId: Int,
        stationId: Int,
        direction: Direction,
        content: String,
    ) {
        // Success and failure both surface through _uiState.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                feedbackRepository.postAPPFeedback(
                    routeId,
                    stationId,
                    direction,
                    content
                )
                // Success is posted only after the repository call returns without throwing.
                _uiState.postValue(UiState.SUCCESS(CREATE_APP_FEEDBACK_SUCCESS))
            } catch (e: Exception) {
                Timber.e(e)
                _uiState.postValue(UiState.ERROR(e.toString()))
            }
        }
    }

    fun postRideFeedback(
        routeId: Int,
        stationId: Int,
        direction: Direction,
        busLicensePlate: String,
        type: ENUM_FEEDBACK_TYPE,
        content: String
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // The repository takes the licence plate first, unlike this method's parameter
                // order.
                feedbackRepository.postRideFeedback(
                    busLicensePlate,
                    routeId,
                    stationId,
                    direction,
                    type,
                    content
                )
                // Shares the ERROR path with the other posts, so observers tell successes apart
                // only by code.
                _uiState.postValue(UiState.SUCCESS(CREATE_RIDE_FEEDBACK_SUCCESS))
            } catch (e: Exception) {
                Timber.e(e)
                _uiState.postValue(UiState.ERROR(e.toString()))
            }
        }
    }

    fun postEvaluation(
        routeId: Int,
        busLicensePlate: String,
        busProviderName: String,
        name: String,
        phone: String,
        boardingTime: Date,
        cardType: ENUM_RANK_CARDTYPE?,
        cardNo: String?,
        ePayType: ENUM_RANK_EPAYTYPE?,
        ePayAccount: String?,
        rating: Int
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // 第一個參數使用預設值
                feedbackRepository.postEvaluation(
                    name = name,
                    phone = phone,
                    boardingTime = boardingTime,
                    cardType = cardType,
                    cardNo = cardNo,
                    ePayType = ePayType,
                    ePayAccount = ePayAccount,
                    routeId = routeId,
                    provider = busProviderName,
                    busId = busLicensePlate,
                    rank = rating
                )
                _uiState.postValue(UiState.SUCCESS(CREATE_RIDE_EVALUATION_SUCCESS))
            } catch (e: Exception) {
                Timber.e(e)
                _uiState.postValue(UiState.ERROR(e.toString()))
            }
        }
    }


    /**
     * Timer expiry requests fresh estimates, and that call restarts the timer, so refreshes
     * repeat.
     */
    override fun onTimerFinish() {
        requestRouteEstimate()
    }

    fun setDirection(direction: Direction) {
        // Setting value requires the main thread.
        _direction.value = direction
    }

    fun setRouteId(id: Int) {
        // Starts the whole chain, so it must be called before any other stream can emit.
        _routeId.value = id
    }

    fun requestRouteEstimate() {
        // Must be called on the main thread because it sets value directly.
        _request.value = request++
        restartTimer()
    }

    // 將目前路線的除錯資料以檔案形式傳送
    fun sendCurrentRouteDetailEstimate() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Does nothing until a route has loaded.
                val route = route.value ?: return@launch
                val content = routeRepository.fetchRouteDebug(route)
                // For route name "X" with id 12, the file is named "X(12).json".
                val fileName = "${route.name}(${route.id}).json"
                val token = "YOUR_SLACK_BOT_TOKEN"
                val channelID = "YOUR_SLACK_CHANNEL_ID"
                serverStatusRepository.sendMessageAsFile(token, channelID, fileName, content)
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }
}
