/*
 * Checks the service repositories against the fixture server: server status and message posting,
 * splash images, feedback and ratings, then the locale switch and how failures surface. detail is
 * the Hilt entry point that hands out the status and feedback repositories. Setting the server's
 * failWith makes it answer with that HTTP status until it is set back to 0.
 */
package gov.ks.kaohsiungbus.model.repository

import android.location.Location
import com.apollographql.apollo.exception.ApolloHttpException
import com.norbeno.base.Direction
import dagger.hilt.android.EntryPointAccessors
import gov.ks.kaohsiungbus.TestKaohsiungBus
import gov.ks.kaohsiungbus.di.DetailModuleDependencies
import gov.ks.kaohsiungbus.model.pojo.graphql.cms.type.ENUM_FEEDBACK_TYPE
import gov.ks.kaohsiungbus.model.pojo.graphql.cms.type.ENUM_RANK_CARDTYPE
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Date
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class ServiceRepositoriesTest {
    private val app = RuntimeEnvironment.getApplication() as TestKaohsiungBus
    private val server = TestKaohsiungBus.server
    private val detail = EntryPointAccessors.fromApplication(app, DetailModuleDependencies::class.java)

    @Test
    fun serverStatusSlackSplashAndFeedback() = runBlocking(Dispatchers.IO) {
        val status = detail.serverStatusRepository()
        assertTrue(status.isAlive())
        // jwtAuth returns the token text, checked only by the prefix the fixture server gives it.
        assertTrue(status.jwtAuth().startsWith("standin."))
        status.sendMessage("xoxb-1", "#ops", "route 52 is late")
        status.sendMessageAsFile("xoxb-1", "#ops", "route.json", "{\"route\":52}")
        // The last two posts are the text message and then the file, in call order.
        val slack = server.slackMessages.takeLast(2)
        assertEquals(listOf("#ops", "route 52 is late"), listOf(slack[0]["channel"], slack[0]["text"]))
        // The file post carries its target under channels, while the text post uses channel.
        assertEquals(listOf("#ops", "route.json", "{\"route\":52}"), listOf(slack[1]["channels"], slack[1]["filename"], slack[1]["content"]))

        val splash: SplashRepository = app.singleton("provideSplashRepositoryProvider")
        splash.checkSplash()
        // Each splash path is joined to the server's base url.
        assertEquals(listOf("${server.baseUrl}uploads/splash1.png"), splash.fetchSplashesUrl())

        val feedback = detail.feedbackRepository()
        // Each post returns the id of the record the server stored, which is used to find that
        // record below.
        val appId = feedback.postAPPFeedback(1520, 2003, Direction.GO, "路線圖不清楚")
        val rideId = feedback.postRideFeedback("KKA-152011", 1520, 2003, Direction.BACK, ENUM_FEEDBACK_TYPE.BUSDELAY, "晚了十分鐘")
        val rankId = feedback.postEvaluation("device-1", "王小明", "0912345678", Date(), ENUM_RANK_CARDTYPE.values().first(), "123",
            null, null, 1520, "高雄市公車處", "KKA-152011", 5)
        val sent = server.data.feedbacks.associateBy { it["id"] }
        // Direction.GO is sent as "go" and BACK as "back"; ENUM_FEEDBACK_TYPE values are sent as
        // camel-case strings such as "busDelay".
        assertEquals(listOf("appFeedback", 1520, "go", "路線圖不清楚"), sent.getValue(appId).let { listOf(it["type"], it["routeId"], it["goBack"], it["content"]) })
        // The ride feedback's plate is stored in the cardNo field.
        assertEquals(listOf("busDelay", "KKA-152011", "back"), sent.getValue(rideId).let { listOf(it["type"], it["cardNo"], it["goBack"]) })
        assertEquals(listOf(5, "KKA-152011"), server.data.ranks.single { it["id"] == rankId }.let { listOf(it["rank"], it["busId"]) })
    }

    @Test
    fun languageReachesTheServersAndFailuresAreHandled() = runBlocking(Dispatchers.IO) {
        // The locale reaches the server, which then returns English route names: route 3021 comes
        // back as Red 21.
        app.repository.setLocale(Locale.ENGLISH)
        val route = app.routeRepository.fetchAllRoute().first { it.id == 3021 }
        assertEquals("Red 21", route.name)
        assertEquals(Locale.ENGLISH, app.repository.getLocale())

        val environment: EnvironmentRepository = app.singleton("provideWeatherRepositoryProvider")
        val status = detail.serverStatusRepository()
        server.failWith = 500
        try {
            // REST jobs give their empty answers; GraphQL jobs let the HTTP error reach the caller
            assertFalse(status.isAlive())
            // On failure, jwtAuth falls back to an empty string.
            assertEquals("", status.jwtAuth())
            assertNull(environment.fetchWeather(Date(), Location("test")))
            try {
                app.routeRepository.fetchRouteEstimate(route)
                fail("an HTTP 500 gave an estimate")
            } catch (e: ApolloHttpException) {
                assertEquals(500, e.code())
            }
        } finally {
            // The reset runs even when an assertion fails, so later tests on the shared server are
            // not answered with 500.
            server.failWith = 0
        }
    }
}
