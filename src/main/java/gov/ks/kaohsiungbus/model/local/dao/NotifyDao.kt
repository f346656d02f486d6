/*
 * Inserts, updates and deletes Notify rows by entity, and exposes all of them as LiveData that
 * re-emits whenever the notify table changes.
 */
package gov.ks.kaohsiungbus.model.local.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import gov.ks.kaohsiungbus.model.pojo.room.Notify

@Dao
interface NotifyDao {
    @Insert
    suspend fun add(notify: Notify)
    @Update
    suspend fun update(notify: Notify)
    @Delete
    suspend fun delete(notify: Notify)
    @Query("select * from notify")
    fun list(): LiveData<List<Notify>>
}
