package gov.ks.kaohsiungbus.order

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.navigation.NavigationView
import dagger.hilt.android.EntryPointAccessors
import gov.ks.kaohsiungbus.MainActivity
import gov.ks.kaohsiungbus.TestKaohsiungBus
import gov.ks.kaohsiungbus.di.OrderModuleDependencies
import gov.ks.kaohsiungbus.model.pojo.room.Order
import gov.ks.kaohsiungbus.model.repository.now
import gov.ks.kaohsiungbus.order.ui.bus.BusOrderEditorFragment
import gov.ks.kaohsiungbus.order.ui.bus.BusOrderFragment
import java.util.Date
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
import org.robolectric.annotation.Config
import gov.ks.kaohsiungbus.model.pojo.Order as PojoOrder

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class OrderTest {
    private val app = RuntimeEnvironment.getApplication() as TestKaohsiungBus
    private val server = TestKaohsiungBus.server
    private val dependencies = EntryPointAccessors.fromApplication(app, OrderModuleDependencies::class.java)

    init {
        // The token FCM gives the device, which its order notifies are addressed to
        app.repository.setFCMToken("token-of-this-device")
    }

    private fun waitFor(what: String, condition: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(100)
        }
        error("timed out waiting for $what")
    }

    /** An order booked on the route server and kept on the device, as the app's editor books it. */
    private fun book(routeId: Int, up: Int, down: Int, hours: Int, type: PojoOrder.Type = PojoOrder.Type.BUS): Order {
        val order = Order(0, null, routeId, up, down, 1, 2, Date(System.currentTimeMillis() + hours * 3_600_000L), true, type, PojoOrder.Status.NORMAL)
        runBlocking(Dispatchers.IO) { dependencies.remoteOrderRepository().addRemoteOrder(order) }
        return dependencies.localeOrderRepository().fetchAllOrder().now().single { it._orderId == order._orderId }
    }

    private fun stored(order: Order) = runBlocking(Dispatchers.IO) { dependencies.localeOrderRepository().fetchOrder(order._id) }!!

    /** Starts the app and opens a drawer entry. */
    private fun openFromDrawer(item: Int): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(item, 0)
        shadowOf(Looper.getMainLooper()).idle()
        return main
    }

    private fun MainActivity.navController() =
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    private inline fun <reified T : Fragment> MainActivity.shown(): T? =
        supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments
            .filterIsInstance<T>().firstOrNull { it.view != null }

    private fun MainActivity.clickMenu(id: Int) {
        findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(id, 0)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun View.descendants(): Sequence<View> = sequenceOf(this) +
        ((this as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().flatMap { g.getChildAt(it).descendants() } }
            ?: emptySequence())

    private fun View.texts() = descendants().filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }.toList()

    /** The rows of a list, each as the texts it shows. */
    private fun RecyclerView.rows() = (0 until childCount).map { getChildAt(it).texts() }

    @Test
    fun busOrdersAreListedCancelledRemovedAndOpened() {
        val current = book(1520, 2001, 2005, 2)
        val expired = book(1520, 2002, 2004, -2)
        val main = openFromDrawer(R.id.order_navigation)
        waitFor("the bus orders") { main.shown<BusOrderFragment>()?.view?.texts()?.contains("路線：52") == true }
        val list = main.shown<BusOrderFragment>()!!.requireView() as RecyclerView
        assertEquals("公車預約管理", main.findViewById<TextView>(R.id.toolbar_title).text.toString())
        val rows = list.rows()
        assertEquals(listOf("目前預約"), rows[0])
        assertEquals(listOf("路線：52", "Kaohsiung Main Station", "Sanduo Shopping District Station"), rows[1].take(3))
        assertEquals(listOf("已過期預約"), rows[2])
        assertEquals("Nanhua Rd. Intersection", rows[3][1])
        assertTrue(list.descendants().none { it.id == R.id.order_delete && it.isShown })

        // Edit mode: deleting a current order cancels it on the route server and then on the device
        main.clickMenu(R.id.menu_order_edit)
        list.getChildAt(1).findViewById<View>(R.id.order_delete).performClick()
        waitFor("the cancel") { stored(current).status == PojoOrder.Status.CANCEL }
        assertTrue(server.data.orders.none { it["id"] == current._orderId })
        waitFor("the cancelled order among the expired") { list.rows().map { it.firstOrNull() } == listOf("目前預約", "已過期預約", "路線：52", "路線：52") }

        // Deleting an expired order only marks it deleted on the device
        val before = server.requests.size
        list.getChildAt(3).findViewById<View>(R.id.order_delete).performClick()
        waitFor("the removal") { list.childCount == 3 }
        assertEquals(PojoOrder.Status.DELETE, stored(expired).status)
        assertEquals(before, server.requests.size)

        // A tap opens the editor on that order
        list.getChildAt(2).performClick()
        waitFor("the editor") { main.shown<BusOrderEditorFragment>()?.view?.findViewById<TextView>(R.id.bus_order_editor_textView_departure_stationName)?.text?.isNotEmpty() == true }
        val editor = main.shown<BusOrderEditorFragment>()!!.requireView()
        assertEquals("52", editor.findViewById<TextView>(R.id.bus_order_editor_textView_routeName).text.toString())
        assertEquals("Kaohsiung Main Station", editor.findViewById<TextView>(R.id.bus_order_editor_textView_departure_stationName).text.toString())
        assertEquals("Sanduo Shopping District Station", editor.findViewById<TextView>(R.id.bus_order_editor_textView_destination_stationName).text.toString())
    }
}
