/*
 * Checks that an OkHttp authenticator backed by the TDX token repository answers a 401 by fetching
 * a token and retrying. The dispatcher serves the token path, accepts only requests that carry the
 * matching bearer header and answers everything else with 401.
 */
package gov.ks.kaohsiungbus.model.remote

import gov.ks.kaohsiungbus.model.remote.retrofit.TDXAuth
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class TDXAuthenticatorTest {
    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = when {
                request.path == "/api/tdx/token" -> MockResponse().setBody("""{"token":"tdx-token"}""")
                request.getHeader("Authorization") == "Bearer tdx-token" -> MockResponse().setBody("[]")
                else -> MockResponse().setResponseCode(401)
            }
        }
    }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun refreshesTheTokenOnA401AndRetries() = runBlocking {
        val tdxAuth = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(GsonConverterFactory.create()).build().create(TDXAuth::class.java)
        val repository = TDXAuthRepository(tdxAuth)
        val client = OkHttpClient.Builder().authenticator(TDXAuthenticator(repository)).build()

        val request = Request.Builder().url(server.url("/api/basic/v2/Rail/Metro/Station/KRTC"))
            .header("Authorization", repository.getAccessToken().token).build()
        client.newCall(request).execute().use { assertEquals(200, it.code) }

        // The stored token carries the Bearer prefix, although the token response holds only the
        // bare value.
        assertEquals("Bearer tdx-token", repository.getAccessToken().token)
        // Three requests are made: the refused call, the token fetch and the retry. This also
        // shows that the first getAccessToken call made no request of its own.
        assertEquals(3, server.requestCount)
    }
}
