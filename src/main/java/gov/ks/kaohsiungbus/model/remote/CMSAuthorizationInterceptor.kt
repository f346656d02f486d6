/*
 * Adds a bearer Authorization header to each outgoing OkHttp request whenever the observed JWT
 * holds a non-empty value; otherwise the request passes through unchanged.
 */
package gov.ks.kaohsiungbus.model.remote

import androidx.lifecycle.LiveData
import okhttp3.Interceptor
import okhttp3.Response

class CMSAuthorizationInterceptor(
    private val jwt: LiveData<String>
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // Reads only the current value, so a token set later affects only later requests.
        val jwtKey = jwt.value
        return if (!jwtKey.isNullOrEmpty()) {
            val builder = chain.request().newBuilder()
                .addHeader("Authorization", "Bearer $jwtKey")
            chain.proceed(builder.build())
        } else {
            chain.proceed(chain.request())
        }
    }
}
