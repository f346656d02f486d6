/*
 * Drives the screens that the route estimate screen opens, under Robolectric on a tall 360x1600dp
 * screen: the route map, nearby bike stations, a station's passed routes, and both timetables.
 * Each test reaches its screen the way a user would, by a menu entry or a row tap, and then checks
 * the rendered views against the shared TestKaohsiungBus server data. Map checks read markers by
 * the class of their tag and poll until bus markers match the positions computed by busesAt. The
 * map test moves the buses by changing server.data.busProgress, and the @After hook sets it back
 * so later tests start from the first positions.
 */
package gov.ks.kaohsiungbus.route.detail

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.norbeno.base.Direction
import gov.ks.kaohsiungbus.model.pojo.Estimate
import gov.ks.kaohsiungbus.route.detail.ui.passed.StationDetailViewModel
import gov.ks.kaohsiungbus.route.detail.ui.stationTimetable.StationTimetableFragment
import gov.ks.kaohsiungbus.route.detail.ui.stationTimetable.StationTimetablePageItemContentFragment
import gov.ks.kaohsiungbus.route.detail.ui.stationTimetable.StationTimetablePageItemFragment
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import gov.ks.kaohsiungbus.R
import gov.ks.kaohsiungbus.route.detail.ui.nearbyBikeStation.NearbyBikeStationFragment
import gov.ks.kaohsiungbus.route.detail.ui.passed.PassedRouteFragment
import gov.ks.kaohsiungbus.route.detail.ui.passed.StationDetailActivity
import gov.ks.kaohsiungbus.route.detail.ui.routeTimetable.RouteTimetableActivity
import gov.ks.kaohsiungbus.route.detail.ui.stationTimetable.StationTimetableActivity
import kotlin.math.roundToInt
import org.robolectric.Robolectric
import androidx.fragment.app.Fragment
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.tabs.TabLayout
import gov.ks.kaohsiungbus.TestKaohsiungBus
import gov.ks.kaohsiungbus.model.domain.EstateTransportation
import gov.ks.kaohsiungbus.model.pojo.BikeStation
import gov.ks.kaohsiungbus.model.pojo.BusRouteStation
import gov.ks.kaohsiungbus.model.pojo.MapAnnotation
import gov.ks.kaohsiungbus.route.detail.R as DetailR
import gov.ks.kaohsiungbus.route.detail.ui.estimate.RouteDetailActivity
import gov.ks.kaohsiungbus.route.detail.ui.estimate.RouteEstimateMapFragment
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The screens route detail opens from its estimate screen: route map, nearby bikes, passed routes, timetables. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class RouteDetailScreensTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The server is a single shared object, so anything a test changes in server.data stays
     * visible to the tests that run after it unless it is reset.
     */
    private val server = TestKaohsiungBus.server

    @After
    fun reset() {
        // The route map test sets busProgress to 1, and busesAt then gives the moved positions;
        // resetting it to 0 keeps other tests' expected bus places unchanged.
        server.data.busProgress = 0
    }

    /**
     * Looks only inside the nav host's child fragment manager and returns the first fragment of
     * type T, or null before navigation has added it, which is why callers poll for view != null;
     * the !! throws if the activity has no nav host fragment.
     */
    private inline fun <reified T : Fragment> RouteDetailActivity.shown(): T? = supportFragmentManager
        .findFragmentById(DetailR.id.nav_host_fragment)!!.childFragmentManager.fragments.filterIsInstance<T>().firstOrNull()

    /**
     * getMapAsync delivers the map in a later callback, so the result is captured in a local and
     * polled with waitFor; the cast throws if the id is not a SupportMapFragment.
     */
    private fun Fragment.map(id: Int): GoogleMap {
        var map: GoogleMap? = null
        (childFragmentManager.findFragmentById(id) as SupportMapFragment).getMapAsync { map = it }
        waitFor("the map") { map != null }
        return map!!
    }

    /** The stand-in's buses of a line and direction: plate to where it is. */
    private fun busesAt(routeId: Int, goBack: Int) = server.data.line(routeId)!!.let { l ->
        server.data.buses(l).filter { it.goBack == goBack }.associate { b -> b.id to server.data.path(l, goBack)[b.orderNo].second.let { LatLng(it.lat, it.lon) } }
    }

    /**
     * Both latitude and longitude must each differ by less than 2e-4, so the tolerance is a box
     * rather than a circle.
     */
    private fun near(a: LatLng, b: LatLng) = Math.abs(a.latitude - b.latitude) < 2e-4 && Math.abs(a.longitude - b.longitude) < 2e-4

    @Test
    fun routeMapDrawsTheRouteItsStationsBikesAnnotationsAndMovingBuses() {
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
        val detail = open(1520)
        detail.optionMenu().click("路線地圖")
        waitFor("the route map") { detail.shown<RouteEstimateMapFragment>()?.view != null }
        val map = detail.shown<RouteEstimateMapFragment>()!!.map(DetailR.id.route_estimate_map)
        // The map's markers are told apart only by the class of their tag, so each marker kind is
        // a filter on tag type.
        fun <T> tagged(type: Class<T>) = map.markers.filter { type.isInstance(it.tag) }
        fun buses() = tagged(EstateTransportation::class.java).associate { (it.tag as EstateTransportation).licensePlate to it.position }
        // Runs up to 100 rounds, each advancing the main looper 200ms of virtual time and then
        // sleeping 50ms of real time. The non-local return inside the inline repeat leaves
        // busesArrive as soon as the plate set matches exactly and every plate is near its place.
        // If all rounds pass without a match, the also block throws with the current and expected
        // maps.
        fun busesArrive(expected: Map<String, LatLng>) = repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            if (buses().keys == expected.keys && expected.all { (plate, at) -> near(buses().getValue(plate), at) }) return
            Thread.sleep(50)
        }.also { error("the buses are at ${buses()}, not at $expected") }
        // The test waits for both annotation markers and at least one bike marker so that the
        // counts asserted below are not read while markers are still being added.
        waitFor("the map's markers") { tagged(MapAnnotation::class.java).size == 2 && tagged(BikeStation::class.java).isNotEmpty() }
        assertEquals(listOf(9), map.polylines.map { it.points.size })
        // The expected station order is the marker order on the map, so index 2 in this list is
        // station 2001.
        assertEquals(listOf(2012, 2011, 2001, 2002, 2003, 2004, 2005, 2006, 2007), tagged(BusRouteStation::class.java).map { (it.tag as BusRouteStation).stationId })
        assertTrue(map.isMyLocationEnabled)
        // A station's marker opens the station's window: its name and estimate
        val window = map.infoWindowAdapter.getInfoWindow(tagged(BusRouteStation::class.java)[2])!!
        assertEquals("Kaohsiung Main Station", window.text(DetailR.id.station_info_title))
        assertTrue(window.text(DetailR.id.station_info_subtitle).isNotEmpty())
        busesArrive(busesAt(1520, 1))

        // Each refresh moves the buses' markers to where the buses are now
        server.data.busProgress = 1
        // Advancing the looper's clock 20 seconds lets any timed refresh run, so the markers can
        // follow the new busProgress positions.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20))
        busesArrive(busesAt(1520, 1))

        // Tab 1 switches the map to the other direction; its buses then match goBack 2, and its
        // first station marker becomes 2107.
        detail.shown<RouteEstimateMapFragment>()!!.requireView().findViewById<TabLayout>(DetailR.id.route_estimate_map_tabLayout).getTabAt(1)!!.select()
        busesArrive(busesAt(1520, 2))
        assertEquals(2107, (tagged(BusRouteStation::class.java).first().tag as BusRouteStation).stationId)
    }

    @Test
    fun nearbyBikeStationsListRentSpaceAndDistanceOnTheirMap() {
        val detail = open(1520, 2001)
        // The row is looked up again on each call because a refresh can rebind the list's views.
        fun bikeIcon() = detail.row("Kaohsiung Main Station").findViewById<View>(DetailR.id.item_route_estimate_bike)
        detail.refreshUntil("the bike icon") { bikeIcon().visibility == View.VISIBLE }
        bikeIcon().performClick()
        waitFor("the nearby bike stations") { detail.shown<NearbyBikeStationFragment>()?.view != null }
        val screen = detail.shown<NearbyBikeStationFragment>()!!
        val list = screen.requireView().findViewById<RecyclerView>(DetailR.id.nearby_bike_station_estimate_list)
        // Keeps only list children that hold a rent view, so any child without one is skipped
        // before single() is applied.
        fun bikeRows() = (0 until list.childCount).map(list::getChildAt).filter { it.findViewById<View>(DetailR.id.nearby_bike_station_estimate_rent) != null }
        // The estimates come with the fetch the screen makes when it resumes
        waitFor("the rent counts") { bikeRows().single().text(DetailR.id.nearby_bike_station_estimate_rent).isNotEmpty() }
        val row = bikeRows().single()
        assertEquals("Kaohsiung Main Station", detail.findViewById<TextView>(DetailR.id.toolbar_title).text.toString())
        assertEquals("YouBike Kaohsiung Main Station", row.text(DetailR.id.nearby_bike_station_estimate_station))
        // Only the sum of the rent count and the space count is fixed, at 20, because the split
        // between them can vary.
        assertEquals(20, row.text(DetailR.id.nearby_bike_station_estimate_rent).toInt() + row.text(DetailR.id.nearby_bike_station_estimate_space).toInt())
        val bike = server.data.bikes.first { it.id == "501201001" }
        val stop = server.data.stop(2001)!!
        // The expected text is the server data's own distance from stop 2001 to bike station
        // 501201001, rounded to a whole number and followed by the unit text.
        assertEquals("${server.data.distance(stop.lat, stop.lon, bike.lat, bike.lon).roundToInt()} 公尺", row.text(DetailR.id.nearby_bike_station_estimate_distance))

        val map = screen.map(DetailR.id.nearby_bike_station_estimate_map)
        waitFor("the map's markers") { map.markers.any { it.tag is BikeStation } }
        assertEquals(LatLng(stop.lat, stop.lon), map.cameraPosition.target)
        assertEquals(listOf(LatLng(bike.lat, bike.lon)), map.markers.filter { it.tag is BikeStation }.map { it.position })
        row.performClick()
        assertEquals(LatLng(bike.lat, bike.lon), map.cameraPosition.target)
    }

    @Test
    fun passedRoutesListTheStationsRoutesByTheirEstimateAndOpenOne() {
        val detail = open(1520, 2001)
        detail.row("Kaohsiung Main Station").performClick()
        // Idling the looper lets the station dialog that the row click posted be shown before its
        // list is read.
        shadowOf(Looper.getMainLooper()).idle()
        (detail.estimate().dialog<DialogFragment>().requireView() as ListView).click("經過路線")
        // nextStartedActivity only records the intent, so Robolectric builds and sets up the
        // station activity from it.
        val station = Robolectric.buildActivity(StationDetailActivity::class.java, shadowOf(detail).nextStartedActivity).setup().get()
        val screen = station.supportFragmentManager.findFragmentById(DetailR.id.nav_host_fragment)!!.childFragmentManager.fragments
            .filterIsInstance<PassedRouteFragment>().single()
        val list = screen.requireView() as RecyclerView
        fun rows() = (0 until list.childCount).map(list::getChildAt).filter { it.findViewById<View>(R.id.route_station_estimate) != null }
        // ViewModelProvider scoped to the activity returns the same instance the fragment uses, so
        // its stationDetailEstimate is the data behind the rows.
        val model = ViewModelProvider(station)[StationDetailViewModel::class.java]
        waitFor("the passed routes' estimates") { model.stationDetailEstimate.value != null && rows().size == 4 }
        assertEquals("Kaohsiung Main Station", station.findViewById<TextView>(DetailR.id.toolbar_title).text.toString())
        assertEquals(setOf("52", "52 Short", "0 North", "8501"), rows().map { it.texts().first() }.toSet())

        // The routes are ordered by their estimate: the soonest first, one not in service last
        val routes = model.stationDetailEstimate.value!!.routes
        // Replaces a route's estimates with one Estimate built from the arguments; eta is in
        // minutes and is also passed as seconds, so eta = 7 gives ETA(null, 7, 420, false), and a
        // null eta gives an empty ETA list.
        fun estimate(route: Int, comeTime: String = "", operationDay: Boolean = true, eta: Int? = null) = routes.single { it.routeId == route }.let {
            it.update(listOf(Estimate(route, 2001, it.direction, 0, comeTime, "", false, operationDay, false,
                listOfNotNull(eta?.let { min -> Estimate.ETA(null, min, min * 60, false) }))))
        }
        // Expected order traced: route 1000 (2 min, "0 North"), then 1521 (7 min, "52 Short"),
        // then 8501 (a clock time 30 minutes ahead), then 1520 ("52", not operating) last.
        estimate(1520, operationDay = false)
        estimate(1521, eta = 7)
        estimate(1000, eta = 2)
        estimate(8501, comeTime = LocalTime.now().plusMinutes(30).format(DateTimeFormatter.ofPattern("HH:mm")))
        // update only changes the route objects in place, so the value is handed to the fragment
        // again to make it re-sort its rows.
        screen.setStationDetail(model.stationDetailEstimate.value!!)
        waitFor("the new order") { rows().first().texts().first() == "0 North" }
        assertEquals(listOf("0 North", "52 Short", "8501", "52"), rows().map { it.texts().first() })

        // The first row is now route 1000, so the started route screen must carry routeId 1000,
        // the same station 2001 and direction GO.
        rows().first().performClick()
        val route = shadowOf(station).nextStartedActivity
        assertEquals(RouteDetailActivity::class.java.name, route.component?.className)
        assertEquals(listOf(1000, 2001, Direction.GO), listOf(route.getIntExtra("routeId", 0), route.getIntExtra("stationId", 0), route.getSerializableExtra("direction")))
    }

    @Test
    fun routeTimetableListsTheDeparturesOfBothEnds() {
        val detail = open(1520)
        detail.optionMenu().click("發車時刻表")
        val table = Robolectric.buildActivity(RouteTimetableActivity::class.java, shadowOf(detail).nextStartedActivity).setup().get()
        val go = table.findViewById<RecyclerView>(DetailR.id.timetable_recyclerView_to_destination)
        val back = table.findViewById<RecyclerView>(DetailR.id.timetable_recyclerView_to_departure)
        // Both lists are awaited together because each direction's timetable is filled separately;
        // each should hold 49 departures.
        waitFor("the timetable") { go.adapter!!.itemCount == 49 && back.adapter!!.itemCount == 49 }
        assertEquals("52", table.findViewById<TextView>(DetailR.id.toolbar_title).text.toString())
        assertEquals("往 Cianjhen Senior High School(49)", table.findViewById<TextView>(DetailR.id.timetable_textView_to_destination).text.toString())
        assertEquals("往 Jinshih Lake Station(49)", table.findViewById<TextView>(DetailR.id.timetable_textView_to_departure).text.toString())
        // Each departure shows a time followed by a plate, so the first four texts are two
        // departures.
        assertEquals(listOf("06:00", "KKA-152011", "06:20", "KKA-152012"), go.texts().take(4))
        assertEquals(listOf("06:00", "KKA-152021"), back.texts().take(2))
    }

    /**
     * single { isResumed } picks the one resumed fragment of type T, so other pages of the same
     * type that are not resumed are skipped; it throws if none or more than one is resumed.
     */
    private inline fun <reified T : Fragment> FragmentManager.resumed(): T = fragments.filterIsInstance<T>().single { it.isResumed }

    @Test
    fun stationTimetableShowsTheChosenStationsTimesPerDayType() {
        val detail = open(1520, 2001)
        detail.optionMenu().click("站牌時刻表")
        assertEquals(listOf(StationTimetableActivity::class.java.name, 1520), shadowOf(detail).nextStartedActivity.let { listOf(it.component?.className, it.getIntExtra("routeId", 0)) })
        detail.row("Kaohsiung Main Station").performClick()
        shadowOf(Looper.getMainLooper()).idle()
        (detail.estimate().dialog<DialogFragment>().requireView() as ListView).click("站牌時刻表")
        val table = Robolectric.buildActivity(StationTimetableActivity::class.java, shadowOf(detail).nextStartedActivity).setup().get()
        val tabs = table.supportFragmentManager.findFragmentById(DetailR.id.nav_host_fragment)!!.childFragmentManager.fragments
            .filterIsInstance<StationTimetableFragment>().single()
        fun page() = tabs.childFragmentManager.resumed<StationTimetablePageItemFragment>()
        fun times(id: Int) = page().childFragmentManager.resumed<StationTimetablePageItemContentFragment>().requireView().findViewById<RecyclerView>(id)
        waitFor("the station's times") { times(DetailR.id.station_timetable_content_recyclerView_weekday).adapter!!.itemCount > 0 }
        assertEquals("52", table.findViewById<TextView>(DetailR.id.toolbar_title).text.toString())
        val stations = page().requireView().findViewById<RecyclerView>(DetailR.id.station_timetable_recyclerView_station)
        // Exactly one station name is selected, and it is the station the screen was opened with.
        assertEquals(listOf("Kaohsiung Main Station"), (0 until stations.childCount).map { stations.getChildAt(it).findViewById<TextView>(DetailR.id.item_station_timetable_station_name) }
            .filter { it.isSelected }.map { it.text.toString() })
        // Weekdays: every departure, 4 minutes down the line; holidays: every other one
        assertEquals(listOf(49, 25), listOf(DetailR.id.station_timetable_content_recyclerView_weekday, DetailR.id.station_timetable_content_recyclerView_holiday).map { times(it).adapter!!.itemCount })
        // Departures at 06:00 and 06:20 reach this station at 06:04 and 06:24; the holiday list
        // keeps every other departure, giving 06:00 and 06:40 plus 4 minutes, and 25 of the 49
        // departures.
        assertEquals(listOf("06:04", "06:24"), times(DetailR.id.station_timetable_content_recyclerView_weekday).texts().take(2))
        assertEquals(listOf("06:04", "06:44"), times(DetailR.id.station_timetable_content_recyclerView_holiday).texts().take(2))

        (0 until stations.childCount).map(stations::getChildAt).first { it.text(DetailR.id.item_station_timetable_station_name) == "Formosa Boulevard Station" }.performClick()
        // Formosa Boulevard Station's first time is 06:08, eight minutes after the 06:00
        // departure.
        waitFor("the other station's times") { times(DetailR.id.station_timetable_content_recyclerView_weekday).texts().first() == "06:08" }
    }

    /**
     * Collects non-blank texts depth-first in child order; a view that is not VISIBLE hides its
     * whole subtree, and other non-TextView views add nothing.
     */
    private fun View.texts(): List<String> = when {
        visibility != View.VISIBLE -> emptyList()
        this is TextView -> listOf(text.toString()).filter { it.isNotBlank() }
        this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }
}
