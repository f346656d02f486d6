/*
 * Declares local order storage: addOrder returns a Long, and orders can be observed as a LiveData
 * list or fetched once by id, alone or with their notifies, both nullable.
 */
package gov.ks.kaohsiungbus.model.repository

import androidx.lifecycle.LiveData

import com.norbeno.repository.BaseRepository

import gov.ks.kaohsiungbus.model.pojo.room.Order
import gov.ks.kaohsiungbus.model.pojo.room.OrderNotify

interface OrderRepository : BaseRepository {
    suspend fun addOrder(order: Order): Long
    suspend fun removeOrder(order: Order)
    suspend fun updateOrder(order: Order)

    fun fetchAllOrder(): LiveData<List<Order>>
    suspend fun fetchOrder(_Id: Long): Order?
    suspend fun fetchOrderWithNotify(_Id: Long): OrderNotify?
}
