/*
 * Keeps the favourite-stations home-screen widget bound to its data and refreshed. updateAppWidget
 * builds each instance's RemoteViews from three parts: a list fed by FavoriteWidgetService, a
 * refresh button that broadcasts ACTION_REFRESH back to this provider, and a row-click template
 * that broadcasts ACTION_OPEN_ROUTE. onEnabled schedules a unique periodic YourWorker job every 15
 * minutes and onDisabled cancels it, so the job runs only while at least one instance is placed.
 * onReceive handles both custom actions. On ACTION_REFRESH it rebuilds every instance and makes
 * its list reload. On ACTION_OPEN_ROUTE it renames the row's extras and starts the route detail
 * activity.
 */
package gov.ks.kaohsiungbus

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.RemoteViews
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.norbeno.base.Direction
import java.util.concurrent.TimeUnit

/**
 * Unlike the two constants below it, this one is not private, so code outside this file can
 * broadcast it. onReceive matches on this exact string.
 */
const val ACTION_REFRESH = "gov.ks.kaohsiungbus.ACTION_REFRESH"
private const val ACTION_OPEN_ROUTE = "gov.ks.kaohsiungbus.ACTION_OPEN_ROUTE"
/**
 * The unique work name. onEnabled enqueues under this name and onDisabled cancels by it, so both
 * must use the same string.
 */
private const val REFRESH_WORK = "favorite_widget_refresh"

/**
 * The home-screen widget of the favourite stations that WidgetPreferenceFragment enables. Its rows come
 * from FavoriteWidgetService; the refresh button and YourWorker's ACTION_REFRESH reload them, and a
 * row's tap opens the route detail of that route, station and direction.
 */
class FavoriteWidgetProvider : AppWidgetProvider() {

    /**
     * Rebuilds each listed instance on its own; an empty array changes nothing.
     */
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        appWidgetIds.forEach { updateAppWidget(context, appWidgetManager, it) }
    }

    /**
     * Runs when the first instance is placed. With KEEP, enabling again while the job is still
     * queued keeps the existing schedule instead of restarting its period. Fifteen minutes is
     * WorkManager's minimum periodic interval.
     */
    override fun onEnabled(context: Context) {
        WorkManager.getInstance(context).enqueueUniquePeriodicWork(
            REFRESH_WORK,
            ExistingPeriodicWorkPolicy.KEEP,
            PeriodicWorkRequest.Builder(YourWorker::class.java, 15, TimeUnit.MINUTES).build()
        )
    }

    /**
     * Runs when the last instance is removed, which stops the periodic refresh.
     */
    override fun onDisabled(context: Context) {
        WorkManager.getInstance(context).cancelUniqueWork(REFRESH_WORK)
    }

    override fun onReceive(context: Context, intent: Intent) {
        // Calling super first keeps the standard widget broadcasts, such as update, enable and
        // disable, dispatched to onUpdate, onEnabled and onDisabled. The custom actions are
        // handled after it.
        super.onReceive(context, intent)
        when (intent.action) {
            ACTION_REFRESH -> {
                val appWidgetManager = AppWidgetManager.getInstance(context)
                // The broadcast carries no widget ids, so every id of this provider is looked up
                // and refreshed.
                val appWidgetIds = appWidgetManager.getAppWidgetIds(ComponentName(context, FavoriteWidgetProvider::class.java))
                onUpdate(context, appWidgetManager, appWidgetIds)
                // Rebuilding the RemoteViews alone does not make the list query
                // FavoriteWidgetService again. This call makes each instance's factory reload its
                // rows.
                appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetIds, R.id.favorite_widget_content)
            }
            // The rows send routeID, stationID and the direction's ordinal; the route detail reads
            // routeId, stationId and a Direction.
            ACTION_OPEN_ROUTE -> context.startActivity(
                Intent().setClassName(context, "gov.ks.kaohsiungbus.route.detail.ui.estimate.RouteDetailActivity")
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .putExtra("routeId", intent.getIntExtra("routeID", 0))
                    .putExtra("stationId", intent.getIntExtra("stationID", 0))
                    .putExtra("direction", Direction.values()[intent.getIntExtra("direction", Direction.GO.ordinal)])
            )
        }
    }
}

/**
 * Replaces the whole view of one instance. Called from onUpdate for each id, and so also on every
 * refresh.
 */
fun updateAppWidget(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int) {
    // The widget id extra lets the service tell which instance the list it serves belongs to.
    val adapter = Intent(context, FavoriteWidgetService::class.java)
        .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
    // Each widget gets its own factory: intents that differ only in extras would share one.
    adapter.data = Uri.parse(adapter.toUri(Intent.URI_INTENT_SCHEME))
    val views = RemoteViews(context.packageName, R.layout.favorite_widget).apply {
        setRemoteAdapter(R.id.favorite_widget_content, adapter)
        // All instances share the same refresh PendingIntent, which carries no per-widget data.
        // That is enough because the refresh broadcast rebuilds every instance. It is immutable
        // since nothing is filled in when it fires.
        setOnClickPendingIntent(
            R.id.favorite_widget_refresh,
            PendingIntent.getBroadcast(
                context, 0,
                Intent(context, FavoriteWidgetProvider::class.java).setAction(ACTION_REFRESH),
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        )
        // The template for list rows. Each row supplies a fill-in intent with routeID, stationID
        // and direction, which is merged into this broadcast when tapped. FLAG_MUTABLE is required
        // for Android to merge those fill-in extras.
        setPendingIntentTemplate(
            R.id.favorite_widget_content,
            PendingIntent.getBroadcast(
                context, 1,
                Intent(context, FavoriteWidgetProvider::class.java).setAction(ACTION_OPEN_ROUTE),
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
            )
        )
    }
    // A full update: any earlier views of this id are replaced, not patched.
    appWidgetManager.updateAppWidget(appWidgetId, views)
}
