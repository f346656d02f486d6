/*
 * Keeps one TDX access token in memory and replaces it on demand by calling the TDX token
 * endpoint.
 */
package gov.ks.kaohsiungbus.model.remote

import gov.ks.kaohsiungbus.model.domain.AccessToken
import gov.ks.kaohsiungbus.model.remote.retrofit.TDXAuth
import gov.ks.kaohsiungbus.model.repository.AuthRepository
import java.util.concurrent.atomic.AtomicReference

class TDXAuthRepository (
    private val tdxService: TDXAuth
) : AuthRepository {
    /**
     * Starts as "Bearer" with no token text; AtomicReference lets concurrent callers read and swap
     * it without a lock.
     */
    private val token = AtomicReference(AccessToken("Bearer", 0L))

    override suspend fun getAccessToken(): AccessToken {
        return token.get()
    }

    override suspend fun refreshAccessToken(): AccessToken {
        val response = tdxService.getAccessToken()

        // A missing body or token yields "Bearer " with nothing after it, and that value is still
        // stored.
        return AccessToken("Bearer ${response.body()?.token ?: ""}", 0L).apply { this@TDXAuthRepository.token.set(this) }
    }
}
