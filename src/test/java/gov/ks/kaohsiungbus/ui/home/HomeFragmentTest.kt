/*
 * Tests the home screen inside MainActivity: the weather, air quality and news panels, the
 * announcement dialog, server-check messages, nearby-stop estimates, the location-permission
 * fallback, and navigation through the menu and drawer. startHome grants location permissions and
 * simulates a GPS fix before setup, so the fragment has a location on its first start. waitFor
 * then idles the main looper while background loads finish. The server object reached through
 * TestKaohsiungBus supplies responses and logs requests; tests can take it down and read its log
 * to detect refreshes.
 */
package gov.ks.kaohsiungbus.ui.home

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.ACCESS_NETWORK_STATE
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.navigation.NavigationView
import androidx.recyclerview.widget.RecyclerView
import gov.ks.kaohsiungbus.MainActivity
import gov.ks.kaohsiungbus.R
import gov.ks.kaohsiungbus.TestKaohsiungBus
import gov.ks.kaohsiungbus.model.R as ModelR
import gov.ks.kaohsiungbus.ui.dialog.MessageDialog
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class HomeFragmentTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = TestKaohsiungBus.server

    /**
     * Restores the server after every test, so one that takes it down does not fail later tests.
     */
    @After
    fun serverUp() {
        server.alive = true
    }

    /**
     * 100 tries at 100 ms each allow about 10 s before failing.
     */
    private fun waitFor(what: String, condition: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(100)
        }
        error("timed out waiting for $what")
    }

    /** Starts the shell at its home screen, at Kaohsiung Main Station with location granted (or not). */
    private fun startHome(locationGranted: Boolean = true,
                          controller: ActivityController<MainActivity> = Robolectric.buildActivity(MainActivity::class.java)): MainActivity {
        // Permissions must be granted before setup, because the home screen checks them as it
        // starts.
        if (locationGranted) shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
        val locationManager = app.getSystemService(LocationManager::class.java)
        shadowOf(locationManager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 22.6393
            longitude = 120.3025
            // Stamped with the current time so the simulated fix is recent.
            time = System.currentTimeMillis()
        })
        return controller.setup().get()
    }

    /**
     * single() throws if there is no HomeFragment or more than one.
     */
    private fun MainActivity.home(): HomeFragment =
        supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.fragments.filterIsInstance<HomeFragment>().single()

    private fun MainActivity.text(id: Int): String = findViewById<TextView>(id).text.toString()

    private fun View.descendants(): Sequence<View> = sequenceOf(this) +
        ((this as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().flatMap { g.getChildAt(it).descendants() } }
            ?: emptySequence())

    /**
     * first() throws NoSuchElementException when no TextView has that exact text.
     */
    private fun View.withText(text: String): View =
        descendants().first { it is TextView && it.text.toString() == text }

    /** What NavController was asked for: the destination named when it cannot resolve the action's graph. */
    private fun navigationTarget(click: () -> Unit): String = try {
        click()
        shadowOf(Looper.getMainLooper()).idle()
        "resolved"
    } catch (e: IllegalArgumentException) {
        e.message.orEmpty()
    }

    @Test
    fun showsWeatherAirQualityNewsAndTheAnnouncement() {
        // The controller is kept so the activity can be recreated later in the test.
        val controller = Robolectric.buildActivity(MainActivity::class.java)
        var main = startHome(controller = controller)
        waitFor("the weather") { main.text(R.id.home_info_textView_city).isNotEmpty() }
        assertEquals("高雄市", main.text(R.id.home_info_textView_city))
        // A four-digit year, two-digit month and day, a space, then more text.
        assertTrue(main.text(R.id.home_info_textView_date).matches(Regex("\\d{4}/\\d{2}/\\d{2} .+")))
        assertTrue(main.text(R.id.home_info_textView_weather) in listOf("晴時多雲", "多雲", "多雲短暫雨"))
        // A temperature range such as "24℃-31℃".
        assertTrue(main.text(R.id.home_info_textView_temperature).matches(Regex("\\d+℃-\\d+℃")))
        assertTrue(main.findViewById<TextView>(R.id.home_info_textView_pop).contentDescription.matches(Regex("降雨機率 \\d+%")))
        waitFor("the air quality") { main.text(R.id.home_info_textView_airQuality).contains(Regex("\\d")) }
        waitFor("the news") { main.text(R.id.home_menu_textView_marquee).isNotEmpty() }

        waitFor("the announcement") { main.home().parentFragmentManager.findFragmentByTag("javaClass") is AnnouncementDialog }
        // Turned, the app makes the announcement again
        controller.recreate()
        main = controller.get()
        waitFor("the announcement again") { (main.home().parentFragmentManager.findFragmentByTag("javaClass") as? AnnouncementDialog)?.view != null }
        val dialog = main.home().parentFragmentManager.findFragmentByTag("javaClass") as AnnouncementDialog
        val view = dialog.requireView()
        assertEquals("本週末愛河周邊交通管制，52 路改道行駛。",
            view.findViewById<TextView>(R.id.textView_announcement).text.toString())
        // The link opens an ACTION_VIEW intent for the announcement's page.
        view.findViewById<View>(R.id.textView_announcement_link).performClick()
        val browser = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals("https://example.invalid/bulletin/1", browser.dataString)

        // 31 seconds of looper time pass with no input, after which the dialog is expected to be
        // gone.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31))
        assertNull("the announcement closes itself", main.home().parentFragmentManager.findFragmentByTag("javaClass"))
    }

    @Test
    fun aFailedServerCheckIsReportedAsNoNetworkOfflineAndAsMaintenanceOnline() {
        server.alive = false
        // ACCESS_NETWORK_STATE lets the app query connectivity, which decides how a failed check
        // is worded.
        shadowOf(app).grantPermissions(ACCESS_NETWORK_STATE)
        val main = startHome()
        // True when any MessageDialog's view holds a TextView whose text equals that string
        // resource.
        fun shows(message: Int) = main.home().parentFragmentManager.fragments.filterIsInstance<MessageDialog>().any { dialog ->
            dialog.view?.descendants()?.any { it is TextView && it.text.toString() == main.getString(message) } == true
        }
        // Offline, the failed check is reported as no network.
        waitFor("the no-network message") { shows(R.string.network_is_unavailable) }
        assertTrue(!shows(R.string.service_under_maintenance))
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        // Calling onAvailable on every registered callback makes the app treat the network as up.
        // Rerunning the check against the same dead server then yields the maintenance message.
        shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(ShadowNetwork.newInstance(1)) }
        ViewModelProvider(main)[HomeViewModel::class.java].checkServerIsAlive()
        waitFor("the maintenance message") { shows(R.string.service_under_maintenance) }
    }

    @Test
    fun nearbyStopsShowEstimatesThatRefreshAndOpenTheRouteDetail() {
        val main = startHome()
        val list = main.findViewById<RecyclerView>(R.id.home_near_station_estimate)
        waitFor("the nearby stops") { list.descendants().any { it is TextView && it.text.toString() == "Kaohsiung Main Station" } }
        // The first estimate row in the list; its parent row is tapped later.
        val row = list.findViewById<View>(R.id.route_station_estimate)
        assertTrue("an estimate row is shown", row != null)

        // Counts GraphQL POSTs so far, so the wait below can detect a new one sent by the refresh
        // timer after 21 s.
        val before = server.requests.count { it.startsWith("POST /ibus/graphql") }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21))
        waitFor("the timer's refresh") { server.requests.count { it.startsWith("POST /ibus/graphql") } > before }

        (row.parent as View).performClick()
        val detail = shadowOf(main).nextStartedActivity
        assertEquals("gov.ks.kaohsiungbus.route.detail.ui.estimate.RouteDetailActivity", detail.component?.className)
        assertTrue(detail.extras!!.getInt("routeId") > 0)
        // A stop's row carries both a positive route id and a positive station id to the detail
        // screen.
        assertTrue(detail.extras!!.getInt("stationId") > 0)
    }

    @Test
    fun aRefusedLocationShowsTheItemThatOpensTheAppSettings() {
        val main = startHome(locationGranted = false)
        val home = main.home()
        // Calls the result callback directly with request code 1000 and both permissions denied,
        // as a refused system prompt would.
        home.onRequestPermissionsResult(1000, arrayOf(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION),
            intArrayOf(PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED))
        val list = main.findViewById<RecyclerView>(R.id.home_near_station_estimate)
        waitFor("the permission item") { list.findViewById<View>(R.id.item_permission_request_setting) != null }
        list.findViewById<View>(R.id.item_permission_request_setting).performClick()
        val settings = shadowOf(main).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        // The settings intent targets this app's own details page through a "package:" URI.
        assertEquals("package:" + main.packageName, settings.dataString)

        // Granting approximate location alone is enough for the nearby stops
        shadowOf(app).grantPermissions(ACCESS_COARSE_LOCATION)
        home.onRequestPermissionsResult(1000, arrayOf(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION),
            intArrayOf(PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED))
        waitFor("the nearby stops") { list.descendants().any { it is TextView && it.text.toString() == "Kaohsiung Main Station" } }
    }

    @Test
    fun theMenuAndFavoriteAndNotifyReachTheirDestinations() {
        val main = startHome()
        val menu = main.findViewById<RecyclerView>(R.id.home_near_station_estimate)
        waitFor("the menu") { menu.descendants().any { it is TextView && it.text.toString() == main.getString(ModelR.string.planning) } }
        // The parent of the titled TextView is the clickable menu row.
        fun item(title: Int) = menu.withText(main.getString(title)).parent as View

        (menu.findViewById<View>(R.id.home_menu_image).parent as View).performClick()
        val link = shadowOf(main).nextStartedActivity
        assertEquals("https://maas.foxconn.com/MaasBus/", link.dataString)

        item(ModelR.string.favorite_and_notify).performClick()
        waitFor("favourite & notify") {
            main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager
                .fragments.any { it is FavoriteAndNotifyFragment && it.view != null }
        }
        // The toolbar title follows the destination's label.
        assertEquals(main.getString(ModelR.string.favorite_and_notify), main.text(R.id.toolbar_title))

        val navController = (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        main.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.setting_navigation, 0)
        waitFor("the settings") { navController.currentDestination?.id == R.id.nav_fragment_setting }
        // the drawer's 首頁 brings the home screen back, checked
        val drawer = main.findViewById<NavigationView>(R.id.nav_view).menu
        drawer.performIdentifierAction(R.id.home_navigation, 0)
        waitFor("the home screen") { navController.currentDestination?.id == R.id.nav_fragment_home && main.home().view != null }
        // Returning to home through the drawer leaves that drawer item checked.
        assertTrue(drawer.findItem(R.id.home_navigation).isChecked)
    }
}
