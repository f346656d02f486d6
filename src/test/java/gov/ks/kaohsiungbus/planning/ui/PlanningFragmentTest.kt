/*
 * Drives the planning screen as a user would under Robolectric, starting from MainActivity's home
 * menu, while TestKaohsiungBus.server answers station lookups and plan requests. Work runs off the
 * main thread, so each step pairs a short idle of the main looper with polling in waitFor. The
 * helpers build on each other: openPlanning returns the fragment and captures its map, pick fills
 * one field, and search picks both fields and taps search. lastPlanRequest then reads the query
 * the server recorded, so tests can check what the screen sent as well as what it shows.
 */
package gov.ks.kaohsiungbus.planning.ui

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.app.DatePickerDialog as PlatformDatePicker
import android.app.TimePickerDialog as PlatformTimePicker
import android.content.DialogInterface
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.textfield.TextInputLayout
import com.norbeno.base.Direction
import gov.ks.kaohsiungbus.MainActivity
import gov.ks.kaohsiungbus.R as AppR
import gov.ks.kaohsiungbus.TestKaohsiungBus
import gov.ks.kaohsiungbus.model.R as ModelR
import gov.ks.kaohsiungbus.model.pojo.BusStation
import gov.ks.kaohsiungbus.model.pojo.MapAnnotation
import gov.ks.kaohsiungbus.planning.R
import gov.ks.kaohsiungbus.planning.ui.dialog.FromToPickerDialog
import gov.ks.kaohsiungbus.ui.dialog.DatePickerDialog
import gov.ks.kaohsiungbus.ui.dialog.ListDialog
import gov.ks.kaohsiungbus.ui.dialog.TimePickerDialog
import java.net.URLDecoder
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "zh-rTW-w360dp-h1600dp")
class PlanningFragmentTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = TestKaohsiungBus.server

    /**
     * Advances the main looper's clock by ms and runs every task due by then. With 0 it runs only
     * what is already due, which delivers callbacks posted from background threads.
     */
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Polls up to 100 times, sleeping 100 ms between tries, which gives about ten seconds of wall
     * time. It idles before each check so main-thread results of background work land first, and
     * it fails with the awaited thing named.
     */
    private fun waitFor(what: String, condition: () -> Boolean) {
        repeat(100) {
            idle()
            if (condition()) return
            Thread.sleep(100)
        }
        error("timed out waiting for $what")
    }

    /**
     * Walks the view itself and then each child subtree depth-first, so the order follows the
     * layout's child order.
     */
    private fun View.descendants(): Sequence<View> = sequenceOf(this) +
        ((this as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().flatMap { g.getChildAt(it).descendants() } }
            ?: emptySequence())

    /**
     * Only TextViews currently shown count, so collapsed or hidden parts of a card are left out.
     * The list keeps layout order, which the card-title check relies on.
     */
    private fun View.texts(): List<String> = descendants().filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() }.toList()

    /**
     * Collects the fragment and every nested child fragment, because PlanningFragment and its map
     * fragment sit below other fragments.
     */
    private fun Fragment.all(): Sequence<Fragment> = sequenceOf(this) + childFragmentManager.fragments.asSequence().flatMap { it.all() }

    /** The map tab's map, and the stations it marks (near the start, the end or the centre searched). */
    private lateinit var map: GoogleMap
    /**
     * Keeps only markers tagged with a BusStation, so CMS annotation markers are left out.
     * Returning a set lets the tests compare against the exact stations marked.
     */
    private fun stations() = map.markers.mapNotNull { it.tag as? BusStation }.map { it.name }.toSet()

    /** From the home screen (at Kaohsiung Main Station), the menu's 路線規劃 entry. */
    private fun openPlanning(): PlanningFragment {
        // Permission and position are set before MainActivity is built so it starts with a
        // location. The planner request later carries these same coordinates as fy and fx.
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 22.6393
            longitude = 120.3025
            time = System.currentTimeMillis()
        })
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val menu = main.findViewById<RecyclerView>(AppR.id.home_near_station_estimate)
        val title = main.getString(ModelR.string.planning)
        waitFor("the menu") { menu.descendants().any { it is TextView && it.text.toString() == title } }
        (menu.descendants().first { it is TextView && it.text.toString() == title }.parent as View).performClick()
        lateinit var planning: PlanningFragment
        waitFor("the planning screen") {
            // The fragment may be nested anywhere, and only one with a view is ready. The also
            // block captures it for the caller.
            main.supportFragmentManager.fragments.flatMap { it.all().toList() }.filterIsInstance<PlanningFragment>()
                .firstOrNull { it.view != null }?.also { planning = it } != null
        }
        var found: GoogleMap? = null
        // getMapAsync delivers the map through the looper, so the callback only fires once waitFor
        // idles.
        planning.all().filterIsInstance<SupportMapFragment>().single().getMapAsync { found = it }
        waitFor("the map") { found != null }
        map = found!!
        return planning
    }

    /** Types a name into a station field and picks the first suggestion that the lookup brings. */
    private fun PlanningFragment.pick(field: Int, name: String) {
        val input = requireView().findViewById<AutoCompleteTextView>(field)
        input.setText(name)
        Thread.sleep(300) // the field's own filtering of what was typed, long over on a device when the lookup starts
        idle()
        idle(1100) // the lookup waits for a second of no typing
        // Waits for exactly one suggestion whose name equals the typed text, so the tap that
        // follows picks the intended station.
        waitFor("the suggestions for $name") { input.adapter.count == 1 && (input.adapter.getItem(0) as BusStation).name == name }
        input.onItemClickListener.onItemClick(null, null, 0, 0) // a tap on the suggestion
        idle()
        // Picking must write the station's name back into the field.
        assertEquals(name, input.text.toString())
        // the map marks the stations near it; answers for start and end can come in either order
        waitFor("the stations near $name") { name in stations() }
    }

    private fun PlanningFragment.plans(): RecyclerView = requireView().findViewById(R.id.list)

    /**
     * Both fields are picked again each time, so this works after a field was cleared. The
     * returned cards are the plan rows laid out at that moment.
     */
    private fun PlanningFragment.search(from: String, to: String): List<View> {
        pick(R.id.planningFrom, from)
        pick(R.id.planningTo, to)
        requireView().findViewById<View>(R.id.planningSearch).performClick()
        waitFor("the plans") { plans().isShown && plans().childCount > 0 }
        return (0 until plans().childCount).map { plans().getChildAt(it) }
    }

    /**
     * Takes the newest recorded find-plan request line and splits its query on & and =,
     * URL-decoding each value. For example, mode=TRANSIT%2C+BICYCLE_RENT becomes "TRANSIT,
     * BICYCLE_RENT", since + decodes to a space. A repeated key keeps its last value.
     */
    private fun lastPlanRequest(): Map<String, String> = server.requests.last { it.startsWith("GET /cms/travel-planner/find-plan") }
        .substringAfter('?').split('&').associate { it.substringBefore('=') to URLDecoder.decode(it.substringAfter('='), "UTF-8") }

    @Test
    fun plansATripBetweenTwoTypedStationsAtAPickedTime() {
        val planning = openPlanning()
        val view = planning.requireView()
        fun text(id: Int) = view.findViewById<TextView>(id).text.toString()

        view.findViewById<View>(R.id.planningDatetime).performClick()
        idle()
        // The app's date dialog wraps the platform picker. updateDate takes a zero-based month, so
        // 0 appears as 01 in the field.
        val date = planning.parentFragmentManager.fragments.filterIsInstance<DatePickerDialog>().single().dialog as PlatformDatePicker
        date.updateDate(2030, 0, 2)
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        // The time dialog appears only after the date is confirmed.
        val time = planning.parentFragmentManager.fragments.filterIsInstance<TimePickerDialog>().single().dialog as PlatformTimePicker
        time.updateTime(14, 30)
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals("2030-01-02 14:30", text(R.id.planningDatetime))

        view.findViewById<View>(R.id.planning_mode).performClick()
        idle()
        val modes = planning.parentFragmentManager.fragments.filterIsInstance<ListDialog>().single().requireView() as ListView
        assertEquals(listOf("公車", "大眾運輸"), (0 until modes.adapter.count).map { modes.adapter.getItem(it).toString() })
        // Picking the second entry switches the request mode from BUS, the default the bus-step
        // test sees, to "TRANSIT, BICYCLE_RENT".
        modes.performItemClick(modes.getChildAt(1), 1, 1)
        idle()
        assertEquals("大眾運輸", text(R.id.planning_mode))

        // swap and clear
        planning.pick(R.id.planningFrom, "三多商圈站")
        planning.pick(R.id.planningTo, "高雄車站")
        view.findViewById<View>(R.id.swap).performClick()
        idle()
        assertEquals("高雄車站" to "三多商圈站", text(R.id.planningFrom) to text(R.id.planningTo))
        // The end icon of the To layout empties the field.
        view.findViewById<TextInputLayout>(R.id.planningToLayout).findViewById<View>(com.google.android.material.R.id.text_input_end_icon).performClick()
        idle()
        assertEquals("", text(R.id.planningTo))

        val cards = planning.search("高雄車站", "三多商圈站")
        val request = lastPlanRequest()
        assertEquals("高雄車站", request["from"])
        // The from coordinates sent are the simulated device position, with fy as latitude and fx
        // as longitude.
        assertEquals("22.6393" to "120.3025", request["fy"] to request["fx"])
        assertEquals("三多商圈站", request["to"])
        // The picked minute goes out with seconds set to 00.
        assertEquals("2030-01-02 14:30:00", request["datetime"])
        assertEquals("TRANSIT, BICYCLE_RENT", request["mode"])
        // the stand-in plans a ride on each line that passes both stations: 52, 52區, 8501 and the MRT red line
        assertEquals(4, planning.plans().adapter!!.itemCount)
        // The card title is the first shown text.
        val first = cards[0].texts()
        assertEquals("方案 A", first[0])
        assertTrue(first.toString(), first.containsAll(listOf("最少步行", "14:30 出發，14:40 抵達", "約 10 分鐘", "12 元", "52")))
        // The fastest tag lands on the third card, not the first, because the cards keep the
        // planner's order.
        assertTrue(cards[2].texts().toString(), "最快抵達" in cards[2].texts())

        // Expanding fills the detail list asynchronously, hence the wait that follows.
        cards[3].findViewById<View>(R.id.btn_expand).performClick()
        val details = cards[3].findViewById<RecyclerView>(R.id.planning_item_detail_list)
        waitFor("the details") { details.childCount > 0 }
        assertTrue(details.texts().toString(), details.texts().containsAll(listOf("紅線", "南岡山", "小港", "6 分，3 站", "25 元")))
    }

    @Test
    fun aBusStepOpensThatRoutesDetail() {
        // Without any mode picked, the request uses the default BUS mode, which the test asserts.
        val planning = openPlanning()
        val card = planning.search("高雄車站", "三多商圈站")[0]
        assertEquals("BUS", lastPlanRequest()["mode"])
        card.findViewById<View>(R.id.btn_expand).performClick()
        val details = card.findViewById<RecyclerView>(R.id.planning_item_detail_list)
        waitFor("the details") { details.childCount > 0 }
        assertTrue(details.texts().toString(), details.texts().containsAll(listOf("步行至 高雄車站", "52", "金獅湖站", "前鎮高中", "8 分，4 站")))
        (0 until details.childCount).map { details.getChildAt(it) }.first { "52" in it.texts() }.performClick()
        // The shadow records the intent the step's tap started. Its extras carry route 1520,
        // station 0 and direction GO.
        val detail = shadowOf(planning.requireActivity()).nextStartedActivity
        assertEquals("gov.ks.kaohsiungbus.route.detail.ui.estimate.RouteDetailActivity", detail.component?.className)
        assertEquals(1520, detail.extras!!.getInt("routeId"))
        assertEquals(0, detail.extras!!.getInt("stationId"))
        assertEquals(Direction.GO, detail.extras!!.getSerializable("direction"))
    }

    @Test
    fun searchingAgainAfterOpeningAPlansDetailsShowsTheNewPlans() {
        val planning = openPlanning()
        val card = planning.search("高雄車站", "三多商圈站")[0]
        card.findViewById<View>(R.id.btn_expand).performClick()
        waitFor("the details") { card.findViewById<RecyclerView>(R.id.planning_item_detail_list).childCount > 0 }
        // The old card texts are kept so the wait can tell when the list has changed.
        val before = planning.plans().texts()
        planning.search("高雄車站", "前鎮高中")
        // The list updates asynchronously, so a changed text set marks the new plans.
        waitFor("the new plans") { planning.plans().texts() != before }
        assertEquals("前鎮高中", lastPlanRequest()["to"])
    }

    @Test
    fun picksStartAndEndOnTheMapAndSearchesByItsCentre() {
        val planning = openPlanning()
        // The CMS annotations arrive as two markers tagged MapAnnotation.
        waitFor("the CMS annotations") { map.markers.count { it.tag is MapAnnotation } == 2 }
        assertEquals(listOf("愛河", "旗津渡輪"), map.markers.mapNotNull { (it.tag as? MapAnnotation)?.title })
        fun picker() = planning.childFragmentManager.fragments.filterIsInstance<FromToPickerDialog>().single().requireView()

        // A tap on a bare point opens FromToPickerDialog without a title, unlike a marker tap.
        // Choosing start writes the point rounded to three decimals: 22.6313 becomes 22.631 and
        // 120.3021 becomes 120.302.
        map.performMapClick(LatLng(22.6313, 120.3021))
        idle()
        assertTrue(picker().findViewById<View>(R.id.textView_title).visibility == View.GONE)
        picker().findViewById<View>(R.id.textView_setFrom).performClick()
        idle()
        assertEquals("22.631, 120.302", planning.requireView().findViewById<TextView>(R.id.planningFrom).text.toString())
        // Set equality means only the stations near the new start remain marked.
        waitFor("the stations near the start") { stations() == setOf("美麗島站", "南華路口") }

        val marker = map.markers.first { (it.tag as? BusStation)?.name == "南華路口" }
        // A marker tap opens the picker titled with that station's name.
        map.performMarkerClick(marker)
        idle()
        assertEquals("南華路口", picker().findViewById<TextView>(R.id.textView_title).text.toString())
        picker().findViewById<View>(R.id.textView_setTo).performClick()
        idle()
        assertEquals("南華路口", planning.requireView().findViewById<TextView>(R.id.planningTo).text.toString())
        // The marked set now holds the stations near the end together with 美麗島站.
        waitFor("the stations near the end") { stations() == setOf("南華路口", "高雄車站", "美麗島站") }

        map.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(22.6138, 120.3048), 16f))
        // The search button searches around the camera centre, and its single station replaces the
        // earlier markers.
        planning.requireView().findViewById<View>(R.id.search_station).performClick()
        waitFor("the stations near the centre") { stations() == setOf("三多商圈站") }
    }

    @Test
    fun aFailingPlannerIsReportedAndTheScreenStays() {
        val planning = openPlanning()
        planning.pick(R.id.planningFrom, "高雄車站")
        planning.pick(R.id.planningTo, "三多商圈站")
        // The server is shared across tests, so the finally block restores normal replies even
        // when the wait times out.
        server.failWith = 500
        try {
            planning.requireView().findViewById<View>(R.id.planningSearch).performClick()
            waitFor("the error") { ShadowToast.showedToast("java.lang.IllegalStateException: the planner gave no plans") }
        } finally {
            server.failWith = 0
        }
        // After the failure, both the spinner and the plan list stay invisible.
        assertEquals(View.INVISIBLE, planning.requireView().findViewById<View>(R.id.progress).visibility)
        assertEquals(View.INVISIBLE, planning.plans().visibility)
    }
}
