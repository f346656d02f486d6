/*
 * Declares local notify storage: a LiveData list that observers watch, plus suspend add, remove
 * and update of single Notify records.
 */
package gov.ks.kaohsiungbus.model.repository

import androidx.lifecycle.LiveData

import com.norbeno.repository.BaseRepository

import gov.ks.kaohsiungbus.model.pojo.room.Notify

interface NotifyRepository : BaseRepository {
    fun fetchAllNotify(): LiveData<List<Notify>>
    suspend fun addNotify(notify: Notify)
    suspend fun removeNotify(notify: Notify)
    suspend fun updateNotify(notify: Notify)
}
