/*
 * Exercises bus and taxi ordering under Robolectric. Orders are seeded through book(), which goes
 * through the same Hilt-provided remote and local order repositories the app's screens read. The
 * list, editor and result screens are then opened from the drawer or from route detail and tapped
 * through. Assertions compare three views of each order: the screen texts,
 * TestKaohsiungBus.server's order and notify records, and the status stored on the device. Every
 * UI step is followed by waitFor or an explicit main-looper idle, because repository work finishes
 * asynchronously and posts its results back.
 */
package gov.ks.kaohsiungbus.order

import android.content.DialogInterface
import android.os.Looper
import android.text.format.DateFormat
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.navigation.NavigationView
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.EntryPointAccessors
import gov.ks.kaohsiungbus.MainActivity
import gov.ks.kaohsiungbus.TestKaohsiungBus
import gov.ks.kaohsiungbus.di.OrderModuleDependencies
import gov.ks.kaohsiungbus.model.pojo.room.Order
import gov.ks.kaohsiungbus.model.repository.now
import gov.ks.kaohsiungbus.order.ui.bus.BusOrderEditorFragment
import gov.ks.kaohsiungbus.order.ui.bus.BusOrderFragment
import gov.ks.kaohsiungbus.order.ui.dialog.OrderResultDialog
import gov.ks.kaohsiungbus.order.ui.dialog.TaxiSchedulePickerDialog
import gov.ks.kaohsiungbus.order.ui.taxi.TaxiOrderEditorFragment
import gov.ks.kaohsiungbus.order.ui.taxi.TaxiOrderFragment
import gov.ks.kaohsiungbus.order.ui.taxi.TaxiOrderPageItemFragment
import gov.ks.kaohsiungbus.route.detail.ui.estimate.RouteDetailActivity
import gov.ks.kaohsiungbus.route.detail.ui.estimate.RouteEstimateFragment
import gov.ks.kaohsiungbus.route.search.ui.RouteSearchFragment
import gov.ks.kaohsiungbus.ui.dialog.DatePickerDialog
import gov.ks.kaohsiungbus.ui.dialog.ListDialog
import gov.ks.kaohsiungbus.ui.dialog.NumberPickerDialog
import gov.ks.kaohsiungbus.ui.dialog.TimePickerDialog
import java.util.Calendar
import java.util.Date
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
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
import org.robolectric.shadows.ShadowToast
import gov.ks.kaohsiungbus.model.pojo.Order as PojoOrder

/** Bus and taxi orders (order/) as the app opens them, from the drawer and from route detail, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class OrderTest {
    private val app = RuntimeEnvironment.getApplication() as TestKaohsiungBus
    private val server = TestKaohsiungBus.server
    private val token = "fcm-" + System.nanoTime()
    /**
     * A Hilt entry point to the order repositories the app's own screens use, so seeded and stored
     * orders are the ones the screens show.
     */
    private val dependencies = EntryPointAccessors.fromApplication(app, OrderModuleDependencies::class.java)

    init {
        // The token FCM gives the device, which its order notifies are addressed to
        app.repository.setFCMToken(token)
    }

    /**
     * Polls up to 200 rounds, 100 ms apart, about 20 s in all. Each round idles the main looper
     * before checking, and a timeout throws IllegalStateException.
     */
    private fun waitFor(what: String, condition: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(100)
        }
        error("timed out waiting for $what")
    }

    /** An order booked on the route server and kept on the device, as the app's editor books it. */
    private fun book(routeId: Int, up: Int, down: Int, hours: Int, type: PojoOrder.Type = PojoOrder.Type.BUS): Order {
        // hours is an offset from now, so a negative value books an order whose boarding time has
        // passed. For example, -2 gives two hours ago, which the lists file under expired.
        val order = Order(0, null, routeId, up, down, 1, 2, Date(System.currentTimeMillis() + hours * 3_600_000L), true, type, PojoOrder.Status.NORMAL)
        runBlocking(Dispatchers.IO) { dependencies.remoteOrderRepository().addRemoteOrder(order) }
        // Returns the device copy by matching _orderId; single() throws unless exactly one stored
        // order matches.
        return dependencies.localOrderRepository().fetchAllOrder().now().single { it._orderId == order._orderId }
    }

    /**
     * Re-reads by primary key on each call, so status changes made by the screens are seen. Orders
     * marked DELETE are still returned, and !! throws if nothing is found.
     */
    private fun stored(order: Order) = runBlocking(Dispatchers.IO) { dependencies.localOrderRepository().fetchOrder(order._id) }!!

    /** Starts the app and opens a drawer entry. */
    private fun openFromDrawer(item: Int, app: ActivityController<MainActivity> = Robolectric.buildActivity(MainActivity::class.java).setup()): MainActivity {
        val main = app.get()
        main.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(item, 0)
        // Idles once so the navigation triggered by the drawer entry has run before the caller
        // looks for the screen.
        shadowOf(Looper.getMainLooper()).idle()
        return main
    }

    private fun FragmentActivity.navHost() = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

    /**
     * Returns the first nav-host fragment of type T that has a view, which skips instances kept on
     * the back stack without one; null if there is none.
     */
    private inline fun <reified T : Fragment> FragmentActivity.shown(): T? =
        navHost().childFragmentManager.fragments.filterIsInstance<T>().firstOrNull { it.view != null }

    /** The dialog of that kind the screen shows, once it has its view; [click] (if any) is tapped until it shows. */
    private inline fun <reified T : DialogFragment> FragmentActivity.dialog(click: View? = null): T {
        // The tap is repeated each round because a tap made before the screen is ready may not
        // open the dialog, for example the taxi time picker before its timetable has come.
        waitFor("the ${T::class.simpleName}") {
            click?.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            navHost().childFragmentManager.fragments.any { it is T && it.dialog?.isShowing == true }
        }
        // single() throws if several T dialogs are present, so an earlier one has to be closed
        // first.
        return navHost().childFragmentManager.fragments.filterIsInstance<T>().single()
    }

    /** Opens a route search from the drawer, which gives the routes their annotations, up to the route's row marked 可預約. */
    private fun annotatedRoute(search: Int, route: String): Pair<MainActivity, View> {
        val main = openFromDrawer(search)
        // Only a shown view whose id and text both match counts.
        fun shown(id: Int) = main.shown<RouteSearchFragment>()?.view?.descendants()?.firstOrNull { it.id == id && it.isShown && (it as TextView).text == route }
        // Succeeds only when the route's row carries the 可預約 marker among its shown texts.
        waitFor("the annotated route $route") {
            // a branch opens to its routes
            if (shown(R.id.item_route_textView_name) == null) shown(R.id.item_route_group_textView_name)?.let { (it.parent as View).performClick() }
            (shown(R.id.item_route_textView_name)?.parent as View?)?.texts()?.contains("可預約") == true
        }
        // The returned view is the route name's parent, the row that a tap opens.
        return main to shown(R.id.item_route_textView_name)!!.parent as View
    }

    /** The route's detail, as a tap on its annotated row in the route search opens it. */
    private fun routeDetail(search: Int, route: String): RouteDetailActivity {
        val (main, row) = annotatedRoute(search, route)
        row.performClick()
        // Robolectric only records the intent the row's tap sends, so the detail activity is built
        // from it here.
        return Robolectric.buildActivity(RouteDetailActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
    }

    /** Route detail's menu of that station, with the entry of that title tapped. */
    private fun RouteDetailActivity.stationMenu(station: String, entry: String) {
        val estimate = shown<RouteEstimateFragment>()!!
        // A lambda, re-run on each check, because the estimate rows can be rebuilt as their data
        // arrives.
        val row = { estimate.view?.descendants()?.firstOrNull { it.id == R.id.item_route_estimate_textView_station && it.isShown && (it as TextView).text == station } }
        waitFor("the station $station") { row() != null }
        var item = row()!!
        // Climbs from the station text to the RecyclerView's direct child, the clickable row.
        while (item.parent !is RecyclerView) item = item.parent as View
        item.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Takes the station menu to be the estimate screen's last DialogFragment, the most
        // recently added one.
        val menu = estimate.childFragmentManager.fragments.filterIsInstance<DialogFragment>().last().requireView() as ListView
        // Inflates each menu entry and compares its information_title with the wanted title;
        // first() throws if no entry matches.
        val i = (0 until menu.adapter.count).first { menu.adapter.getView(it, null, menu).findViewById<TextView>(R.id.information_title).text == entry }
        menu.performItemClick(null, i, i.toLong())
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Reads each entry's text by asking the adapter for a fresh view, so entries must be plain
     * TextViews.
     */
    private fun ListView.items() = (0 until adapter.count).map { (adapter.getView(it, null, this) as TextView).text.toString() }

    private fun ListView.pick(text: String) {
        val i = items().indexOf(text)
        // Passes the entry's view and the adapter's item id, as a real tap would.
        performItemClick(adapter.getView(i, null, this), i, adapter.getItemId(i))
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun FragmentActivity.clickMenu(id: Int) {
        // Runs the toolbar menu action directly, then idles so its effect lands.
        findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(id, 0)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun View.descendants(): Sequence<View> = sequenceOf(this) +
        ((this as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().flatMap { g.getChildAt(it).descendants() } }
            ?: emptySequence())

    /**
     * Keeps only shown TextViews, in depth-first order. Hidden labels drop out, and indices such
     * as [1] are positions among the visible texts.
     */
    private fun View.texts() = descendants().filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }.toList()

    /** The rows of a list, each as the texts it shows. */
    private fun RecyclerView.rows() = (0 until childCount).map { getChildAt(it).texts() }

    @Test
    fun busOrdersAreListedCancelledRemovedAndOpened() {
        // One order two hours ahead and one two hours past, both on route 1520.
        val current = book(1520, 2001, 2005, 2)
        val expired = book(1520, 2002, 2004, -2)
        val main = openFromDrawer(R.id.order_navigation)
        // The list loads asynchronously; the route label appearing shows the rows are bound.
        waitFor("the bus orders") { main.shown<BusOrderFragment>()?.view?.texts()?.contains("路線：52") == true }
        val list = main.shown<BusOrderFragment>()!!.requireView() as RecyclerView
        assertEquals("公車預約管理", main.findViewById<TextView>(R.id.toolbar_title).text.toString())
        // The rows are: a current-orders header, the current order, an expired-orders header, and
        // the expired order.
        val rows = list.rows()
        assertEquals(listOf("目前預約"), rows[0])
        assertEquals(listOf("路線：52", "Kaohsiung Main Station", "Sanduo Shopping District Station"), rows[1].take(3))
        assertEquals(listOf("已過期預約"), rows[2])
        // Text [1] of an order row is its boarding station, here the expired order's.
        assertEquals("Nanhua Rd. Intersection", rows[3][1])
        // Delete icons stay hidden outside edit mode.
        assertTrue(list.descendants().none { it.id == R.id.order_delete && it.isShown })

        // Edit mode: deleting a current order cancels it on the route server and then on the device
        main.clickMenu(R.id.menu_order_edit)
        // Child 1 is the current order, directly under the first header.
        list.getChildAt(1).findViewById<View>(R.id.order_delete).performClick()
        waitFor("the cancel") { stored(current).status == PojoOrder.Status.CANCEL }
        assertTrue(server.data.orders.none { it["id"] == current._orderId })
        // A cancelled order moves under the expired header and the current header is left with no
        // rows. The first texts become the two headers, then two route labels.
        waitFor("the cancelled order among the expired") { list.rows().map { it.firstOrNull() } == listOf("目前預約", "已過期預約", "路線：52", "路線：52") }

        // Deleting an expired order only marks it deleted on the device
        val before = server.requests.size
        // After the cancel, child 3 is the expired order and child 2 the cancelled one.
        list.getChildAt(3).findViewById<View>(R.id.order_delete).performClick()
        waitFor("the removal") { list.childCount == 3 }
        assertEquals(PojoOrder.Status.DELETE, stored(expired).status)
        // The request count matches the snapshot, so removing an expired order reached the server
        // not at all.
        assertEquals(before, server.requests.size)

        // A tap opens the editor on that order
        list.getChildAt(2).performClick()
        // The departure station text being filled shows the editor has bound the cancelled order.
        waitFor("the editor") { main.shown<BusOrderEditorFragment>()?.view?.findViewById<TextView>(R.id.bus_order_editor_textView_departure_stationName)?.text?.isNotEmpty() == true }
        val editor = main.shown<BusOrderEditorFragment>()!!.requireView()
        assertEquals("52", editor.findViewById<TextView>(R.id.bus_order_editor_textView_routeName).text.toString())
        assertEquals("Kaohsiung Main Station", editor.findViewById<TextView>(R.id.bus_order_editor_textView_departure_stationName).text.toString())
        assertEquals("Sanduo Shopping District Station", editor.findViewById<TextView>(R.id.bus_order_editor_textView_destination_stationName).text.toString())
    }

    @Test
    fun aBusOrderIsChangedInTheEditorAndShownInTheResultDialog() {
        val order = book(1520, 2001, 2005, 2)
        val main = openFromDrawer(R.id.order_navigation)
        waitFor("the bus orders") { main.shown<BusOrderFragment>()?.view?.texts()?.contains("路線：52") == true }
        (main.shown<BusOrderFragment>()!!.requireView() as RecyclerView).getChildAt(1).performClick()
        waitFor("the editor") { main.shown<BusOrderEditorFragment>()?.view?.text(R.id.bus_order_editor_textView_routeName) == "52" }
        val editor = main.shown<BusOrderEditorFragment>()!!.requireView()

        // The destinations are the stations after the departure
        val destinations = (main.dialog<ListDialog>(editor.findViewById(R.id.bus_order_editor_textView_destination_stationName)).requireView() as ListView)
        // The order boards at 2001, so the list starts at the next station; the booked destination
        // 2005 is among the six.
        assertEquals(listOf("Nanhua Rd. Intersection", "Formosa Boulevard Station", "Central Park Station", "Sanduo Shopping District Station",
            "Shihjia Station", "Cianjhen Senior High School"), destinations.items())
        // Central Park Station is station 2004, as the server record asserts below.
        destinations.pick("Central Park Station")
        // The date can be picked from now to 24 hours on
        editor.findViewById<View>(R.id.bus_order_editor_textView_boarding_date).performClick()
        val datePicker = main.dialog<DatePickerDialog>().dialog as android.app.DatePickerDialog
        // minDate is set when the picker opens, so a one-minute tolerance covers the test's own
        // delay; maxDate lies exactly 24 h later.
        assertTrue(abs(datePicker.datePicker.minDate - System.currentTimeMillis()) < 60_000)
        assertEquals(24 * 3_600_000L, datePicker.datePicker.maxDate - datePicker.datePicker.minDate)
        val tomorrow = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 1) }
        datePicker.updateDate(tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH), tomorrow.get(Calendar.DAY_OF_MONTH))
        datePicker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        editor.findViewById<View>(R.id.bus_order_editor_textView_boarding_time).performClick()
        val timePicker = main.dialog<TimePickerDialog>().dialog as android.app.TimePickerDialog
        timePicker.updateTime(9, 30)
        timePicker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        editor.findViewById<View>(R.id.bus_order_editor_textView_passengers).performClick()
        (main.dialog<NumberPickerDialog>().requireView() as ListView).pick("4")
        // One tap leaves get-off notify off, as the stored _enableGetOffNotify asserts below.
        editor.findViewById<View>(R.id.bus_order_editor_switch_enableGetOffNotify).performClick()
        // Pausing the editor and resuming it, as leaving the app and coming back does, keeps the edits
        main.navHost().childFragmentManager.run {
            // Capping the editor at STARTED pauses it, and RESUMED resumes it. Each step is
            // committed immediately, replaying pause and resume without leaving the screen.
            listOf(Lifecycle.State.STARTED, Lifecycle.State.RESUMED).forEach { beginTransaction().setMaxLifecycle(main.shown<BusOrderEditorFragment>()!!, it).commitNow() }
        }
        // There is no condition to poll here, so ten fixed rounds of idle plus a 50 ms sleep let
        // any reload after resume finish.
        repeat(10) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
        // The date field shows yyyy-MM-dd, while the result dialog shows the same date with
        // slashes.
        val day = DateFormat.format("yyyy-MM-dd", tomorrow).toString()
        assertEquals(listOf("Central Park Station", day, "09:30", "4"), listOf(R.id.bus_order_editor_textView_destination_stationName,
            R.id.bus_order_editor_textView_boarding_date, R.id.bus_order_editor_textView_boarding_time, R.id.bus_order_editor_textView_passengers).map { editor.text(it) })

        // Apply changes the order on the route server, with its notifies, and on the device
        editor.findViewById<View>(R.id.bus_order_editor_button_apply).performClick()
        val result = main.dialog<OrderResultDialog>()
        val remote = server.data.orders.single { it["id"] == order._orderId }
        // The server record keeps boarding 2001 and gets destination 2004, 4 passengers and the
        // picked date and time.
        assertEquals(listOf(2001, 2004, 4, "$day 09:30"), listOf(remote["upStationId"], remote["downStationId"], remote["passengerCount"], remote["orderTime"]))
        // Four notifies at 10, 5, 3 and 1 minutes. None is added for getting off, since that
        // switch is now off; the route-detail test's five shows the difference.
        assertEquals(listOf(10, 5, 3, 1), server.data.notifies.filter { it["token"] == token }.map { it["earlier"] })
        assertEquals(listOf(2004, 4, false), stored(order).let { listOf(it._destinationStationId, it._passengers, it._enableGetOffNotify) })
        assertEquals(listOf("路線：52", "上車站：Kaohsiung Main Station", "下車站：Central Park Station",
            "搭乘時間：${day.replace('-', '/')} 09:30", "搭乘人數：4", "確定"), result.requireView().texts())
        // Closing the result dialog leaves the editor for the bus order list.
        result.requireView().findViewById<View>(R.id.dialog_button).performClick()
        waitFor("the bus orders again") { main.shown<BusOrderFragment>() != null && main.shown<BusOrderEditorFragment>() == null }
    }

    @Test
    fun theEditorsDialogsCloseWhenTheScreenIsMadeAgain() {
        book(1520, 2001, 2005, 2)
        // The controller is kept so recreate() can rebuild the same activity twice.
        val app = Robolectric.buildActivity(MainActivity::class.java).setup()
        var main = openFromDrawer(R.id.order_navigation, app)
        waitFor("the bus orders") { main.shown<BusOrderFragment>()?.view?.texts()?.contains("路線：52") == true }
        (main.shown<BusOrderFragment>()!!.requireView() as RecyclerView).getChildAt(1).performClick()
        waitFor("the editor") { main.shown<BusOrderEditorFragment>()?.view?.text(R.id.bus_order_editor_textView_routeName) == "52" }
        // This only opens the destination list; the wait after the recreate checks that it is
        // gone.
        main.dialog<ListDialog>(main.shown<BusOrderEditorFragment>()!!.requireView().findViewById(R.id.bus_order_editor_textView_destination_stationName))
        // Turned, the app makes its screens again; the dialogs have lost what their callers gave them
        app.recreate()
        // recreate() makes a new activity instance, so main is re-read from the controller.
        main = app.get()
        waitFor("the editor without the list") { main.shown<BusOrderEditorFragment>() != null && main.navHost().childFragmentManager.fragments.none { it is ListDialog } }
        main.shown<BusOrderEditorFragment>()!!.requireView().findViewById<View>(R.id.bus_order_editor_button_apply).performClick()
        // Applying with no edits still shows the result dialog, the second dialog checked across
        // recreation.
        main.dialog<OrderResultDialog>()
        app.recreate()
        main = app.get()
        waitFor("the editor without the result") { main.shown<BusOrderEditorFragment>() != null && main.navHost().childFragmentManager.fragments.none { it is OrderResultDialog } }
    }

    @Test
    fun aCancelledOrderIsBookedAgainAsANewOne() {
        val order = book(1520, 2001, 2005, 2)
        val main = openFromDrawer(R.id.order_navigation)
        waitFor("the bus orders") { main.shown<BusOrderFragment>()?.view?.texts()?.contains("路線：52") == true }
        val list = main.shown<BusOrderFragment>()!!.requireView() as RecyclerView
        main.clickMenu(R.id.menu_order_edit)
        list.getChildAt(1).findViewById<View>(R.id.order_delete).performClick()
        // Waits on both the stored status and the list redraw. rows[1] being the expired header
        // means the current section is empty.
        waitFor("the cancel") { stored(order).status == PojoOrder.Status.CANCEL && list.rows()[1] == listOf("已過期預約") }

        // Child 2 is the cancelled order, now first under the expired header.
        list.getChildAt(2).performClick()
        waitFor("the editor") { main.shown<BusOrderEditorFragment>()?.view?.text(R.id.bus_order_editor_textView_routeName) == "52" }
        main.shown<BusOrderEditorFragment>()!!.requireView().findViewById<View>(R.id.bus_order_editor_button_apply).performClick()
        main.dialog<OrderResultDialog>().requireView().findViewById<View>(R.id.dialog_button).performClick()
        // The new order appears under the current header, while the cancelled one stays among the
        // expired.
        waitFor("the new order") { main.shown<BusOrderFragment>()?.view?.let { (it as RecyclerView).rows().map { r -> r.firstOrNull() } } ==
            listOf("目前預約", "路線：52", "已過期預約", "路線：52") }
        // The only stored order other than the cancelled one is the new booking.
        val again = dependencies.localOrderRepository().fetchAllOrder().now().single { it._id != order._id }
        assertEquals(PojoOrder.Status.NORMAL, again.status)
        assertEquals(PojoOrder.Status.CANCEL, stored(order).status)
        // The new server record has its own id but the same boarding and alighting stations as the
        // cancelled order.
        assertEquals(listOf(2001, 2005), server.data.orders.single { it["id"] == again._orderId }.let { listOf(it["upStationId"], it["downStationId"]) })
    }

    @Test
    fun taxiOrdersAreListedInTheirTabsCancelledRemovedAndOpened() {
        // Taxi orders on route 9011, one two hours ahead and one two hours past.
        val current = book(9011, 2013, 2015, 2, PojoOrder.Type.TAXI)
        val expired = book(9011, 2014, 2015, -2, PojoOrder.Type.TAXI)
        // the taxi route search first, which gives the route the annotation its timetable needs
        val main = annotatedRoute(R.id.taxi_routeSearch_navigation, "Cijin Taxi").first
        // The drawer action runs without idling; the wait below covers the navigation.
        main.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.taxi_order_navigation, 0)
        // The visible tab's page is found as the single page fragment whose menu is visible;
        // single() throws if there are none or several.
        fun page() = main.shown<TaxiOrderFragment>()!!.childFragmentManager.fragments
            .filterIsInstance<TaxiOrderPageItemFragment>().single { it.isMenuVisible }.requireView() as RecyclerView
        // The current tab holds only the order still ahead.
        waitFor("the current taxi orders") { main.shown<TaxiOrderFragment>() != null && page().rows().size == 1 }
        val tabs = main.findViewById<TabLayout>(R.id.taxi_order_tabLayout)
        assertEquals(listOf("目前預約", "歷史預約"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        // The boarding time formatted as the row shows it, reused at the end to check the editor
        // keeps it.
        val time = DateFormat.format("yyyy/MM/dd HH:mm", current.boardingTime).toString()
        assertEquals(listOf("Cijin Taxi", "Cijin Ferry Pier", "Cijin Windmill Park", time, "2"), page().rows().single().take(5))
        tabs.getTabAt(1)!!.select()
        // The history tab lists the expired order, recognised by its boarding station Cijin Coast
        // Park.
        waitFor("the expired taxi orders") { page().rows().map { it[1] } == listOf("Cijin Coast Park") }

        // Edit mode: an expired order is removed on the device; a current one is cancelled on the route server
        main.clickMenu(R.id.menu_tax_order_edit)
        // Edit mode is on for this tab, whose only row is the expired order.
        page().getChildAt(0).findViewById<View>(R.id.taxi_order_imageView_delete).performClick()
        waitFor("the removal") { page().childCount == 0 }
        assertEquals(PojoOrder.Status.DELETE, stored(expired).status)
        tabs.getTabAt(0)!!.select()
        waitFor("the current tab") { page().rows().size == 1 }
        main.clickMenu(R.id.menu_tax_order_edit)
        page().getChildAt(0).findViewById<View>(R.id.taxi_order_imageView_delete).performClick()
        waitFor("the cancel") { page().childCount == 0 }
        assertEquals(PojoOrder.Status.CANCEL, stored(current).status)
        // Cancelling also removed the order from the server.
        assertTrue(server.data.orders.none { it["id"] == current._orderId })

        // The cancelled order is kept among the expired ones, and a tap opens it in the editor
        tabs.getTabAt(1)!!.select()
        // The history tab now holds only the cancelled order, since the expired one was removed.
        waitFor("the cancelled order") { page().rows().size == 1 }
        page().getChildAt(0).performClick()
        waitFor("the taxi editor") { main.shown<TaxiOrderEditorFragment>()?.view?.text(R.id.taxi_order_editor_textView_departure_stationName) == "Cijin Ferry Pier" }
        val editor = main.shown<TaxiOrderEditorFragment>()!!.requireView()
        assertEquals("Cijin Windmill Park", editor.text(R.id.taxi_order_editor_textView_destination_stationName))
        // Once the timetable has come (its picker opens), the order still shows its booked time
        main.dialog<TaxiSchedulePickerDialog>(editor.findViewById(R.id.taxi_order_editor_textView_boarding_datetime)).dismiss()
        // The picker was dismissed without a choice, so the field still shows the booked time
        // instead of a timetable time.
        assertEquals(time, editor.text(R.id.taxi_order_editor_textView_boarding_datetime))
    }

    @Test
    fun routeDetailsStationMenuBooksABusOrderAndAMissingDestinationIsReported() {
        val detail = routeDetail(R.id.routeSearch_navigation, "52")
        // The station menu's 預約公車 entry opens the bus order editor for a new order from that
        // station.
        detail.stationMenu("Formosa Boulevard Station", "預約公車")
        // A new order's destination defaults to the following station, Central Park (2004) after
        // Formosa Boulevard (2003), with one passenger.
        waitFor("the new order") { detail.shown<BusOrderEditorFragment>()?.view?.text(R.id.bus_order_editor_textView_destination_stationName) == "Central Park Station" }
        val editor = detail.shown<BusOrderEditorFragment>()!!.requireView()
        assertEquals(listOf("52", "Formosa Boulevard Station", "1"), listOf(R.id.bus_order_editor_textView_routeName,
            R.id.bus_order_editor_textView_departure_stationName, R.id.bus_order_editor_textView_passengers).map { editor.text(it) })
        editor.findViewById<View>(R.id.bus_order_editor_button_apply).performClick()
        val result = detail.dialog<OrderResultDialog>()
        // The device now holds exactly this one order.
        val saved = dependencies.localOrderRepository().fetchAllOrder().now().single()
        // Route 1520 with goBack 1, boarding 2003, alighting 2004, one passenger.
        assertEquals(listOf(1520, 1, 2003, 2004, 1), server.data.orders.single { it["id"] == saved._orderId }
            .let { listOf(it["xno"], it["goBack"], it["upStationId"], it["downStationId"], it["passengerCount"]) })
        // Four notifies before boarding and one before getting off
        assertEquals(listOf(2003, 2003, 2003, 2003, 2004), server.data.notifies.filter { it["token"] == token }.map { it["stationId"] })
        assertEquals(listOf("路線：52", "上車站：Formosa Boulevard Station", "下車站：Central Park Station"), result.requireView().texts().take(3))
        result.requireView().findViewById<View>(R.id.dialog_button).performClick()
        // Closing the result returns to the estimates, which stationMenu needs before it is called
        // again.
        waitFor("the estimates again") { detail.shown<BusOrderEditorFragment>() == null && detail.shown<RouteEstimateFragment>() != null }

        // From the last station there is no destination: the route server's refusal is shown, nothing is booked
        val booked = server.data.orders.size
        // The last station has no later station for a destination.
        detail.stationMenu("Cianjhen Senior High School", "預約公車")
        waitFor("the editor") { detail.shown<BusOrderEditorFragment>()?.view?.text(R.id.bus_order_editor_textView_departure_stationName) == "Cianjhen Senior High School" }
        detail.shown<BusOrderEditorFragment>()!!.requireView().findViewById<View>(R.id.bus_order_editor_button_apply).performClick()
        // The server's refusal surfaces as a toast carrying the exception's text.
        waitFor("the refusal") { ShadowToast.getTextOfLatestToast() == "java.lang.Exception: stations not on this route(1)" }
        // The order count is unchanged from before the attempt.
        assertEquals(booked, server.data.orders.size)
    }

    @Test
    fun routeDetailsTaxiIconBooksATaxiOrderOnItsTimetable() {
        val detail = routeDetail(R.id.taxi_routeSearch_navigation, "Cijin Taxi")
        val icon = detail.findViewById<View>(R.id.route_estimate_imageView_order)
        // The taxi-order icon is only tapped once it is shown on the estimate screen.
        waitFor("the taxi-order icon") { icon.isShown }
        icon.performClick()
        // A new order starts from the first stations and the timetable's first time
        fun fields() = detail.shown<TaxiOrderEditorFragment>()?.view?.let { editor -> listOf(R.id.taxi_order_editor_textView_routeName,
            R.id.taxi_order_editor_textView_departure_stationName, R.id.taxi_order_editor_textView_destination_stationName,
            R.id.taxi_order_editor_textView_boarding_datetime, R.id.taxi_order_editor_textView_passengers).map { editor.text(it) } }
        // Waits for the default time, the timetable's first at 08:00, and for a filled
        // destination.
        waitFor("the new taxi order") { fields()?.get(3)?.endsWith(" 08:00") == true && fields()?.get(2) != "" }
        // minus drops the datetime, whose date part depends on the day, leaving route, stations
        // and one passenger.
        assertEquals(listOf("Cijin Taxi", "Cijin Ferry Pier", "Cijin Windmill Park", "1"), fields()!!.minus(fields()!![3]))
        val editor = detail.shown<TaxiOrderEditorFragment>()!!.requireView()

        // Departures before the destination, destinations after the departure, a time of the timetable
        val departures = detail.dialog<ListDialog>(editor.findViewById(R.id.taxi_order_editor_textView_departure_stationName)).requireView() as ListView
        // Only stations before the current destination, Cijin Windmill Park, are offered as
        // departures.
        assertEquals(listOf("Cijin Ferry Pier", "Cijin Coast Park"), departures.items())
        departures.pick("Cijin Coast Park")
        val destinations = detail.dialog<ListDialog>(editor.findViewById(R.id.taxi_order_editor_textView_destination_stationName)).requireView() as ListView
        // From Cijin Coast Park the only later station is Cijin Windmill Park.
        assertEquals(listOf("Cijin Windmill Park"), destinations.items())
        destinations.pick("Cijin Windmill Park")
        val schedule = detail.dialog<TaxiSchedulePickerDialog>(editor.findViewById(R.id.taxi_order_editor_textView_boarding_datetime)).requireView()
        val dates = schedule.findViewById<ListView>(R.id.taxi_schedule_date)
        // Seven selectable dates; entry 1, the second date, is the one picked.
        assertEquals(7, dates.adapter.count)
        val tomorrow = dates.items()[1]
        dates.pick(tomorrow)
        // The timetable offers three times, and 12:00 is picked.
        schedule.findViewById<ListView>(R.id.taxi_schedule_time).apply { assertEquals(listOf("08:00", "12:00", "17:30"), items()) }.pick("12:00")
        schedule.findViewById<View>(R.id.dialog_button_right).performClick()
        (detail.dialog<NumberPickerDialog>(editor.findViewById(R.id.taxi_order_editor_textView_passengers)).requireView() as ListView).pick("3")
        // Idles so the picked count is written into the field before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("Cijin Coast Park", "$tomorrow 12:00", "3"), listOf(R.id.taxi_order_editor_textView_departure_stationName,
            R.id.taxi_order_editor_textView_boarding_datetime, R.id.taxi_order_editor_textView_passengers).map { editor.text(it) })

        editor.findViewById<View>(R.id.taxi_order_editor_button_apply).performClick()
        val result = detail.dialog<OrderResultDialog>()
        val saved = dependencies.localOrderRepository().fetchAllOrder().now().single()
        assertEquals(PojoOrder.Type.TAXI, saved.type)
        // The server's orderTime uses dashes where the editor shows slashes, and this taxi order
        // is sent with type 2.
        assertEquals(listOf(9011, 2014, 2015, 3, tomorrow.replace('/', '-') + " 12:00", 2), server.data.orders.single { it["id"] == saved._orderId }
            .let { listOf(it["xno"], it["upStationId"], it["downStationId"], it["passengerCount"], it["orderTime"], it["type"]) })
        // As with bus orders, there are four notifies at the boarding station and one at the
        // destination.
        assertEquals(listOf(2014, 2014, 2014, 2014, 2015), server.data.notifies.filter { it["token"] == token }.map { it["stationId"] })
        assertEquals(listOf("路線：Cijin Taxi", "上車站：Cijin Coast Park", "下車站：Cijin Windmill Park", "搭乘時間：$tomorrow 12:00", "搭乘人數：3"),
            result.requireView().texts().take(5))
        result.requireView().findViewById<View>(R.id.dialog_button).performClick()
        // Closing the result returns from the taxi editor to the estimates.
        waitFor("the estimates again") { detail.shown<TaxiOrderEditorFragment>() == null && detail.shown<RouteEstimateFragment>() != null }
    }
}
