/*
 * Declares the suspend contract for loading notices and bulletin link messages, as a
 * BaseRepository.
 */
package gov.ks.kaohsiungbus.model.repository

import com.norbeno.repository.BaseRepository

import gov.ks.kaohsiungbus.model.domain.LinkMessage
import gov.ks.kaohsiungbus.model.domain.Notice

interface NewsRepository : BaseRepository {
    suspend fun fetchNotices(): List<Notice>
    suspend fun fetchBulletins(): List<LinkMessage>
}
