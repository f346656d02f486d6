package gov.ks.kaohsiungbus.route.detail

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.norbeno.base.Direction
import dagger.hilt.android.EntryPointAccessors
import gov.ks.kaohsiungbus.R
import gov.ks.kaohsiungbus.di.DetailModuleDependencies
import gov.ks.kaohsiungbus.model.factory.GQBusRouteFactory
import gov.ks.kaohsiungbus.route.detail.R as DetailR
import gov.ks.kaohsiungbus.route.detail.ui.estimate.RouteDetailActivity
import gov.ks.kaohsiungbus.route.detail.ui.estimate.RouteEstimateFragment
import gov.ks.kaohsiungbus.route.detail.ui.estimate.RouteEstimatePageItemFragment
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// What the route detail tests do as a user does: open the screen, find its parts, tap menu entries.

internal fun waitFor(what: String, condition: () -> Boolean) {
    repeat(100) {
        shadowOf(Looper.getMainLooper()).idle()
        if (runCatching(condition).getOrDefault(false)) return
        Thread.sleep(100)
    }
    error("timed out waiting for $what")
}

/** The route search screen gives the shared routes their CMS annotation (RouteSearchViewModel) before one is opened. */
internal fun annotateRoutesAsTheSearchScreenDoes() = runBlocking {
    val app = EntryPointAccessors.fromApplication(RuntimeEnvironment.getApplication(), DetailModuleDependencies::class.java)
    waitFor("the routes") { app.routes().value != null }
    app.routeRepository().fetchRouteAnnotation().forEach { (app.routes().value!![it.routeId] as? GQBusRouteFactory.BaseBusRoute)?.setAnnotation(it) }
}

internal fun open(intent: Intent): RouteDetailActivity =
    Robolectric.buildActivity(RouteDetailActivity::class.java, intent).setup().get().also { detail ->
        waitFor("the estimates") { detail.rows().isNotEmpty() }
    }

internal fun open(routeId: Int, stationId: Int = 0, direction: Direction = Direction.GO) = open(
    Intent(RuntimeEnvironment.getApplication(), RouteDetailActivity::class.java)
        .putExtra("routeId", routeId).putExtra("stationId", stationId).putExtra("direction", direction))

internal fun RouteDetailActivity.estimate(): RouteEstimateFragment = supportFragmentManager
    .findFragmentById(DetailR.id.nav_host_fragment)!!.childFragmentManager.fragments.filterIsInstance<RouteEstimateFragment>().single()

/** The list of the direction page shown (ViewPager2 resumes only its current page). */
internal fun RouteDetailActivity.page(): RecyclerView = estimate().childFragmentManager.fragments
    .filterIsInstance<RouteEstimatePageItemFragment>().single { it.isResumed }.requireView() as RecyclerView

internal fun RouteDetailActivity.rowViews(): List<View> = page().let { list -> (0 until list.childCount).map(list::getChildAt) }
    .filter { it.findViewById<View>(DetailR.id.item_route_estimate_textView_station) != null }

internal fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

internal fun View.shows(text: String) = ArrayList<View>().also { findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty()

/** Each station row of the shown page: station name to its estimate text. */
internal fun RouteDetailActivity.rows(): List<Pair<String, String>> = rowViews()
    .map { it.text(DetailR.id.item_route_estimate_textView_station) to it.text(DetailR.id.item_route_estimate_textView_time) }

internal fun RouteDetailActivity.row(station: String): View = rowViews().first { it.text(DetailR.id.item_route_estimate_textView_station) == station }

internal inline fun <reified T : DialogFragment> Fragment.dialog(): T =
    childFragmentManager.fragments.filterIsInstance<T>().last()

/** The option menu of the toolbar, opened. */
internal fun RouteDetailActivity.optionMenu(): ListView {
    waitFor("the provider") { shadowOf(this).optionsMenu.findItem(DetailR.id.menu_route_estimate) != null }
    shadowOf(this).clickMenuItem(DetailR.id.menu_route_estimate)
    shadowOf(Looper.getMainLooper()).idle()
    return estimate().parentFragmentManager.fragments.filterIsInstance<DialogFragment>().last().requireView() as ListView
}

internal fun ListView.titles() = (0 until adapter.count).map { adapter.getView(it, null, this).findViewById<TextView>(R.id.information_title).text.toString() }

internal fun ListView.click(title: String) {
    val i = titles().indexOf(title)
    performItemClick(null, i, i.toLong())
    shadowOf(Looper.getMainLooper()).idle()
}

/** What NavController was asked for: the destination named when no graph of this app holds it yet. */
internal fun navigationTarget(click: () -> Unit): String = try {
    click()
    "resolved"
} catch (e: IllegalArgumentException) {
    e.message.orEmpty()
}
