/*
 * A ViewModel that joins locally stored orders with shared lookup maps of routes and stations, and
 * runs the create, update, cancel and remove calls for them. The order lists flow from
 * orderRepository through switchMap and mediators that fill in the route and station objects. The
 * list is then split into bus orders and into taxi orders that are active or expired. A single
 * edited order comes from whichever source set it last, either an id loaded from storage, a new
 * empty order or one the caller passes in. From that order come the route detail, the station
 * ranges for departure and destination, and the taxi timetable. Each background call posts
 * LOADING, then SUCCESS with a code, or ERROR, to _uiState.
 */
package gov.ks.kaohsiungbus.order.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope

import com.norbeno.base.Direction

import gov.ks.kaohsiungbus.model.factory.GQBusRouteFactory
import gov.ks.kaohsiungbus.model.pojo.BusRoute
import gov.ks.kaohsiungbus.model.pojo.BusRouteDetail
import gov.ks.kaohsiungbus.model.pojo.BusStation
import gov.ks.kaohsiungbus.model.pojo.Order.Status
import gov.ks.kaohsiungbus.model.pojo.Order.Type
import gov.ks.kaohsiungbus.model.pojo.TaxiSchedule
import gov.ks.kaohsiungbus.model.pojo.room.Order
import gov.ks.kaohsiungbus.model.remote.RouteOrderRepository
import gov.ks.kaohsiungbus.model.repository.OrderRepository
import gov.ks.kaohsiungbus.model.repository.RouteRepository
import gov.ks.kaohsiungbus.ui.BaseViewModel

import java.util.Calendar

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import timber.log.Timber

const val SUCCESS_TO_CREATE_ORDER = 1101
const val SUCCESS_TO_UPDATE_ORDER = 1201
const val SUCCESS_TO_CANCEL_ORDER = 1300
const val SUCCESS_TO_DELETE_ORDER = 1301

class OrderViewModel(
    private val routeRepository: RouteRepository,
    private val remoteOrderRepository: RouteOrderRepository,
    private val orderRepository: OrderRepository,
    routes: LiveData<Map<Int, BusRoute>>,
    stations: LiveData<Map<Int, BusStation>>
) : BaseViewModel() {

    private val _orders = orderRepository.fetchAllOrder()

    /**
     * Each new list gets a new mediator that writes route and station objects into the Order
     * instances in place. It re-emits the same list whenever either map changes, and it emits
     * nothing until one of the maps has a value.
     */
    private val orders = Transformations.switchMap(_orders) { list ->
        MediatorLiveData<List<Order>>().apply {
            addSource(routes) { map ->
                list.forEach { it.route = map[it.routeID] }
                value = list
            }
            addSource(stations) { map ->
                list.forEach {
                    it.departureStation = map[it.departureStationID]
                    it.destinationStation = map[it.destinationStationID]
                }
                value = list
            }
        }
    }

    val busOrders = Transformations.map(orders) { list ->
        list.filter { it.type == Type.BUS }.toList()
    }

    private val _taxiOrders = Transformations.map(orders) { list ->
        list.filter { it.type == Type.TAXI }.toList()
    }

    /**
     * These two lists split the taxi orders by isExpired(null), so every taxi order appears in
     * exactly one of them.
     */
    val taxiOrders = Transformations.map(_taxiOrders) { list ->
        list.filterNot { it.isExpired(null) }.toList()
    }

    val taxiExpiredOrders = Transformations.map(_taxiOrders) { list ->
        list.filter { it.isExpired(null) }.toList()
    }

    private val _currentOrderId = MutableLiveData<Long>()

    /**
     * Each id builds a mediator that also listens to _currentOrderId. Once it is observed, it
     * loads the order on the IO dispatcher and posts it, and any failure goes to _uiState instead.
     */
    private val _currentOrder = Transformations.switchMap(_currentOrderId) {
        return@switchMap MediatorLiveData<Order>().apply {
            addSource(_currentOrderId) {
                viewModelScope.launch(Dispatchers.IO) {
                    try {
                        postValue(orderRepository.fetchOrder(it))
                    } catch (e: Exception) {
                        Timber.e(e)
                        _uiState.postValue(UiState.ERROR(e.toString()))
                    }
                }
            }
        }
    }
    private val _emptyOrder = MutableLiveData<Order>()
    private val _editableOrder = MutableLiveData<Order>()

    /**
     * Whichever source emitted last wins: an order loaded by id, a new empty order or a
     * caller-supplied order.
     */
    private val _order = MediatorLiveData<Order>().apply {
        addSource(_currentOrder) { value = it }
        addSource(_emptyOrder) { value = it }
        addSource(_editableOrder) { value = it }
    }
    /**
     * The order object is changed in place and emitted again whenever either lookup map updates.
     */
    val order = Transformations.switchMap(_order) { order ->
        MediatorLiveData<Order>().apply {
            addSource(routes) { map ->
                order.route = map[order.routeID]
                value = order
            }
            addSource(stations) { map ->
                order.departureStation = map[order.departureStationID]
                order.destinationStation = map[order.destinationStationID]
                value = order
            }
        }
    }

    /**
     * This switches on _order, so it reads order.route as the coroutine runs. If there is no
     * route, nothing is fetched and no detail is emitted for this order.
     */
    private val _routeDetail = Transformations.switchMap(_order) { order ->
        MutableLiveData<BusRouteDetail>().apply {
            viewModelScope.launch(Dispatchers.IO) {
                val route = order.route ?: return@launch
                try {
                    postValue(routeRepository.fetchRoute(route))
                } catch (e: Exception) {
                    Timber.e(e)
                    _uiState.postValue(UiState.ERROR(e.toString()))
                }
            }
        }
    }

    /**
     * Fills in each stop's route and station from the shared maps before the ranges below use
     * them.
     */
    private val routeDetail = Transformations.switchMap(_routeDetail) { detail ->
        return@switchMap MediatorLiveData<BusRouteDetail>().apply {
            addSource(routes) { map ->
                detail.stations.forEach { it.route = map[it.routeId] }
                value = detail
            }
            addSource(stations) { map ->
                detail.stations.forEach { it.station = map[it.stationId] }
                value = detail
            }
        }
    }

    // Stations before the chosen destination (all stations if none is chosen)
    val departureRange = Transformations.switchMap(routeDetail) { detail ->
        MediatorLiveData<List<BusStation>>().apply {
            addSource(order) {
                val stations = detail.getStations(it.direction)
                // Worked example: with stops [A, B, C, D] and the destination at C (index 2), the
                // range is subList(0, 2), which is [A, B]. If the stop occurs twice, the last
                // match is used. Stops whose station is not yet filled in are dropped by
                // mapNotNull.
                val i = stations.indexOfLast { s -> s.stationId == it.destinationStationID }
                val range = if (i >= 0) stations.subList(0, i) else stations
                value = range.mapNotNull { s -> s.station }
            }
        }
    }

    // Stations after the chosen departure (all stations if none is chosen)
    val destinationRange = Transformations.switchMap(routeDetail) { detail ->
        MediatorLiveData<List<BusStation>>().apply {
            addSource(order) {
                val stations = detail.getStations(it.direction)
                // Worked example: with stops [A, B, C, D] and the departure at B (index 1), the
                // range is subList(2, 4), which is [C, D]. If the stop occurs twice, the first
                // match is used.
                val i = stations.indexOfFirst { s -> s.stationId == it.departureStationID }
                val range = if (i >= 0) stations.subList(i + 1, stations.size) else stations
                value = range.mapNotNull { s -> s.station }
            }
        }
    }

    val taxiSchedule = Transformations.switchMap(_order) { order ->
        val data = MutableLiveData<List<TaxiSchedule>>()
        val route = order.route

        // Only a BaseBusRoute whose annotation marks it for taxi orders gets a timetable. Any
        // other route gets a LiveData that never emits.
        if (route !is GQBusRouteFactory.BaseBusRoute || route.annotation?.isTaxiOrder != true)
            return@switchMap data

        viewModelScope.launch(Dispatchers.IO) {
            try {
                data.postValue(routeRepository.fetchTaxiRouteTimetable(order.routeID, order.direction))
            } catch (e: Exception) {
                Timber.e(e)
                _uiState.postValue(UiState.ERROR(e.toString()))
            }
        }
        return@switchMap data
    }

    /**
     * Loads the order by id through _currentOrder. The overload below uses the given object
     * directly.
     */
    fun setCurrentOrder(orderId: Long) {
        _currentOrderId.value = orderId
    }

    fun setCurrentOrder(order: Order) {
        _editableOrder.value = order
    }

    /**
     * The new order is pushed through _emptyOrder, so it becomes the current order that drives the
     * route detail, the ranges and the timetable.
     */
    fun createEmptyBusOrder(routeId: Int, stationId: Int, direction: Direction) {
        val order = Order(
            0L,
            null,
            routeId,
            stationId,
            0,
            direction.ordinal,
            1,
            Calendar.getInstance().time,
            true,
            Type.BUS,
            Status.NORMAL
        )
        _emptyOrder.value = order
    }

    fun createEmptyTaxiOrder(routeId: Int, direction: Direction) {
        val order = Order(
            0L,
            null,
            routeId,
            0,
            0,
            direction.ordinal,
            1,
            Calendar.getInstance().time,
            true,
            Type.TAXI,
            Status.NORMAL
        )
        _emptyOrder.value = order
    }

    // Success codes reported to the UI: 1101 created, 1201 updated, 1300 canceled, 1301 removed
    fun createOrder(order: Order) {
        // LOADING is set with value on the calling thread, so these methods must be called from
        // the main thread. Results are posted from IO.
        _uiState.value = UiState.LOADING
        // A cancelled order booked again is kept as a new, normal one
        order._status = Status.NORMAL
        viewModelScope.launch(Dispatchers.IO) {
            try {
                remoteOrderRepository.addRemoteOrder(order)
                _uiState.postValue(UiState.SUCCESS(SUCCESS_TO_CREATE_ORDER))
            } catch (e: Exception) {
                Timber.e(e)
                _uiState.postValue(UiState.ERROR(e.toString()))
            }
        }
    }

    fun updateOrder(order: Order) {
        _uiState.value = UiState.LOADING
        viewModelScope.launch(Dispatchers.IO) {
            try {
                remoteOrderRepository.updateRemoteOrder(order)
                _uiState.postValue(UiState.SUCCESS(SUCCESS_TO_UPDATE_ORDER))
            } catch (e: Exception) {
                Timber.e(e)
                _uiState.postValue(UiState.ERROR(e.toString()))
            }
        }
    }

    fun cancelOrder(order: Order) {
        _uiState.value = UiState.LOADING
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // The remote removal runs first. The local status becomes CANCEL only if that call
                // succeeds, so when it throws, the stored order stays unchanged.
                remoteOrderRepository.removeRemoteOrder(order, false)
                order._status = Status.CANCEL
                orderRepository.updateOrder(order)
                _uiState.postValue(UiState.SUCCESS(SUCCESS_TO_CANCEL_ORDER))
            } catch (e: Exception) {
                Timber.e(e)
                _uiState.postValue(UiState.ERROR(e.toString()))
            }
        }
    }

    fun removeOrder(order: Order) {
        _uiState.value = UiState.LOADING
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // This only marks the order DELETE locally and makes no remote call. The status is
                // set before the write, so if updateOrder throws, the object in memory still
                // carries DELETE.
                order._status = Status.DELETE
                orderRepository.updateOrder(order)
                _uiState.postValue(UiState.SUCCESS(SUCCESS_TO_DELETE_ORDER))
            } catch (e: Exception) {
                Timber.e(e)
                _uiState.postValue(UiState.ERROR(e.toString()))
            }
        }
    }
}
