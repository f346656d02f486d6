/*
 * Drives the notification and order repositories against the shared mock server and the local
 * database, checking that each add, update and remove reaches both sides. A token unique to each
 * test instance is registered first, and remoteNotifies keeps only server records with that token,
 * so records left by other tests do not count. io runs each suspend repository call blocking on
 * Dispatchers.IO.
 */
package gov.ks.kaohsiungbus.model.repository

import dagger.hilt.android.EntryPointAccessors
import gov.ks.kaohsiungbus.TestKaohsiungBus
import gov.ks.kaohsiungbus.di.OrderModuleDependencies
import gov.ks.kaohsiungbus.model.pojo.room.Notify
import gov.ks.kaohsiungbus.model.pojo.room.Order
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Date
import gov.ks.kaohsiungbus.model.pojo.Order as PojoOrder

@RunWith(RobolectricTestRunner::class)
class NotifyOrderRepositoryTest {
    private val app = RuntimeEnvironment.getApplication() as TestKaohsiungBus
    private val server = TestKaohsiungBus.server
    private val token = "fcm-" + System.nanoTime()

    init {
        // The token is set in init, before any test body runs, so every remote notify made here is
        // stamped with it.
        app.repository.setFCMToken(token)
    }

    private fun remoteNotifies() = server.data.notifies.filter { it["token"] == token }

    private fun <T> io(block: suspend () -> T): T = runBlocking(Dispatchers.IO) { block() }

    @Test
    fun notifyIsAddedUpdatedListedAndCancelled() {
        val notifies = app.routeNotifyRepository
        // The id returned by the add must equal the stored local row's _notifyId.
        val id = io { notifies.addRemoteNotify(Notify(0, null, "", 1520, 2003, 1, 5, "07:00", "09:00", "1,3,5")) }
        // The day string "1,3,5" is sent as the list [1, 3, 5], and the route id 1520 is sent as
        // xno.
        assertEquals(listOf(listOf(1520, 2003, 1, 5, listOf(1, 3, 5))), remoteNotifies().map { listOf(it["xno"], it["stationId"], it["goBack"], it["earlier"], it["day"]) })
        val local = notifies.fetchAllNotify().now().single()
        assertEquals(id, local._notifyId)

        local._aheadOfTime = 10
        // Only _aheadOfTime is changed on the local row; updating sends it to the server as
        // earlier.
        io { notifies.updateRemoteNotify(listOf(local)) }
        assertEquals(10, remoteNotifies().single()["earlier"])
        val remote = io { notifies.fetchRemoteNotify() }!!.single()
        // Reading back turns the server's day list into the string "1,3,5" again.
        assertEquals(listOf(id, 1520, 2003, 10, "1,3,5"), listOf(remote._notifyId, remote.routeId, remote.stationId, remote._aheadOfTime, remote._dayOfWeek))
        assertEquals(10, notifies.fetchAllNotify().now().single()._aheadOfTime)

        io { notifies.removeRemoteNotify(listOf(local)) }
        assertTrue(remoteNotifies().isEmpty())
        // Removing clears both the server's records and the local rows.
        assertTrue(notifies.fetchAllNotify().now().isEmpty())
    }

    @Test
    fun orderMakesItsNotifiesAndIsUpdatedAndCancelled() {
        val orders = EntryPointAccessors.fromApplication(app, OrderModuleDependencies::class.java).remoteOrderRepository()
        // Remote fields below show this order as route 1520, from station 2001 to station 2005,
        // goBack 1, with 2 passengers, boarding an hour from now.
        val order = Order(0, null, 1520, 2001, 2005, 1, 2, Date(System.currentTimeMillis() + 3_600_000), true, PojoOrder.Type.BUS, PojoOrder.Status.NORMAL)
        io { orders.addRemoteOrder(order) }
        val saved = orders.fetchAllOrder().now().single()
        val remote = server.data.orders.single { it["id"] == saved._orderId }
        assertEquals(listOf(1520, 2001, 2005, 1, 2), listOf(remote["xno"], remote["upStationId"], remote["downStationId"], remote["goBack"], remote["passengerCount"]))
        // Four before boarding (10, 5, 3, 1 min) and one before getting off
        assertEquals(listOf(10, 5, 3, 1, 1), remoteNotifies().map { it["earlier"] })
        // The four boarding reminders use the up station 2001, and the last reminder uses the down
        // station 2005.
        assertEquals(listOf(2001, 2001, 2001, 2001, 2005), io { orders.fetchOrderWithNotify(saved._id) }!!.notifies.map { it._stationId })

        saved._passengers = 3
        io { orders.updateRemoteOrder(saved) }
        assertEquals(3, server.data.orders.single { it["id"] == saved._orderId }["passengerCount"])
        // After the update there are still five notifies, not a second set.
        assertEquals(5, remoteNotifies().size)

        io { orders.removeRemoteOrder(saved) }
        assertTrue(server.data.orders.none { it["id"] == saved._orderId })
        // Removing the order also removes its five notifies from the server.
        assertTrue(remoteNotifies().isEmpty())
        assertTrue(orders.fetchAllOrder().now().isEmpty())

        // A taxi order takes its id from the device's orders; a refused one is reported with the server's message
        val taxi = Order(0, null, 9011, 2013, 2015, 1, 1, Date(System.currentTimeMillis() + 7_200_000), false, PojoOrder.Type.TAXI, PojoOrder.Status.NORMAL)
        // With syncToLocal false the order is only sent to the server; the _orderId written into
        // taxi must still match a server record for route 9011.
        io { orders.addRemoteOrder(taxi, syncToLocal = false) }
        assertNotNull(server.data.orders.single { it["id"] == taxi._orderId && it["xno"] == 9011 })
        try {
            // The up and down stations are swapped relative to the first order, and boarding time
            // is now; the server refuses this order.
            io { orders.addRemoteOrder(Order(0, null, 1520, 2005, 2001, 1, 1, Date(), false, PojoOrder.Type.BUS, PojoOrder.Status.NORMAL)) }
            fail("a refused order was taken")
        } catch (e: Exception) {
            // The exception message is the server's text unchanged.
            assertEquals("stations not on this route(1)", e.message)
        }
    }
}
