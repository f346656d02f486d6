package gov.ks.kaohsiungbus.route.detail

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import gov.ks.kaohsiungbus.MainActivity
import gov.ks.kaohsiungbus.R
import gov.ks.kaohsiungbus.TestKaohsiungBus
import gov.ks.kaohsiungbus.route.detail.R as DetailR
import gov.ks.kaohsiungbus.route.detail.ui.estimate.RouteDetailActivity
import gov.ks.kaohsiungbus.route.detail.ui.estimate.RouteEstimateFragment
import gov.ks.kaohsiungbus.route.detail.ui.estimate.RouteEstimatePageItemFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class RouteEstimateTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = TestKaohsiungBus.server

    private fun waitFor(what: String, condition: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(100)
        }
        error("timed out waiting for $what")
    }

    private fun View.texts(): List<String> = when {
        visibility != View.VISIBLE -> emptyList()
        this is TextView -> listOf(text.toString()).filter { it.isNotBlank() }
        this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    /** Home's nearby stop at Kaohsiung Main Station, tapped: the intent it starts. */
    private fun nearbyStopIntent(): Intent {
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 22.6393
            longitude = 120.3025
            time = System.currentTimeMillis()
        })
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val list = main.findViewById<RecyclerView>(R.id.home_near_station_estimate)
        waitFor("the nearby stops") { list.findViewById<View>(R.id.route_station_estimate) != null }
        (list.findViewById<View>(R.id.route_station_estimate).parent as View).performClick()
        return shadowOf(main).nextStartedActivity
    }

    private fun RouteDetailActivity.estimate(): RouteEstimateFragment = supportFragmentManager
        .findFragmentById(DetailR.id.nav_host_fragment)!!.childFragmentManager.fragments.filterIsInstance<RouteEstimateFragment>().single()

    /** The list of the direction page shown (ViewPager2 resumes only its current page). */
    private fun RouteDetailActivity.page(): RecyclerView = estimate().childFragmentManager.fragments
        .filterIsInstance<RouteEstimatePageItemFragment>().single { it.isResumed }.requireView() as RecyclerView

    /** Each station row of the shown page: station name to its estimate text. */
    private fun RouteDetailActivity.rows(): List<Pair<String, String>> = page().let { list ->
        (0 until list.childCount).map { list.getChildAt(it) }.filter { it.findViewById<View>(DetailR.id.item_route_estimate_textView_station) != null }
            .map { it.findViewById<TextView>(DetailR.id.item_route_estimate_textView_station).text.toString() to
                it.findViewById<TextView>(DetailR.id.item_route_estimate_textView_time).text.toString() }
    }

    @Test
    fun routeEstimateFromHomesNearbyStop() {
        val detail = Robolectric.buildActivity(RouteDetailActivity::class.java, nearbyStopIntent()).setup().get()
        waitFor("the estimates") { runCatching { detail.rows().isNotEmpty() }.getOrDefault(false) }
        assertEquals("52 Short", detail.findViewById<TextView>(DetailR.id.toolbar_title).text.toString())
        assertEquals(listOf("Kaohsiung Main Station", "Formosa Boulevard Station", "Central Park Station", "Sanduo Shopping District Station"),
            detail.rows().map { it.first })
        assertTrue(detail.rows().all { it.second.matches(Regex("進站中|\\d+ 分|\\d\\d:\\d\\d")) })
    }
}
