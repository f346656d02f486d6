/*
 * Extends the local notify repository with suspend calls that fetch, add, update and remove
 * notifications remotely or attach them to an order; every write takes a syncToLocal flag that
 * defaults to true.
 */
package gov.ks.kaohsiungbus.model.remote

import gov.ks.kaohsiungbus.model.pojo.room.Notify
import gov.ks.kaohsiungbus.model.pojo.room.Order
import gov.ks.kaohsiungbus.model.repository.NotifyRepository

interface RouteNotifyRepository: NotifyRepository {
    suspend fun fetchRemoteNotify(): List<Notify>?
    suspend fun addRemoteNotify(notify: Notify, syncToLocal: Boolean = true): String?
    suspend fun updateRemoteNotify(notifies: List<Notify>, syncToLocal: Boolean = true)
    suspend fun removeRemoteNotify(notifies: List<Notify>, syncToLocal: Boolean = true)
    suspend fun addRemoteOrderNotify(order: Order, notifies: List<Notify>, syncToLocal: Boolean = true)
}
