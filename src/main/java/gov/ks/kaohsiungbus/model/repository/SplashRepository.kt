/*
 * Contract for refreshing stored splash screens and reading their URLs.
 */
package gov.ks.kaohsiungbus.model.repository

import com.norbeno.repository.BaseRepository

interface SplashRepository : BaseRepository {
    suspend fun checkSplash()
    suspend fun fetchSplashesUrl(): List<String>
}
