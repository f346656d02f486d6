/*
 * Drives the favourite-station home-screen widget under Robolectric. WorkManager is set up before
 * each test, and favourites and their widget preferences are written through the created
 * FavoriteWidgetService's repository. The service's RemoteViewsFactory is then built and loaded as
 * a widget host would, and rows are inflated from its RemoteViews and read by view id. The tests
 * therefore cover both which data the factory picks and the text it renders. idleUntil pumps the
 * main looper between short sleeps, so results posted from other threads are delivered before a
 * condition is checked.
 */
package gov.ks.kaohsiungbus

import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.FrameLayout
import android.widget.GridView
import android.widget.RemoteViews
import android.widget.RemoteViewsService
import android.widget.TextView
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkManagerInitializer
import androidx.work.impl.WorkManagerImpl
import com.norbeno.base.Direction
import gov.ks.kaohsiungbus.model.pojo.BusRouteStation
import gov.ks.kaohsiungbus.model.pojo.Estimate
import gov.ks.kaohsiungbus.model.pojo.room.FavoriteStation
import gov.ks.kaohsiungbus.model.pojo.room.WidgetPreference
import gov.ks.kaohsiungbus.model.repository.RouteRepository
import gov.ks.kaohsiungbus.model.R as ModelR
import kotlin.concurrent.thread
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FavoriteWidgetTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * One service instance per test; its favoriteRepository seeds data, and its routeRepository
     * can be swapped before the factory loads.
     */
    private val service = Robolectric.buildService(FavoriteWidgetService::class.java).create().get()
    private val widgets = shadowOf(AppWidgetManager.getInstance(app))

    /** Robolectric runs no manifest provider: WorkManagerInitializer (named by the manifest's startup provider) runs as on a device. */
    @Before
    fun startWorkManager() {
        // Cleared before the initializer below sets WorkManager up again for this test's
        // application.
        WorkManagerImpl.setDelegate(null)
        WorkManagerInitializer().create(app)
    }

    private fun idleUntil(condition: () -> Boolean) {
        // 200 rounds with 50 ms sleeps give a condition about ten seconds before the test fails.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(50)
        }
        error("condition not met")
    }

    private fun addFavorite(routeId: Int, stationId: Int, direction: Int, enable: Boolean, seq: Int) = runBlocking {
        val id = service.favoriteRepository.addFavoriteStation(FavoriteStation(0, routeId, stationId, direction))
        service.favoriteRepository.addFavoriteStationAndWidgetPreference(WidgetPreference(id, enable, seq))
    }

    /** Builds the widget's row factory as the host binds it and loads it off the main thread. */
    private fun loadedFactory(widgetId: Int): RemoteViewsService.RemoteViewsFactory {
        val factory = service.onGetViewFactory(Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId))
        factory.onCreate()
        // Instead of a join, the main looper is idled until the loading thread ends, so anything
        // the load posts to the main thread still runs.
        val loading = thread { factory.onDataSetChanged() }
        idleUntil { !loading.isAlive }
        return factory
    }

    /** A row as the host's collection adapter shows it. */
    private fun rowView(factory: RemoteViewsService.RemoteViewsFactory, position: Int): View =
        factory.getViewAt(position).apply { addFlags(RemoteViews.FLAG_WIDGET_IS_COLLECTION_CHILD) }.apply(app, FrameLayout(app))

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun widgetListsTheEnabledFavouritesRefreshesAndOpensTheRouteDetail() {
        // Each update then inflates a new view, so the identity checks after the refresh tap and
        // after the worker show that an update happened.
        widgets.setAlwaysRecreateViewsDuringUpdate(true)
        val widgetId = widgets.createWidget(FavoriteWidgetProvider::class.java, R.layout.favorite_widget)
        // Creating the widget leads to the unique refresh work being enqueued; its single entry
        // must carry YourWorker's class name as a tag.
        idleUntil { WorkManager.getInstance(app).getWorkInfosForUniqueWork("favorite_widget_refresh").get().isNotEmpty() }
        assertTrue(WorkManager.getInstance(app).getWorkInfosForUniqueWork("favorite_widget_refresh").get()
            .single().tags.contains(YourWorker::class.java.name))

        addFavorite(1520, 2004, Direction.GO.ordinal, enable = true, seq = 0)
        // Disabled in its widget preference, so the factory lists one row, for station 2004.
        addFavorite(1520, 2003, Direction.GO.ordinal, enable = false, seq = 1)
        val factory = loadedFactory(widgetId)
        assertEquals(1, factory.count)
        val row = rowView(factory, 0)
        assertEquals("52", row.text(R.id.route))
        assertEquals("Central Park Station", row.text(R.id.station))
        assertEquals(app.getString(ModelR.string.value_minute, 4), row.text(R.id.estimate))

        // A row's tap: the host shows the factory's rows in the widget's list and sends its template filled with the row's intent
        val list = widgets.getViewFor(widgetId).findViewById<GridView>(R.id.favorite_widget_content)
        // Binds the factory's rows into the widget's GridView the way the host's collection
        // adapter does, so a click goes through the list's item-click path.
        list.adapter = object : BaseAdapter() {
            override fun getCount() = factory.count
            override fun getItem(position: Int) = null
            override fun getItemId(position: Int) = factory.getItemId(position)
            override fun getView(position: Int, convertView: View?, parent: ViewGroup) = FrameLayout(app).apply { addView(rowView(factory, position)) }
        }
        // Without measure and layout the GridView has no children, and getChildAt(0) would be
        // null.
        list.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 600, 800)
        list.performItemClick(list.getChildAt(0), 0, 0)
        idleUntil { shadowOf(app).peekNextStartedActivity() != null }
        val detail = shadowOf(app).nextStartedActivity
        assertEquals("gov.ks.kaohsiungbus.route.detail.ui.estimate.RouteDetailActivity", detail.component?.className)
        assertEquals(1520, detail.getIntExtra("routeId", 0))
        assertEquals(2004, detail.getIntExtra("stationId", 0))
        // The direction arrives as a Serializable enum, not as the ordinal stored with the
        // favourite.
        assertEquals(Direction.GO, detail.getSerializableExtra("direction"))

        // The refresh button and YourWorker's broadcast both update the widget
        val before = widgets.getViewFor(widgetId)
        before.findViewById<View>(R.id.favorite_widget_refresh).performClick()
        // Compared by identity: because views are recreated on every update, a different instance
        // means the widget was updated.
        idleUntil { widgets.getViewFor(widgetId) !== before }
        val afterButton = widgets.getViewFor(widgetId)
        // YourWorker's run is expected to broadcast an update that replaces the views again.
        WorkManager.getInstance(app).enqueue(OneTimeWorkRequest.from(YourWorker::class.java))
        idleUntil { widgets.getViewFor(widgetId) !== afterButton }
    }

    @Test
    fun estimateTextFollowsEachEstimateState() {
        // The defaults describe an operating, not suspended stop with no arrival. etaMinutes adds
        // one ETA whose seconds are minutes × 60, e.g. 4 → 240.
        fun estimate(stationId: Int, comeTime: String = "", suspended: Boolean = false, operationDay: Boolean = true,
                     nonStop: Boolean = false, etaMinutes: Int? = null) =
            Estimate(1520, stationId, Direction.GO, 0, comeTime, "", suspended, operationDay, nonStop,
                listOfNotNull(etaMinutes?.let { Estimate.ETA("KKA-1", it, it * 60, false) }))
        val expected = listOf(
            estimate(1, nonStop = true) to app.getString(ModelR.string.non_stop),
            estimate(2, operationDay = false) to app.getString(ModelR.string.no_departure),
            estimate(3, suspended = true) to app.getString(ModelR.string.service_over),
            estimate(4, comeTime = "14:30") to "14:30",
            estimate(5, etaMinutes = 1) to app.getString(ModelR.string.entering),
            estimate(6, etaMinutes = 4) to app.getString(ModelR.string.value_minute, 4),
            estimate(7, etaMinutes = 12) to app.getString(ModelR.string.value_minute, 12),
        )
        // seq equals stationId, so rows come out in the order of expected: 1 non-stop, 2 no
        // departure, 3 suspended, 4 a come time, and 5 to 7 by ETA.
        expected.forEach { (e, _) -> addFavorite(1520, e.stationId, Direction.GO.ordinal, enable = true, seq = e.stationId) }
        val real = service.routeRepository
        // Delegates every other call to the real repository and replaces only the estimate fetch,
        // giving each station the Estimate built for its stationId instead of server data.
        service.routeRepository = object : RouteRepository by real {
            override suspend fun fetchStationEstimateForWidget(stationList: List<BusRouteStation>) =
                stationList.onEach { s -> s.update(expected.filter { it.first.stationId == s.stationId }.map { it.first }) }
        }

        val factory = loadedFactory(0)
        val shown = (0 until factory.count).map { rowView(factory, it).text(R.id.estimate) }
        // One minute shows the entering text, whereas 4 and 12 show the minute count.
        assertEquals(expected.map { it.second }, shown)
    }
}
