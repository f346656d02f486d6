/*
 * Runs the route search screen end to end under Robolectric. Each test starts MainActivity, opens
 * the search from the home menu or the drawer, then polls the view tree until the expected route
 * names, tabs and search-bar text appear. Helpers walk the view hierarchy lazily, find the
 * RouteSearchFragment inside the nav host, and reach the ViewPager2 page fragment that is on
 * screen. Key presses are sent as a down/up touch pair at a key's centre, followed by an idle of
 * the main looper so the filtered list redraws before anything reads it.
 */
package gov.ks.kaohsiungbus.route.search

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.navigation.NavigationView
import com.google.android.material.tabs.TabLayout
import com.norbeno.widget.keyboard.android.KeyboardView
import gov.ks.kaohsiungbus.MainActivity
import gov.ks.kaohsiungbus.R as AppR
import gov.ks.kaohsiungbus.model.R as ModelR
import gov.ks.kaohsiungbus.route.detail.R as DetailR
import gov.ks.kaohsiungbus.route.detail.ui.estimate.RouteDetailActivity
import gov.ks.kaohsiungbus.route.search.ui.RouteSearchFragment
import gov.ks.kaohsiungbus.route.search.view.widget.SearchBar
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A RecyclerView only binds rows that fit on screen, so the tall 1600dp screen lets more rows
 * exist to be read.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class RouteSearchTest {

    /**
     * Polls up to 200 times, idling the main looper before each check and sleeping 100 ms between
     * checks. That gives background threads about 20 s to post results before the test fails with
     * an error naming `what`.
     */
    private fun waitFor(what: String, condition: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(100)
        }
        error("timed out waiting for $what")
    }

    /**
     * Lazy depth-first pre-order walk: the view itself, then each child's whole subtree in child
     * order. A view that is not a ViewGroup yields only itself.
     */
    private fun View.descendants(): Sequence<View> = sequenceOf(this) +
        ((this as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().flatMap { g.getChildAt(it).descendants() } }
            ?: emptySequence())

    /**
     * Text of every shown view with that id below this view, in tree order. isShown drops rows
     * that are gone or under hidden ancestors, and the cast throws if the id is on a non-TextView.
     */
    private fun View.texts(id: Int) = descendants().filter { it.id == id && it.isShown }.map { (it as TextView).text.toString() }.toList()

    /** Starts the app at its home screen and opens a route search from the home menu item of that title. */
    private fun openFromHome(title: Int): MainActivity {
        // setup() drives the activity through create, start, resume and visible.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val menu = main.findViewById<RecyclerView>(AppR.id.home_near_station_estimate)
        // A lambda, so each call searches again: menu rows are bound after setup, and the first
        // search may find nothing. The click goes to the parent because the title TextView sits
        // inside the row.
        val item = { menu.descendants().firstOrNull { it is TextView && it.text.toString() == main.getString(title) } }
        waitFor("the home menu") { item() != null }
        (item()!!.parent as View).performClick()
        return main
    }

    /**
     * Returns null until navigation has added the fragment to the nav host's child manager, which
     * is why the waits check search()?.view first. The !! throws if the nav host itself is
     * missing.
     */
    private fun MainActivity.search(): RouteSearchFragment? =
        supportFragmentManager.findFragmentById(AppR.id.nav_host_fragment)!!.childFragmentManager
            .fragments.filterIsInstance<RouteSearchFragment>().firstOrNull()

    /**
     * Tab labels in tab order, including the two fixed leading tabs.
     */
    private fun MainActivity.tabs(): List<String> = findViewById<TabLayout>(R.id.route_search_tabLayout)
        .let { t -> (0 until t.tabCount).map { t.getTabAt(it)!!.text.toString() } }

    /** The page on screen: its route rows (a branch's row under item_route_group). */
    private fun MainActivity.page(): View {
        val pager = findViewById<ViewPager2>(R.id.route_search_viewPager)
        // FragmentStateAdapter tags each page fragment "f" plus its item id, so the current item's
        // id finds the page in the search fragment's child manager.
        val item = pager.adapter!!.getItemId(pager.currentItem)
        return search()!!.childFragmentManager.findFragmentByTag("f$item")!!.requireView()
    }

    /**
     * Collects plain rows and branch header rows together in tree order, so an expanded branch
     * lists its header name and then each child route's name.
     */
    private fun MainActivity.routes(): List<String> = page().descendants()
        .filter { it.isShown && (it.id == R.id.item_route_textView_name || it.id == R.id.item_route_group_textView_name) }
        .map { (it as TextView).text.toString() }.toList()

    private fun MainActivity.showsRoutes(vararg names: String): Boolean {
        // Idles first so pending list updates land before the names are compared.
        shadowOf(Looper.getMainLooper()).idle()
        return routes() == names.toList()
    }

    private fun MainActivity.selectTab(name: String) {
        val t = findViewById<TabLayout>(R.id.route_search_tabLayout)
        // first() throws NoSuchElementException when no tab carries that label.
        t.selectTab((0 until t.tabCount).map { t.getTabAt(it)!! }.first { it.text == name })
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Taps the key of that code on the on-screen keyboard, as a finger does. */
    private fun MainActivity.press(code: Int) {
        // Key coordinates are relative to the keyboard's content area, so padding is added. For
        // example, a key at x=0 and width 72 with paddingLeft 8 is touched at x=44.
        val view = findViewById<KeyboardView>(R.id.route_search_keyboard)
        // codes[0] is the key's primary code. Negative codes are the keyboard's command keys used
        // below.
        val key = view.keyboard.keys.first { it.codes[0] == code }
        val x = view.paddingLeft + key.x + key.width / 2f
        val y = view.paddingTop + key.y + key.height / 2f
        val time = SystemClock.uptimeMillis()
        // A down and an up at the same point, 50 ms apart, are read by the view as a tap.
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun MainActivity.barText() = findViewById<TextView>(R.id.view_searchbar_text).text.toString()

    @Test
    fun eachOperateTypeOpensWithItsKeyboardTabsAndAnnotatedRoutes() {
        // City routes open from the home menu item titled with the route_detail string.
        val city = openFromHome(ModelR.string.route_detail)
        waitFor("the city routes") { city.search()?.view != null && city.showsRoutes("52", "Red 21", "0 North", "8501") }
        waitFor("the route group tabs") { city.tabs() == listOf("全部", "紀錄", "Main lines", "City buses") }
        // The numeric layout has 20 keys. Code -2 swaps it for a one-key layout, as the second
        // test shows.
        assertEquals(20, city.findViewById<KeyboardView>(R.id.route_search_keyboard).keyboard.keys.size)
        assertEquals(View.VISIBLE, city.findViewById<SearchBar>(R.id.route_search_searchBar).visibility)
        // The branch 52 opens to its routes, of which the 52 itself is bookable
        assertEquals(listOf("含支線"), city.page().texts(R.id.item_route_group_textView_description))
        (city.page().descendants().first { it.id == R.id.item_route_group_textView_name }.parent as View).performClick()
        // Expanded, the branch header "52" is followed by its own routes "52" and "52 Short",
        // hence "52" twice.
        waitFor("the branch's routes") { city.showsRoutes("52", "52", "52 Short", "Red 21", "0 North", "8501") }
        waitFor("the bookable annotation") { city.page().texts(R.id.route_annotation_icon_description) == listOf("可預約") }
        // A group tab narrows the page to that group's routes only.
        city.selectTab("City buses")
        waitFor("the group's routes") { city.showsRoutes("0 North", "8501") }

        // Each openFromHome builds a new MainActivity, so taxi and light-rail checks start from a
        // fresh home screen.
        val taxi = openFromHome(ModelR.string.taxi_bus)
        waitFor("the taxi routes") { taxi.search()?.view != null && taxi.showsRoutes("Cijin Taxi") }
        waitFor("the route group tabs") { taxi.tabs() == listOf("全部", "紀錄", "Taxi") }
        waitFor("the taxi order annotation") { taxi.page().texts(R.id.route_annotation_icon_description) == listOf("可預約") }

        // The drawer's light rail entry opens the graph with its default operate type
        val lrt = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // performIdentifierAction fires the drawer item as if tapped, without opening the drawer.
        lrt.findViewById<NavigationView>(AppR.id.nav_view).menu.performIdentifierAction(AppR.id.lrt_routeSearch_navigation, 0)
        waitFor("the light rail routes") { lrt.search()?.view != null && lrt.showsRoutes("Circular Light Rail") }
        waitFor("the route group tabs") { lrt.tabs() == listOf("全部", "紀錄", "Light rail") }
    }

    @Test
    fun theKeyboardFiltersTheRoutesByTheDigitsTyped() {
        val main = openFromHome(ModelR.string.route_detail)
        waitFor("the city routes") { main.search()?.view != null && main.showsRoutes("52", "Red 21", "0 North", "8501") }
        // Tabs that arrive later select the all tab again, which clears the bar
        waitFor("the route group tabs") { main.tabs() == listOf("全部", "紀錄", "Main lines", "City buses") }
        // Typing "2" keeps every route whose name contains it: "52" and "Red 21".
        main.press(2)
        waitFor("routes with 2") { main.showsRoutes("52", "Red 21") }
        // The entry is now "21", which only "Red 21" contains.
        main.press(1)
        waitFor("routes with 21") { main.showsRoutes("Red 21") }
        // -4 drops the last character, leaving "2", and the list widens back to two routes.
        main.press(-4)
        waitFor("backspace") { main.barText() == "2" && main.showsRoutes("52", "Red 21") }
        // -3 empties the entry and restores the unfiltered list.
        main.press(-3)
        waitFor("clear") { main.barText() == "" && main.showsRoutes("52", "Red 21", "0 North", "8501") }
        // A line key starts the entry anew; the digits after it filter
        main.press(5)
        // The digit 5 is discarded: after -10 the bar holds only that line's character, and the
        // list is unfiltered.
        main.press(-10)
        waitFor("the red line") { main.barText() == "紅" && main.showsRoutes("52", "Red 21", "0 North", "8501") }
        main.press(2)
        main.press(1)
        // Digits after a line key append to it, and "紅21" matches only "Red 21".
        waitFor("red 21") { main.barText() == "紅21" && main.showsRoutes("Red 21") }
        // Each line key replaces the whole entry with its own text, and -16 leaves it empty.
        listOf(-11 to "黃", -12 to "橘", -13 to "綠", -14 to "快", -15 to "幹線", -16 to "").forEach { (code, text) ->
            main.press(code)
            assertEquals(text, main.barText())
        }
        // Another tab starts unfiltered, and filters alike
        main.selectTab("Main lines")
        // The new group page starts with an empty bar and shows the group's three routes
        // unfiltered.
        waitFor("the group") { main.barText() == "" && main.showsRoutes("52", "52 Short", "Red 21") }
        main.press(1)
        waitFor("the group filtered by 1") { main.showsRoutes("Red 21") }

        val bar = main.findViewById<SearchBar>(R.id.route_search_searchBar)
        val keyboard = main.findViewById<KeyboardView>(R.id.route_search_keyboard)
        // -2 hides the search bar and swaps in a layout whose only key has code -1.
        main.press(-2)
        assertEquals(View.GONE, bar.visibility)
        assertEquals(listOf(-1), keyboard.keyboard.keys.map { it.codes[0] })
        // -1 brings the bar back and restores the 20-key layout.
        main.press(-1)
        assertEquals(View.VISIBLE, bar.visibility)
        assertEquals(20, keyboard.keyboard.keys.size)
    }

    @Test
    fun aTappedRouteOpensItsDetail() {
        val main = openFromHome(ModelR.string.route_detail)
        waitFor("the city routes") { main.search()?.view != null && main.showsRoutes("52", "Red 21", "0 North", "8501") }
        (main.page().descendants().first { it.id == R.id.item_route_textView_name && (it as TextView).text == "Red 21" }.parent as View)
            .performClick()
        // The shadow records started intents, and nextStartedActivity takes the most recent one
        // off that queue.
        val detail = shadowOf(main).nextStartedActivity
        assertEquals("gov.ks.kaohsiungbus.route.detail.ui.estimate.RouteDetailActivity", detail.component?.className)
        // "Red 21" carries route id 3021 in the intent extras.
        assertEquals(3021, detail.extras!!.getInt("routeId"))

        // Route detail shows the route, which the "record" tab then lists
        val estimate = Robolectric.buildActivity(RouteDetailActivity::class.java, detail).setup().get()
        waitFor("route detail") { estimate.findViewById<TextView>(DetailR.id.toolbar_title).text.toString() == "Red 21" }
        main.selectTab("紀錄")
        waitFor("the record") { main.showsRoutes("Red 21") }
    }
}
