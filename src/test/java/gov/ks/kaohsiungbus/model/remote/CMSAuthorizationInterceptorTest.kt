/*
 * Checks two things about the CMS interceptor. It adds a bearer header from the JWT held in
 * LiveData, reading the value at each call. The app's plain client, built from the same base
 * builder, must not pick the interceptor up. A MockWebServer is started and shut down around each
 * test.
 */
package gov.ks.kaohsiungbus.model.remote

import androidx.lifecycle.MutableLiveData
import gov.ks.kaohsiungbus.di.ApplicationModule
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.logging.HttpLoggingInterceptor
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Robolectric gives the test thread the main looper that LiveData's setter requires.
 */
@RunWith(RobolectricTestRunner::class)
class CMSAuthorizationInterceptorTest {
    private val server = MockWebServer()

    @Before
    fun setUp() = server.start()

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun addsTheBearerHeaderOnlyWhenThereIsAJwt() {
        val jwt = MutableLiveData("jwt-1")
        val client = OkHttpClient.Builder().addInterceptor(CMSAuthorizationInterceptor(jwt)).build()
        val request = Request.Builder().url(server.url("/ibus/strapi/graphql")).build()

        server.enqueue(MockResponse())
        client.newCall(request).execute().close()
        assertEquals("Bearer jwt-1", server.takeRequest().getHeader("Authorization"))

        // An empty JWT must produce no Authorization header at all, not an empty bearer.
        jwt.value = ""
        server.enqueue(MockResponse())
        client.newCall(request).execute().close()
        assertNull(server.takeRequest().getHeader("Authorization"))
    }

    @Test
    fun theAppsOtherClientSendsNoJwtThoughTheCmsClientWasBuiltFirst() {
        val builder = ApplicationModule.provideBaseOkHttpBuilder(HttpLoggingInterceptor())
        // The CMS client is built first from the shared builder. If its interceptor were added to
        // that builder itself, the plain client built afterwards would inherit it and the second
        // request would carry the header.
        val cms = ApplicationModule.provideCMSAuthOkHttpClient(CMSAuthorizationInterceptor(MutableLiveData("jwt-1")), builder)
        val normal = ApplicationModule.provideOkHttpClient(builder)
        val request = Request.Builder().url(server.url("/")).build()

        server.enqueue(MockResponse())
        server.enqueue(MockResponse())
        cms.newCall(request).execute().close()
        normal.newCall(request).execute().close()
        // takeRequest returns requests in arrival order, so the first one is the CMS call.
        assertEquals("Bearer jwt-1", server.takeRequest().getHeader("Authorization"))
        assertNull(server.takeRequest().getHeader("Authorization"))
    }
}
