/*
 * Writes and reads Order rows and loads each order together with its notifies. The table name is
 * backticked throughout because ORDER is an SQL keyword.
 */
package gov.ks.kaohsiungbus.model.local.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import gov.ks.kaohsiungbus.model.pojo.room.Order
import gov.ks.kaohsiungbus.model.pojo.room.OrderNotify

@Dao
interface OrderDao {
    /**
     * Returns the rowId of the new order.
     */
    @Transaction
    @Insert
    suspend fun add(order: Order):Long
    @Update
    suspend fun update(order: Order)
    @Delete
    suspend fun delete(order: Order)
    /**
     * Returns null when no order has this id.
     */
    @Query("SELECT * FROM `order` WHERE id = :id ")
    suspend fun get(id: Long):Order?
    @Transaction
    @Query("select * from `order`")
    fun listOrderWithNotifies(): List<OrderNotify>

    /**
     * Neither suspend nor LiveData, so it runs synchronously and must be called off the main
     * thread; returns null for an unknown id.
     */
    @Transaction
    @Query("select * from `order` where id = :id")
    fun getOrderWithNotifies(id: Long): OrderNotify?

    @Query("select * from `order`")
    fun list(): LiveData<List<Order>>
}
