/*
 * Declares storage of searched route ids: adding one, and observing all stored ids as LiveData.
 */
package gov.ks.kaohsiungbus.model.repository

import androidx.lifecycle.LiveData
import com.norbeno.repository.BaseRepository

interface RouteSearchHistoryRepository : BaseRepository {
    suspend fun addHistory(routeId: Int)
    fun fetchAllHistory(): LiveData<List<Int>>
}
