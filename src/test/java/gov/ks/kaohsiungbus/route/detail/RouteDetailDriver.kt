package gov.ks.kaohsiungbus.route.detail

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.norbeno.base.Direction
import dagger.hilt.android.EntryPointAccessors
import gov.ks.kaohsiungbus.MainActivity
import gov.ks.kaohsiungbus.R
import gov.ks.kaohsiungbus.di.DetailModuleDependencies
import gov.ks.kaohsiungbus.model.factory.GQBusRouteFactory
import gov.ks.kaohsiungbus.model.R as ModelR
import gov.ks.kaohsiungbus.route.detail.R as DetailR
import gov.ks.kaohsiungbus.route.detail.ui.estimate.RouteDetailActivity
import gov.ks.kaohsiungbus.route.detail.ui.estimate.RouteEstimateFragment
import gov.ks.kaohsiungbus.route.detail.ui.estimate.RouteEstimatePageItemFragment
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// What the route detail tests do as a user does: open the screen, find its parts, tap menu entries.

internal fun waitFor(what: String, condition: () -> Boolean) {
    repeat(300) {
        shadowOf(Looper.getMainLooper()).idle()
        if (runCatching(condition).getOrDefault(false)) return
        Thread.sleep(100)
    }
    error("timed out waiting for $what")
}

/**
 * Home's route search of the menu item [title], opened: its model gives the routes of its kind their CMS
 * annotation (bookable stations, taxi order), as it does before a route of its list is opened.
 */
internal fun openRouteSearchFromHome(title: Int, routeId: Int) {
    val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    val menu = main.findViewById<ViewGroup>(R.id.home_near_station_estimate)
    fun item() = ArrayList<View>().also { menu.findViewsWithText(it, main.getString(title), View.FIND_VIEWS_WITH_TEXT) }.firstOrNull()
    waitFor("the home menu") { item() != null }
    (item()!!.parent as View).performClick()
    val routes = EntryPointAccessors.fromApplication(main, DetailModuleDependencies::class.java).routes()
    waitFor("the annotated routes") { (routes.value!![routeId] as GQBusRouteFactory.BaseBusRoute).annotation != null }
}

internal fun open(intent: Intent): RouteDetailActivity =
    Robolectric.buildActivity(RouteDetailActivity::class.java, intent).setup().get().also { detail ->
        waitFor("the estimates") { detail.rows().let { rows -> rows.isNotEmpty() && rows.all { it.second.isNotEmpty() } } }
    }

/**
 * Waits for what a refresh shows: nearby MRT and bike stations that arrive after the estimates are drawn
 * show at the next refresh, so the timer is tapped now and then as a user does.
 */
internal fun RouteDetailActivity.refreshUntil(what: String, condition: () -> Boolean) {
    var tries = 0
    waitFor(what) {
        condition().also { if (!it && ++tries % 10 == 0) findViewById<View>(DetailR.id.route_estimate_textView_timer).performClick() }
    }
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

/**
 * Taps, and tells whether route detail went into the navigation graph named [graph] (then comes back to
 * the estimate screen), or asked for it while no graph of the app holds it yet (its module adds the include).
 */
internal fun RouteDetailActivity.opens(graph: String, tap: () -> Unit): Boolean = try {
    tap()
    shadowOf(Looper.getMainLooper()).idle()
    val nav = (supportFragmentManager.findFragmentById(DetailR.id.nav_host_fragment) as NavHostFragment).navController
    generateSequence(nav.currentDestination) { it.parent }.any { resources.getResourceEntryName(it.id) == graph }
        .also { if (nav.popBackStack(DetailR.id.nav_fragment_estimate, false)) waitFor("the estimate screen again") { rows().isNotEmpty() } }
} catch (e: IllegalArgumentException) {
    e.message.orEmpty().contains(graph)
}
