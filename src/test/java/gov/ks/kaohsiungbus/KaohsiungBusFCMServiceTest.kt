/*
 * Tests KaohsiungBusFCMService under Robolectric against the test application's server. A new
 * token must be stored and re-sent to the server for saved notifies. A data message must post a
 * notification, keyed by station id, whose tap opens RouteDetailActivity for that route, station
 * and direction.
 */
package gov.ks.kaohsiungbus

import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import com.google.firebase.messaging.RemoteMessage
import com.norbeno.base.Direction
import gov.ks.kaohsiungbus.model.pojo.room.Notify
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class KaohsiungBusFCMServiceTest {
    private val service = Robolectric.buildService(KaohsiungBusFCMService::class.java).create().get()

    private fun waitFor(condition: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(50)
        }
        error("condition not met")
    }

    @Test
    fun newTokenIsStoredAndTheSavedNotifiesAreSentAgainWithIt() {
        // Server copy of the notify under the old token; the local Notify below shares its id
        // fcm-1, which links the two.
        val remote = mutableMapOf<String, Any?>("id" to "fcm-1", "xno" to 1520, "stationId" to 2103, "goBack" to 1, "token" to "old")
        TestKaohsiungBus.server.data.notifies += remote
        runBlocking { service.notifyRepository.addNotify(Notify(0, null, "fcm-1", 1520, 2103, 1, 3)) }

        service.onNewToken("token-2")

        // Resending is asynchronous, so the server data is polled until the fcm-1 record carries
        // the new token.
        waitFor { TestKaohsiungBus.server.data.notifies.any { it["id"] == "fcm-1" && it["token"] == "token-2" } }
        assertEquals("token-2", service.preferencesRepository.getFCMToken())
    }

    @Test
    fun messagePostsANotificationThatOpensTheRouteDetail() {
        service.onMessageReceived(
            RemoteMessage.Builder("to").setData(mapOf("xno" to "1520", "stationId" to "2103", "goBack" to "2")).build()
        )

        val manager = service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The notification id is the stationId from the message, 2103.
        val notification = shadowOf(manager).getNotification(2103)
        val intent = shadowOf(notification.contentIntent).savedIntents.last()
        assertEquals("gov.ks.kaohsiungbus.route.detail.ui.estimate.RouteDetailActivity", intent.component?.className)
        assertEquals(1520, intent.getIntExtra("routeId", 0))
        assertEquals(2103, intent.getIntExtra("stationId", 0))
        // goBack "2" maps to Direction.BACK.
        assertEquals(Direction.BACK, intent.getSerializableExtra("direction"))
        assertTrue(shadowOf(notification.contentIntent).isActivity)

        // A message for another station leaves the first notification opening its own station
        service.onMessageReceived(
            RemoteMessage.Builder("to").setData(mapOf("xno" to "1520", "stationId" to "2104", "goBack" to "2")).build()
        )
        // Station 2104 gets its own notification, so the one for 2103 still holds an intent for
        // 2103.
        assertEquals(2103, shadowOf(shadowOf(manager).getNotification(2103).contentIntent).savedIntents.last().getIntExtra("stationId", 0))
    }
}
