/*
 * Supplies the rows of a home-screen collection widget that lists favorite bus stations with their
 * next arrival estimate. The service hands the host a factory for each widget intent. On a
 * refresh, the factory blocks on the favorites repository and keeps only the stations whose widget
 * preference is enabled. It then asks the route repository for their estimates, stores the
 * stations that have any, and calls updateAppWidget. getCount and getViewAt read that stored list,
 * so rows only change after onDataSetChanged has run. Each row carries a fill-in intent holding
 * its route id, station id and direction.
 */
package gov.ks.kaohsiungbus

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.widget.RemoteViews
import android.widget.RemoteViewsService

import androidx.core.content.ContextCompat
import androidx.lifecycle.asFlow

import dagger.hilt.android.AndroidEntryPoint

import gov.ks.kaohsiungbus.model.pojo.BusRouteStation
import gov.ks.kaohsiungbus.model.pojo.Estimate
import gov.ks.kaohsiungbus.model.pojo.Estimate.EstimateStatus
import gov.ks.kaohsiungbus.model.repository.FavoriteRepository
import gov.ks.kaohsiungbus.model.repository.RouteRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

import timber.log.Timber

@AndroidEntryPoint
class FavoriteWidgetService : Hilt_FavoriteWidgetService() {
    @Inject lateinit var favoriteRepository: FavoriteRepository
    @Inject lateinit var routeRepository: RouteRepository

    override fun onGetViewFactory(intent: Intent?): RemoteViewsFactory =
        FavoriteRemoteViewFactory(applicationContext, intent)

    inner class FavoriteRemoteViewFactory(val context: Context, intent: Intent?) :
        RemoteViewsFactory {
        // Falls back to 0 when the intent or the extra is missing; this id is passed to
        // updateAppWidget after each refresh.
        val widgetID = intent?.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0) ?: 0
        // Set in onCreate, which the host calls before onDataSetChanged; reading it earlier would
        // throw.
        lateinit var appWidgetManager: AppWidgetManager
        private val data: MutableList<BusRouteStation> = mutableListOf()

        override fun onCreate() {
            appWidgetManager = AppWidgetManager.getInstance(context)
        }

        override fun onDataSetChanged() {
            // Clearing before the fetch means that a thrown exception leaves the widget with no
            // rows rather than the previous ones.
            data.clear()
            // runBlocking keeps the suspend calls inside this method, so the list is filled before
            // the host reads getCount.
            runBlocking {
                try {
                    favoriteRepository
                        .fetchFavoriteStationAndWidgetPreference()
                        .asFlow()
                        .first()
                        .filter {
                            // A station with no preference counts as disabled.
                            it.preference?.is_enable ?: false
                        }
                        .map { it.favoriteStation }
                        .let { favoriteStations ->
                            routeRepository.fetchStationEstimateForWidget(favoriteStations).filter {
                                // Stations with no estimates are dropped, so every stored row has
                                // at least one estimate to show.
                                it.estimates.isNotEmpty()
                            }
                        }
                        .let {
                            data += it
                            updateAppWidget(context, appWidgetManager, widgetID)
                        }
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }
        }

        override fun onDestroy() {}

        override fun getCount(): Int = data.size

        override fun getViewAt(position: Int): RemoteViews =
            if (position >= data.size) {
                RemoteViews(context.packageName, R.layout.item_favorite_widget)
            } else {
                val station = data[position]
                RemoteViews(context.packageName, R.layout.item_favorite_widget).apply {
                    station.route?.run {
                        setTextViewText(R.id.route, name)
                        setTextViewText(
                            R.id.destination,
                            context.getString(R.string.to_value, getDestination(station.direction))
                        )
                    }
                    station.station?.let { setTextViewText(R.id.station, it.name) }
                    station.estimates.firstOrNull()?.let { estimate ->
                        // Tint the estimate badge by status where RemoteViews supports it
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                            // RemoteViews.setColorStateList needs API 31, hence the version check;
                            // the text turns white only together with the tinted background.
                            setColorStateList(
                                R.id.estimate,
                                "setBackgroundTintList",
                                ContextCompat.getColorStateList(context, estimate.status.color)
                            )
                            setTextColor(R.id.estimate, Color.WHITE)
                        }
                        // With no ETAs, the text comes from the estimate's status; otherwise only
                        // the first ETA is shown.
                        if (estimate.etas.isEmpty()) {
                            setTextViewText(R.id.estimate, getEstimateText(estimate))
                        } else {
                            estimate.etas.firstOrNull()?.let { eta ->
                                setTextViewText(R.id.estimate, getETAText(eta))
                            }
                        }
                    }
                    val fillInIntent = Intent().apply {
                        val extras = Bundle().apply {
                            putInt("routeID", station.routeId)
                            putInt("stationID", station.stationId)
                            // Direction travels as its enum ordinal, so reordering that enum's
                            // constants changes which direction the receiver gets.
                            putInt("direction", station.direction.ordinal)
                        }
                        putExtras(extras)
                    }
                    setOnClickFillInIntent(R.id.item, fillInIntent)
                }
            }

        // DEPART, LAST_GONE and NON_STOP show their fixed string resource; every other status
        // shows comeTime as given.
        private fun getEstimateText(estimate: Estimate): String =
            with(estimate.status) {
                when (this) {
                    is EstimateStatus.DEPART, EstimateStatus.LAST_GONE, EstimateStatus.NON_STOP ->
                        context.getString(str)
                    else -> estimate.comeTime
                }
            }

        // ENTERING and NON_STOP show str alone, while COME_TIME and COMING_IN_FEW_MIN format str
        // with eta.time; any other status yields an empty string and leaves the badge blank.
        private fun getETAText(eta: Estimate.ETA): String =
            with(eta.etaStatus) {
                when (this) {
                    is EstimateStatus.ENTERING, EstimateStatus.NON_STOP -> context.getString(str)
                    is EstimateStatus.COME_TIME, EstimateStatus.COMING_IN_FEW_MIN ->
                        context.getString(str, eta.time)
                    else -> ""
                }
            }

        override fun getLoadingView(): RemoteViews =
            RemoteViews(context.packageName, android.R.layout.simple_list_item_1)

        override fun getViewTypeCount(): Int = 1

        // The id is just the row position, so the ids reported as stable follow positions, not
        // stations.
        override fun getItemId(position: Int): Long = position.toLong()

        override fun hasStableIds(): Boolean = true
    }
}
