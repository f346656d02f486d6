/*
 * Keeps bus and taxi ride orders in step between a GraphQL route service and a local Room table,
 * and adds or removes the notifies tied to each order. Add, cancel and update each send a
 * mutation, await the first response from its flow and throw an Exception built from the server's
 * errMsg and errCode when errCode is not "0". DAO writes happen only when syncToLocal is true,
 * while notify changes follow the successful remote call. Taxi updates are a cancel followed by a
 * fresh add; bus updates use a single update mutation.
 */
package gov.ks.kaohsiungbus.model.repository

import android.text.format.DateFormat
import androidx.lifecycle.LiveData
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.coroutines.toFlow
import gov.ks.kaohsiungbus.Util
import gov.ks.kaohsiungbus.model.local.dao.OrderDao
import gov.ks.kaohsiungbus.model.pojo.graphql.route.AddOrderMutation
import gov.ks.kaohsiungbus.model.pojo.graphql.route.CancelOrderMutation
import gov.ks.kaohsiungbus.model.pojo.graphql.route.OrdersQuery
import gov.ks.kaohsiungbus.model.pojo.graphql.route.UpdateOrderMutation
import gov.ks.kaohsiungbus.model.pojo.graphql.route.type.OrderBusInput
import gov.ks.kaohsiungbus.model.pojo.room.Order
import gov.ks.kaohsiungbus.model.pojo.room.OrderNotify
import gov.ks.kaohsiungbus.model.pojo.room.genNotify
import gov.ks.kaohsiungbus.model.remote.RouteNotifyRepository
import gov.ks.kaohsiungbus.model.remote.RouteOrderRepository
import kotlinx.coroutines.flow.first
import javax.inject.Inject
import javax.inject.Named
import gov.ks.kaohsiungbus.model.pojo.Order as PojoOrder

class OrderRepositoryImpl
@Inject
constructor(
    @Named("route") val routeService: ApolloClient,
    private val notifyRepository: RouteNotifyRepository,
    private val orderDao: OrderDao
) : OrderRepository, RouteOrderRepository {
    @Suppress("BlockingMethodInNonBlockingContext")
    override suspend fun addRemoteOrder(order: Order, syncToLocal: Boolean) {
        // The boarding timestamp is formatted on the device into a "yyyy-MM-dd HH:mm:ss" string,
        // the form sent as the order time.
        val timeStr = DateFormat.format("yyyy-MM-dd HH:mm:ss", order._boardingTimestamp).toString()
        // positional: departure, destination, route, direction, passengers, device id, platform (2), time, order type
        val input =
            OrderBusInput(
                order._departureStationId,
                order._destinationStationId,
                order._routeId,
                order.direction.ordinal,
                order.passengers,
                Util.getDeviceUUID() ?: "",
                2,
                timeStr,
                order._type.type
            )
        val resp = routeService.mutate(AddOrderMutation(input)).toFlow().first()
        // A response with no order data ends the call silently: nothing is thrown, no remote id is
        // set and nothing is stored locally.
        val busData = resp.data?.orderBus?.fragments?.order ?: return
        if (busData.errCode != "0")
            throw Exception("${busData.errMsg}(${busData.errCode})")
        else {
            // Taxi orders do not use the returned id. Their id is looked up among the device's
            // orders.
            if (order._type != PojoOrder.Type.TAXI)
                order._orderId = busData.id
            else
                order._orderId = fetchRemoteTaxiOrderId(order)
        }
        if (!syncToLocal) return
        // The row is reread by the id the DAO returns, so the notifies are built from the stored
        // order; the !! makes a missing row throw.
        val orderId = addOrder(order)
        val detailOrder = fetchOrder(orderId)!!
        val notifies = detailOrder.genNotify()
        notifyRepository.addRemoteOrderNotify(
            detailOrder,
            notifies
        )
    }

    override suspend fun removeRemoteOrder(order: Order, syncToLocal: Boolean) {
        // An order that never got a remote id is skipped entirely, including its local delete.
        val orderId = order._orderId ?: return
        val resp = routeService.mutate(
            CancelOrderMutation(
                orderId,
                Util.getDeviceUUID() ?: "",
                2,
                order._type.type
            )
        ).toFlow().first()
        val busData = resp.data?.cancelOrderBus
        // A null payload also throws here, because null differs from "0", giving the message
        // "null(null)".
        if (busData?.errCode != "0") {
            throw Exception("${busData?.errMsg}(${busData?.errCode})")
        }
        // The notifies are read through the local row before that row is deleted below, so this
        // lookup has to come first; they are removed remotely even when syncToLocal is false.
        val orderNotify = fetchOrderWithNotify(order._id)
        // remove remote notify
        notifyRepository.removeRemoteNotify(
            orderNotify?.notifies.orEmpty()
        )
        if (!syncToLocal) return
        removeOrder(order)
    }

    override suspend fun updateRemoteOrder(order: Order, syncToLocal: Boolean) {
        if (order._type == PojoOrder.Type.TAXI)
            updateRemoteTaxiOrder(order, syncToLocal)
        else
            updateRemoteBusOrder(order, syncToLocal)
    }

    // Taxi orders are replaced rather than edited: the old remote order is cancelled, then
    // addRemoteOrder sends the order again and looks up its new remote id.
    private suspend fun updateRemoteTaxiOrder(order: Order, syncToLocal: Boolean) {
        removeRemoteOrder(order, syncToLocal)
        addRemoteOrder(order, syncToLocal)
    }

    private suspend fun updateRemoteBusOrder(order: Order, syncToLocal: Boolean) {
        val timeStr = DateFormat.format("yyyy-MM-dd HH:mm:ss", order._boardingTimestamp).toString()
        val input =
            OrderBusInput(
                order._departureStationId,
                order._destinationStationId,
                order._routeId,
                order._direction,
                order._passengers,
                Util.getDeviceUUID() ?: "",
                2,
                timeStr,
                order._type.type
            )
        val resp = routeService.mutate(UpdateOrderMutation(order._orderId ?: "", input)).toFlow().first()
        val busData = resp.data?.updateOrderBus?.fragments?.order
        if (busData?.errCode != "0") {
            throw Exception("${busData?.errMsg}(${busData?.errCode})")
        }
        // busData is known to be non-null here, since a null payload would have thrown at the
        // errCode check.
        order._orderId = busData.id
        if (syncToLocal) updateOrder(order)
        // The old notifies are removed and new ones generated from the in-memory order are added,
        // whether or not syncToLocal is set.
        val orderNotify = fetchOrderWithNotify(order._id)
        notifyRepository.removeRemoteNotify(
            orderNotify?.notifies.orEmpty()
        )
        val notifies = order.genNotify()
        notifyRepository.addRemoteOrderNotify(
            order,
            notifies
        )
    }

    // Filters the device's orders by route, stops, direction and passenger count, then keeps the
    // last whose order time equals the boarding time cut to minutes, so a boarding at 08:30:45
    // compares as "… 08:30". Returns null when there is no list or nothing matches.
    override suspend fun fetchRemoteTaxiOrderId(order: PojoOrder): String? {
        val resp = routeService.query(OrdersQuery(Util.getDeviceUUID() ?: "")).toFlow().first()
        val busesData = resp.data?.orderedBus ?: return null
        return busesData
            .filterNotNull()
            .filter {
                it.xno == order.routeID &&
                    it.upStationId == order.departureStationID &&
                    it.downStationId == order.destinationStationID &&
                    it.goBack == order.direction.ordinal &&
                    it.passengerCount == order.passengers
            }
            .lastOrNull { it.orderTime == DateFormat.format("yyyy-MM-dd HH:mm", order.boardingTime).toString() }
            ?.id
    }

    // Returns the DAO's result, which addRemoteOrder passes to fetchOrder as the local id.
    override suspend fun addOrder(order: Order) = orderDao.add(order)

    override suspend fun removeOrder(order: Order) {
        orderDao.delete(order)
    }

    override suspend fun updateOrder(order: Order) {
        orderDao.update(order)
    }

    override fun fetchAllOrder(): LiveData<List<Order>> = orderDao.list()

    override suspend fun fetchOrder(_Id: Long) = orderDao.get(_Id)

    override suspend fun fetchOrderWithNotify(_Id: Long): OrderNotify? = orderDao.getOrderWithNotifies(_Id)
}
