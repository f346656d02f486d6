/*
 * Drives the information screens of MainActivity end to end under Robolectric, against the shared
 * test server object `TestKaohsiungBus.server`. Each test starts the app through startHome, which
 * can grant location permission and always simulates a GPS fix before setup. It then reaches a
 * screen through openInformation and open, which click rows found by their visible text. waitFor
 * runs the main looper and polls a condition, so server replies and fragment transactions settle
 * before each assertion. Launched intents are read back from the activity's shadow, and map state
 * is read from the GoogleMap that the screen's LocationMapFragment hands out.
 */
package gov.ks.kaohsiungbus.information

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import gov.ks.kaohsiungbus.MainActivity
import gov.ks.kaohsiungbus.R
import gov.ks.kaohsiungbus.TestKaohsiungBus
import gov.ks.kaohsiungbus.information.ui.ETicketInfoFragment
import gov.ks.kaohsiungbus.information.ui.InformationFragment
import gov.ks.kaohsiungbus.information.ui.LocationMapFragment
import gov.ks.kaohsiungbus.information.ui.MetroAndBikeInfoFragment
import gov.ks.kaohsiungbus.information.ui.ProviderInfoFragment
import gov.ks.kaohsiungbus.information.ui.SharedMobilityFragment
import gov.ks.kaohsiungbus.model.R as ModelR
import gov.ks.kaohsiungbus.model.pojo.BikeStation
import gov.ks.kaohsiungbus.model.pojo.MetroStation
import gov.ks.kaohsiungbus.route.detail.R as DetailR
import gov.ks.kaohsiungbus.route.detail.refreshUntil
import gov.ks.kaohsiungbus.route.detail.ui.estimate.RouteDetailActivity
import gov.ks.kaohsiungbus.ui.dialog.MessageDialog
import gov.ks.kaohsiungbus.ui.information.R as InfoR
import gov.ks.kaohsiungbus.widget.ContactView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/**
 * Every test runs in the zh-rTW locale, so the Chinese texts asserted below match the string
 * resources, on a 360×1600 dp screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "zh-rTW-w360dp-h1600dp")
class InformationTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The server is shared by all tests, so state set on it, such as failWith, outlives the test
     * that set it.
     */
    private val server = TestKaohsiungBus.server
    private lateinit var controller: ActivityController<MainActivity>
    private lateinit var main: MainActivity

    /**
     * A test that makes the server fail, as the no-permission test does with 200, would otherwise
     * leave later tests running against a failing server.
     */
    @After
    fun serverUp() {
        server.failWith = 0
    }

    /**
     * Polls up to 100 times: it first runs whatever is queued on the main looper, then checks,
     * then sleeps 100 ms so work on other threads can move on. That is about ten seconds plus idle
     * time before it fails, with an error naming what it waited for.
     */
    private fun waitFor(what: String, condition: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(100)
        }
        error("timed out waiting for $what")
    }

    /**
     * Lazy depth-first pre-order walk: the view itself, then each child's subtree in child order.
     * A view that is not a ViewGroup yields only itself, and first or firstOrNull stop walking at
     * the first match.
     */
    private fun View.descendants(): Sequence<View> = sequenceOf(this) +
        ((this as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().flatMap { g.getChildAt(it).descendants() } }
            ?: emptySequence())

    /**
     * Texts of visible, non-empty TextViews in layout order. Only each view's own visibility flag
     * is checked, so a visible label inside a hidden parent still counts.
     */
    private fun View.texts(): List<String> = descendants()
        .filter { it is TextView && it.visibility == View.VISIBLE && it.text.isNotEmpty() }.map { (it as TextView).text.toString() }.toList()

    /**
     * The row is the parent of the first TextView whose text matches exactly. It throws if no such
     * text exists yet, so callers wait for the text first.
     */
    private fun View.row(text: String): View = descendants().first { it is TextView && it.text.toString() == text }.parent as View

    private fun title() = main.findViewById<TextView>(R.id.toolbar_title).text.toString()

    /**
     * Takes the next intent the activity started off the shadow's queue, so each call consumes one
     * intent and returns null when none is left.
     */
    private fun started() = shadowOf(main).nextStartedActivity

    /**
     * Screens are children of the nav host fragment, so the search runs in its child fragment
     * manager. A match only counts once its view exists, which means the screen has been created,
     * not merely added.
     */
    private inline fun <reified T : Fragment> shown(): T {
        var shown: T? = null
        waitFor(T::class.java.simpleName) {
            shown = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager
                .fragments.filterIsInstance<T>().firstOrNull { it.view != null }
            shown != null
        }
        return shown!!
    }

    /** Starts the app at its home screen, at Kaohsiung Main Station. */
    private fun startHome(locationGranted: Boolean) {
        if (locationGranted) shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 22.6393
            longitude = 120.3025
            time = System.currentTimeMillis()
        })
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        main = controller.get()
    }

    /** Opens 交通資訊 from the home menu. */
    private fun openInformation(locationGranted: Boolean = true): View {
        startHome(locationGranted)
        val menu = main.findViewById<View>(R.id.home_near_station_estimate)
        // The home menu fills in asynchronously, so its 交通資訊 row is awaited before it is clicked.
        waitFor("the home menu") { main.getString(ModelR.string.information) in menu.texts() }
        menu.row(main.getString(ModelR.string.information)).performClick()
        return shown<InformationFragment>().requireView()
    }

    /** Taps an entry of the information list and returns the screen it opens. */
    private inline fun <reified T : Fragment> open(entry: Int, list: View = openInformation()): T {
        waitFor("the entries") { main.getString(entry) in list.texts() }
        list.row(main.getString(entry)).performClick()
        return shown()
    }

    /** The map the screen's map fragment hands out, once the screen has set it up. */
    private fun MetroAndBikeInfoFragment.map(): GoogleMap {
        // Idling first lets pending fragment work attach the map fragment before it is looked up.
        // getMapAsync then hands the map over through a callback, which waitFor awaits.
        shadowOf(Looper.getMainLooper()).idle()
        var map: GoogleMap? = null
        (childFragmentManager.findFragmentById(InfoR.id.information_map) as LocationMapFragment).getMapAsync { map = it }
        waitFor("the map") { map != null }
        return map!!
    }

    @Test
    fun theListShowsItsEntriesAndAWebEntryOpensTheBrowser() {
        // Counts the server's analytics records whose target ends in /information/. The count
        // taken before the screen opens lets the final wait see only the new record.
        fun opens() = server.data.counters.count { it["target"].toString().endsWith("/information/") }
        val before = opens()
        val list = openInformation()
        // Waiting for exactly 11 texts makes sure the whole list has loaded before its order is
        // compared.
        waitFor("the entries") { list.texts().size == 11 }
        assertEquals("交通資訊", title())
        assertEquals(listOf("路線票選", "票價資訊", "公車客運聯絡資訊", "計程車聯絡資訊", "KHGO", "臺鐵資訊", "高鐵資訊", "捷運資訊",
            "電子票證資訊", "捷運與公共自行車地圖", "共享運具"), list.texts())
        list.row("臺鐵資訊").performClick()
        val browser = started()
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals("https://www.railway.gov.tw", browser.dataString)
        waitFor("the screen's analytics record") { opens() > before }
    }

    @Test
    fun busAndTaxiProvidersComeFromTheRouteServerWithoutTheLightRailEachWithCallAndWeb() {
        // screen is a var because names() reads it through the closure, so after the reassignment
        // below the same helper lists the taxi screen's contacts.
        var screen = open<ProviderInfoFragment>(ModelR.string.bus_contact_information).requireView()
        // The name is each ContactView's first visible text.
        fun names() = screen.descendants().filterIsInstance<ContactView>().map { it.texts().first() }.toList()
        waitFor("the bus providers") { names().isNotEmpty() }
        assertEquals("公車客運聯絡資訊", title())
        // The route server also serves 高捷輕軌 as a city provider; the list leaves it out.
        assertEquals(listOf("高雄市公車處", "港都客運", "高雄客運"), names())
        val first = screen.descendants().filterIsInstance<ContactView>().first()
        first.findViewById<View>(ModelR.id.contact_phone).performClick()
        // The phone button starts ACTION_DIAL with a tel: URI, and the web button starts a view of
        // the provider's page.
        assertEquals(Intent.ACTION_DIAL to "tel:07-7491999", started().let { it.action to it.dataString })
        first.findViewById<View>(ModelR.id.contact_web).performClick()
        assertEquals("https://example.invalid/provider/1", started().dataString)

        // Back returns to the information list, which is fetched again through shown, because the
        // list from the first open belongs to that earlier screen.
        main.onBackPressed()
        screen = open<ProviderInfoFragment>(ModelR.string.taxi_contact_information, shown<InformationFragment>().requireView()).requireView()
        waitFor("the taxi providers") { names() == listOf("旗津計程車隊") }
        assertEquals("計程車聯絡資訊", title())
    }

    @Test
    fun eTicketsComeFromTheCmsAfterTheNoticeAndOpenTheirPages() {
        val screen = open<ETicketInfoFragment>(R.string.eTicket_info)
        // The notice is shown as a MessageDialog in the screen's parent fragment manager. single()
        // fails if there is none or more than one.
        val notice = screen.parentFragmentManager.fragments.filterIsInstance<MessageDialog>().single()
        waitFor("the notice") { notice.view?.texts()?.contains(main.getString(InfoR.string.eTicket_notice)) == true }
        waitFor("the cards") { screen.requireView().texts() == listOf("一卡通", "悠遊卡") }
        assertEquals("電子票證資訊", title())
        screen.requireView().row("悠遊卡").performClick()
        assertEquals("https://example.invalid/easycard", started().dataString)
    }

    @Test
    fun theMapShowsBikeAndMetroStationsWithLiveInfoWindowsTogglesAndMyLocation() {
        val screen = open<MetroAndBikeInfoFragment>(InfoR.string.mrt_and_bike_map)
        val map = screen.map()
        // Markers are told apart by their tag. A station object marks a station, and a null tag is
        // the device-location marker checked below.
        fun bikes() = map.markers.filter { it.tag is BikeStation }
        fun metros() = map.markers.filter { it.tag is MetroStation }
        waitFor("the stations") { bikes().size == 5 && metros().size == 8 }
        // The camera starts at a fixed point, not at the simulated device position, which is
        // checked separately.
        assertEquals(LatLng(22.631411, 120.301915), map.cameraPosition.target)
        waitFor("my location") { map.markers.any { it.tag == null && it.position == LatLng(22.6393, 120.3025) } }

        val bike = bikes().first { (it.tag as BikeStation).name == "YouBike 美麗島站" }
        map.performMarkerClick(bike)
        waitFor("the bike station's window") { bike.isInfoWindowShown }
        // The expected numbers come from the server fixture's second bike station. The window
        // shows 可還 as 20 minus the rentable count, so for example 7 rentable gives 可借：7 and 可還：13.
        val rentable = server.data.rentable(server.data.bikes[1])
        assertEquals(listOf("YouBike 美麗島站", "高雄市", "可借：$rentable", "可還：${20 - rentable}"),
            map.infoWindowAdapter.getInfoWindow(bike).texts())
        // Clicking a marker also moves the camera onto that marker.
        assertEquals(bike.position, map.cameraPosition.target)

        val metro = metros().first { (it.tag as MetroStation).id == "R10" }
        map.performMarkerClick(metro)
        waitFor("the metro station's window") { metro.isInfoWindowShown }
        val window = map.infoWindowAdapter.getInfoWindow(metro).texts()
        assertEquals("美麗島", window[0])
        // The window shows the station name, then one line per direction, such as 往南岡山：N 分. The
        // minutes change between runs, so only the labels and the format are checked, and the
        // window's texts serve as the failure message.
        assertTrue(window.toString(), window.drop(1).map { it.substringBefore('：') } == listOf("往南岡山", "往小港") &&
            window.drop(1).all { it.matches(Regex(".+：\\d+ 分")) })

        // Each button toggles its own layer. The first bike tap hides bikes. The metro tap then
        // hides metros, and the second bike tap brings bikes back, leaving only bikes visible.
        screen.requireView().findViewById<View>(InfoR.id.information_bike).performClick()
        assertTrue(bikes().none { it.isVisible } && metros().all { it.isVisible })
        screen.requireView().findViewById<View>(InfoR.id.information_metro).performClick()
        screen.requireView().findViewById<View>(InfoR.id.information_bike).performClick()
        assertTrue(bikes().all { it.isVisible } && metros().none { it.isVisible })

        screen.requireView().findViewById<View>(InfoR.id.information_location).performClick()
        waitFor("the camera on my location") { map.cameraPosition.target == LatLng(22.6393, 120.3025) }

        // Turned, the screen is made again while its view model still holds the stations and the open window
        controller.recreate()
        // recreate builds a new activity instance, so main and the map must be fetched again.
        main = controller.get()
        val again = shown<MetroAndBikeInfoFragment>().map()
        waitFor("the stations again") { again.markers.count { it.tag is BikeStation } == 5 && again.markers.count { it.tag is MetroStation } == 8 }
    }

    @Test
    fun withoutPermissionMyLocationAsksFirstAndAFailedDetailStillOpensTheWindow() {
        val screen = open<MetroAndBikeInfoFragment>(InfoR.string.mrt_and_bike_map, openInformation(locationGranted = false))
        val map = screen.map()
        waitFor("the stations") { map.markers.count { it.tag is BikeStation } == 5 }
        // Without permission no marker has a null tag, so no device-location marker is drawn.
        assertTrue("no location marker without permission", map.markers.none { it.tag == null })

        screen.requireView().findViewById<View>(InfoR.id.information_location).performClick()
        val mapFragment = screen.childFragmentManager.findFragmentById(InfoR.id.information_map)!!
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
        // Robolectric shows no permission dialog, so the test grants the permissions on the shadow
        // and hands the result straight to the map fragment.
        mapFragment.onRequestPermissionsResult(1001, arrayOf(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION),
            intArrayOf(PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED))
        waitFor("the camera on my location") { map.cameraPosition.target == LatLng(22.6393, 120.3025) }

        // A reply the app cannot read: the detail fails, and the window still opens, without live numbers.
        server.failWith = 200
        val bike = map.markers.first { (it.tag as? BikeStation)?.name == "YouBike 中央公園" }
        map.performMarkerClick(bike)
        waitFor("the bike station's window") { bike.isInfoWindowShown }
        // Only name and city remain; the 可借 and 可還 lines are absent when the detail request fails.
        assertEquals(listOf("YouBike 中央公園", "高雄市"), map.infoWindowAdapter.getInfoWindow(bike).texts())
    }

    @Test
    fun sharedMobilityOpensTheInstalledAppOrElseItsStorePage() {
        val wemo = ComponentName("com.wemoscooter", "com.wemoscooter.MainActivity")
        // Registering a launcher activity for the WeMo package makes the package manager report
        // the app as installed. GoKube is not registered, so its tap falls back to a market: URI.
        shadowOf(app.packageManager).addActivityIfNotPresent(wemo)
        shadowOf(app.packageManager).addIntentFilterForActivity(wemo,
            IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        val screen = open<SharedMobilityFragment>(InfoR.string.shared_mobility).requireView()
        waitFor("the entries") { screen.texts() == listOf("GoKube", "WeMo", "UrDa", "iRent", "GoShare") }
        assertEquals("共享運具", title())
        screen.row("WeMo").performClick()
        assertEquals(wemo, started().component)
        screen.row("GoKube").performClick()
        assertEquals("market://details?id=com.gokube.mainApp", started().dataString)
    }

    @Test
    fun routeDetailsMetroIconOpensTheMapCentredOnThatStationWithItsArrivals() {
        startHome(locationGranted = true)
        val nearby = main.findViewById<View>(R.id.home_near_station_estimate)
        // findViewsWithText matches views whose text contains the query, ignoring case, so the
        // match may be a label nested deep inside a row.
        fun row() = ArrayList<View>().also { nearby.findViewsWithText(it, "52區", View.FIND_VIEWS_WITH_TEXT) }.firstOrNull()
        waitFor("the nearby stop") { row() != null }
        // Climbs from the matched label to the ancestor that is a direct child of the nearby list,
        // which is the row that takes the click.
        generateSequence(row()) { it.parent as? View }.first { it.parent == nearby }.performClick()
        // Robolectric does not launch the started activity, so the test builds RouteDetailActivity
        // itself from the intent that the row click started.
        val detail = Robolectric.buildActivity(RouteDetailActivity::class.java, started()).setup().get()
        val host = detail.supportFragmentManager.findFragmentById(DetailR.id.nav_host_fragment)!!
        fun metroIcon() = host.requireView().descendants().firstOrNull { it.id == DetailR.id.item_route_estimate_mrt && it.visibility == View.VISIBLE }
        detail.refreshUntil("a station's metro icon") { metroIcon() != null }
        metroIcon()!!.performClick()
        waitFor("the map") { host.childFragmentManager.fragments.any { it is MetroAndBikeInfoFragment && it.view != null } }
        val map = host.childFragmentManager.fragments.filterIsInstance<MetroAndBikeInfoFragment>().single().map()
        waitFor("the station's window") { map.markers.any { it.isInfoWindowShown } }
        // Exactly one window is open: the one for the station whose icon was tapped, R11, with the
        // camera centred on it.
        val station = map.markers.single { it.isInfoWindowShown }
        assertEquals("R11", (station.tag as MetroStation).id)
        assertEquals(station.position, map.cameraPosition.target)
        assertEquals("高雄車站", map.infoWindowAdapter.getInfoWindow(station).texts()[0])
    }
}
