/*
 * Stores searched route ids in route_search_history and exposes them as LiveData.
 */
package gov.ks.kaohsiungbus.model.local.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
abstract class RouteSearchHistoryDao {

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract suspend fun add(routeId: Int): Long
    @Query("select * from route_search_history")
    abstract fun list(): LiveData<List<Int>>

    @Update
    abstract suspend fun update(routeId: Int)

    /**
     * Tries an ignoring insert, which returns -1 when the route already exists, and only then
     * calls update for it.
     */
    suspend fun addOrUpdate(routeId: Int) {
        val id = add(routeId)
        if (id == -1L) {
            update(routeId)
        }
    }
}
