/*
 * Contract for obtaining an AccessToken and for requesting a refreshed one; both calls suspend.
 */
package gov.ks.kaohsiungbus.model.repository

import com.norbeno.repository.BaseRepository
import gov.ks.kaohsiungbus.model.domain.AccessToken

interface AuthRepository : BaseRepository {
    suspend fun getAccessToken(): AccessToken
    suspend fun refreshAccessToken(): AccessToken
}
