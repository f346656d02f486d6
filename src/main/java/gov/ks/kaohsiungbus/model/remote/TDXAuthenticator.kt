/*
 * Answers OkHttp authentication challenges for TDX calls by retrying the failed request with a
 * current access token. Requests sent without a Bearer header are not retried. Inside a lock, if
 * another caller already replaced the token after this challenge began, the newer token is reused;
 * otherwise the repository refreshes it. Concurrent challenges therefore cause one refresh, not
 * several.
 */
package gov.ks.kaohsiungbus.model.remote

import gov.ks.kaohsiungbus.model.repository.AuthRepository
import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

/**
 * 用戶端（機器人）身份認證，取得access token，用以呼叫api
 * (TDX)
 */
class TDXAuthenticator(
    private val authRepository: AuthRepository
) : Authenticator {
    /**
     * runBlocking is used because the Authenticator interface is synchronous. The token read here,
     * before locking, is compared with the one read inside the lock.
     */
    override fun authenticate(route: Route?, response: Response): Request? = runBlocking {
        val cachedAccessToken = authRepository.getAccessToken().token

        if (!isRequestWithAccessToken(response)) {
            null // 沒有access token直接返回null，讓okhttp處理錯誤請求
        }
        else {
            // Locks on this instance, so only one caller checks or refreshes at a time.
            synchronized(this@TDXAuthenticator) {
                runBlocking {
                    val newAccessToken = authRepository.getAccessToken().token

                    // 若當前request取得的access token與當前retrofit保存的access token相同，則請求刷新operator的access token
                    // 使用retrofit重試請求
                    if (cachedAccessToken != newAccessToken) {
                        newRequestWithAccessToken(response.request, newAccessToken)
                    } else {
                        val updatedAccessToken = authRepository.refreshAccessToken().token

                        newRequestWithAccessToken(response.request, updatedAccessToken)
                    }
                }
            }
        }
    }

    private fun isRequestWithAccessToken(response: Response): Boolean {
        val header = response.request.header("Authorization")
        return header != null && header.startsWith("Bearer")
    }

    /**
     * header() replaces any existing Authorization value; the token string already carries its
     * Bearer prefix.
     */
    private fun newRequestWithAccessToken(request: Request, accessToken: String): Request {
        return request.newBuilder()
            .header("Authorization", accessToken)
            .build()
    }
}
