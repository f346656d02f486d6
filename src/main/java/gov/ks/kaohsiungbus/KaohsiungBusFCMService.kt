/*
 * Handles Firebase Cloud Messaging callbacks. onNewToken repeats the application's token path:
 * save the token, then re-send the stored notifies on an IO coroutine. onMessageReceived reads a
 * route id, station id and goBack value from the data payload. Only when both ids are non-zero
 * does it post a high-priority notification that opens the route detail screen, briefly waking the
 * screen first. Notifications share one group, with a single summary on Android N and later.
 */
package gov.ks.kaohsiungbus

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.PowerManager
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.TaskStackBuilder
import androidx.lifecycle.asFlow
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.norbeno.base.Direction
import dagger.hilt.android.AndroidEntryPoint
import gov.ks.kaohsiungbus.model.pojo.room.Notify
import gov.ks.kaohsiungbus.model.remote.RouteNotifyRepository
import gov.ks.kaohsiungbus.model.repository.NotifyRepository
import gov.ks.kaohsiungbus.model.repository.PreferencesRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@SuppressLint("SpecifyJobSchedulerIdRange")
@AndroidEntryPoint
class KaohsiungBusFCMService : Hilt_KaohsiungBusFCMService() {

    @Inject
    lateinit var notifyRepository: NotifyRepository

    @Inject
    lateinit var preferencesRepository: PreferencesRepository

    @Inject
    lateinit var routeNotifyRepository: RouteNotifyRepository

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        setFCMToken(token)
    }

    private fun setFCMToken(token: String) {
        GlobalScope.launch(Dispatchers.IO) {
            preferencesRepository.setFCMToken(token)
            val notifies: List<Notify> = notifyRepository.fetchAllNotify().asFlow().first()
            if (notifies.isNotEmpty()) {
                routeNotifyRepository.updateRemoteNotify(notifies, true)
            }
        }
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        val channelId = getString(R.string.channel_id_notify)
        val name = getString(gov.ks.kaohsiungbus.model.R.string.notify)
        // Missing keys default to 0, which the check below treats as no target; for example, a
        // payload without stationId posts nothing.
        val routeId = remoteMessage.data["xno"]?.toInt() ?: 0
        val stationId = remoteMessage.data["stationId"]?.toInt() ?: 0
        val direction = Direction.valueOf(remoteMessage.data["goBack"]?.toInt() ?: 0)

        if (routeId != 0 && stationId != 0) {
            // The activity is named by a string, so setClassName resolves it at run time against
            // this app's package.
            val intent = Intent().apply {
                setClassName(
                    this@KaohsiungBusFCMService,
                    "gov.ks.kaohsiungbus.route.detail.ui.estimate.RouteDetailActivity"
                )
                putExtra("routeId", routeId)
                putExtra("stationId", stationId)
                putExtra("direction", direction)
            }
            // addNextIntentWithParentStack adds any parents declared for the activity, so Back
            // from the opened screen goes through them. stationId is the request code, so each
            // station gets its own PendingIntent, and FLAG_UPDATE_CURRENT swaps in new extras for
            // a station already pending.
            val resultPendingIntent = TaskStackBuilder.create(
                this@KaohsiungBusFCMService
            ).run {
                addNextIntentWithParentStack(intent)
                getPendingIntent(
                    stationId,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            }

            // Pattern in milliseconds alternating off and on: start at once, vibrate 100, pause
            // 200, vibrate 900, pause 100; both the builder and the channel use it.
            val vibrate = longArrayOf(0, 100, 200, 900, 100)

            // setPriority and setVibrate apply below Android O; from O on, the channel's
            // importance and vibration settings are used instead. setGroup(channelId) places the
            // notification in the group that the summary below heads.
            val builder = NotificationCompat.Builder(this@KaohsiungBusFCMService, channelId)
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(remoteMessage.notification?.title)
                .setContentText(remoteMessage.notification?.body)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setVibrate(vibrate)
                .setDefaults(NotificationCompat.DEFAULT_SOUND)
                .setAutoCancel(true)
                .setGroup(channelId)
                .setContentIntent(resultPendingIntent)

            val notificationManager =
                NotificationManagerCompat.from(this@KaohsiungBusFCMService)

            /* turn on screen */
            lightScreen(3000)

            // Creating a channel that already exists leaves its importance and vibration
            // unchanged, so these settings take effect only the first time.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val notificationChannel = NotificationChannel(
                    channelId, name, NotificationManager.IMPORTANCE_HIGH
                )
                notificationChannel.enableLights(false)
                notificationChannel.enableVibration(true)
                notificationChannel.vibrationPattern = vibrate
                notificationManager.createNotificationChannel(notificationChannel)
            }
            // The id is the station id, so a new message for the same station replaces its
            // notification while other stations get separate ones.
            notificationManager.notify(stationId, builder.build())

            // The summary uses the fixed id 1001, so each message posts or replaces the same
            // single summary for the group.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                val summaryNotification = NotificationCompat.Builder(this, channelId)
                    .setContentTitle(getString(R.string.app_name))
                    .setContentText(channelId)
                    .setSmallIcon(R.drawable.ic_notification)
                    .setStyle(NotificationCompat.InboxStyle())
                    .setAutoCancel(true)
                    .setGroup(channelId)
                    .setGroupSummary(true).build()
                notificationManager.notify(1001, summaryNotification)
            }
        }
    }

    /**
     * Acquires a wake lock only while the screen is off; ACQUIRE_CAUSES_WAKEUP turns the screen
     * on, and the timeout releases the lock with no explicit release(), so 3000 keeps it for about
     * three seconds.
     */
    private fun lightScreen(timeOut: Long) {
        val pm = getSystemService(Context.POWER_SERVICE) as PowerManager
        if (!pm.isInteractive) {
            @Suppress("DEPRECATION") val wl = pm.newWakeLock(
                PowerManager.SCREEN_DIM_WAKE_LOCK
                        or PowerManager.ACQUIRE_CAUSES_WAKEUP,
                "myApp:notificationLock"
            )
            wl.acquire(timeOut)
        }
    }
}
