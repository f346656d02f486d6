/*
 * Extends the order repository with suspend remote add, update and remove calls, each taking a
 * syncToLocal flag that defaults to true.
 */
package gov.ks.kaohsiungbus.model.remote

import gov.ks.kaohsiungbus.model.pojo.room.Order
import gov.ks.kaohsiungbus.model.repository.OrderRepository

interface RouteOrderRepository: OrderRepository {
    /**
     * Takes the pojo Order type, not the Room Order used by the other methods.
     */
    suspend fun fetchRemoteTaxiOrderId(order: gov.ks.kaohsiungbus.model.pojo.Order): String?

    suspend fun addRemoteOrder(order: Order, syncToLocal: Boolean = true)
    suspend fun updateRemoteOrder(order: Order, syncToLocal: Boolean = true)
    suspend fun removeRemoteOrder(order: Order, syncToLocal: Boolean = true)
}
