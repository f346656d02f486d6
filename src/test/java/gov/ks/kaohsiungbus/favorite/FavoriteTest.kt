/*
 * Exercises the favourites screens end to end under Robolectric on a tall screen. Each test starts
 * the app through SplashActivity, which seeds the default categories. It then seeds or reads
 * favourites directly through the repository from the application's Hilt component and drives the
 * screens with clicks, menu actions, typed text and synthetic touches. Checks cover both what is
 * shown (tabs, rows, toasts) and what is stored, read back through categories() and stored().
 * startApp must run before categories() or addFavorites, since both wait for a non-empty category
 * list. Helpers poll the main looper with short sleeps so that posted results are delivered.
 */
package gov.ks.kaohsiungbus.favorite

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.EntryPointAccessors
import gov.ks.kaohsiungbus.MainActivity
import gov.ks.kaohsiungbus.SplashActivity
import gov.ks.kaohsiungbus.TestKaohsiungBus
import gov.ks.kaohsiungbus.di.FavoriteModuleDependencies
import gov.ks.kaohsiungbus.favorite.ui.FavoriteCategoryEditorFragment
import gov.ks.kaohsiungbus.favorite.ui.FavoriteCategorySelectorFragment
import gov.ks.kaohsiungbus.favorite.ui.FavoriteFragment
import gov.ks.kaohsiungbus.favorite.ui.FavoritePageItemFragment
import gov.ks.kaohsiungbus.favorite.view.widget.FavoriteCategoryInput
import gov.ks.kaohsiungbus.model.R as ModelR
import gov.ks.kaohsiungbus.model.pojo.SimpleListItem
import gov.ks.kaohsiungbus.model.pojo.room.CategoryWithStations
import gov.ks.kaohsiungbus.model.pojo.room.FavoriteCrossRef
import gov.ks.kaohsiungbus.model.pojo.room.FavoriteStation
import gov.ks.kaohsiungbus.route.detail.ui.dialog.RouteEstimateStationContextMenuDialog
import gov.ks.kaohsiungbus.route.detail.ui.estimate.RouteDetailActivity
import gov.ks.kaohsiungbus.route.detail.ui.estimate.RouteEstimateFragment
import gov.ks.kaohsiungbus.route.detail.ui.estimate.RouteEstimatePageItemFragment
import gov.ks.kaohsiungbus.ui.setting.WidgetPreferenceFragment
import java.time.Duration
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
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class FavoriteTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = TestKaohsiungBus.server
    /**
     * Reads and writes favourites without going through the UI, to set up and verify each test.
     */
    private val favorites = EntryPointAccessors.fromApplication(app, FavoriteModuleDependencies::class.java).favoriteRepository()

    private fun waitFor(what: String, condition: () -> Boolean) {
        // Up to 200 rounds of 50 ms, about ten seconds, before failing with the awaited thing
        // named.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(50)
        }
        error("timed out waiting for $what")
    }

    /**
     * Pre-order walk: the view itself first, then each child's subtree in child order.
     */
    private fun View.descendants(): Sequence<View> = sequenceOf(this) +
        ((this as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().flatMap { g.getChildAt(it).descendants() } }
            ?: emptySequence())

    /**
     * Throws NoSuchElementException when no TextView shows exactly that text.
     */
    private fun View.withText(text: String): View = descendants().first { it is TextView && it.text.toString() == text }

    private fun MainActivity.navHost() = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

    private fun categories(): List<CategoryWithStations> {
        var categories: List<CategoryWithStations>? = null
        // Every call adds an observer that is never removed; the list is read from the latest
        // emission.
        favorites.fetchCategoryWithStations().observeForever { categories = it }
        // Also serves as the wait for seeding: an empty list keeps polling.
        waitFor("the categories") { !categories.isNullOrEmpty() }
        return categories!!
    }

    /** The stations each category holds, by category name, as (routeId, stationId). */
    private fun stored() = categories().associate { c -> c.category._name to c.stations.map { it.routeId to it.stationId } }

    /** The launcher SplashActivity (which seeds the default categories), then the MainActivity it opens. */
    private fun startApp(): MainActivity {
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 22.6393
            longitude = 120.3025
            time = System.currentTimeMillis()
        })
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        var next: Intent? = null
        // Captures the intent the splash starts, so MainActivity gets the same extras.
        waitFor("SplashActivity to open MainActivity") { shadowOf(splash).nextStartedActivity?.also { next = it } != null }
        return Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
    }

    /** Home's 我的最愛與提醒 entry, then its 我的最愛 entry. */
    private fun MainActivity.openFavorites(): FavoriteFragment {
        // The home menu entries live in this RecyclerView, so an entry is found by its text once
        // the list shows it.
        val menu = findViewById<RecyclerView>(R.id.home_near_station_estimate)
        waitFor("the home menu") { menu.descendants().any { it is TextView && it.text.toString() == getString(ModelR.string.favorite_and_notify) } }
        (menu.withText(getString(ModelR.string.favorite_and_notify)).parent as View).performClick()
        // The nav host's primary fragment is the destination just opened; its view must exist
        // before its favourite entry can be found.
        waitFor("favourite & notify") { navHost().childFragmentManager.primaryNavigationFragment?.view != null }
        (navHost().childFragmentManager.primaryNavigationFragment!!.requireView().withText(getString(ModelR.string.favorite)).parent as View).performClick()
        waitFor("the favourites") { (navHost().childFragmentManager.primaryNavigationFragment as? FavoriteFragment)?.view != null }
        return navHost().childFragmentManager.primaryNavigationFragment as FavoriteFragment
    }

    /** The list of the page on screen, once it shows [count] rows. */
    private fun FavoriteFragment.page(count: Int): RecyclerView {
        lateinit var list: RecyclerView
        waitFor("$count rows on the page") {
            // Only the page fragment on screen is resumed; other page fragments may exist but are
            // skipped.
            val shown = childFragmentManager.fragments.filterIsInstance<FavoritePageItemFragment>().firstOrNull { it.isResumed }?.view
            // Requires exactly count rows, so page(0) waits for a page to empty out.
            shown is RecyclerView && shown.also { list = it }.descendants().count { it.id == R.id.route_station_estimate } == count
        }
        return list
    }

    /**
     * Each row as (route name, station name), in view order.
     */
    private fun RecyclerView.rows() = descendants().filter { it.id == R.id.route_station_estimate }.map {
        it.findViewById<TextView>(R.id.route_station_textView_routeName).text.toString() to
            it.findViewById<TextView>(R.id.route_station_textView_stationName).text.toString()
    }.toList()

    /**
     * Selects the tab whose label equals name; single fails the test if none, or several, match.
     */
    private fun FavoriteFragment.selectTab(name: String) {
        val tabs = requireView().findViewById<TabLayout>(R.id.favorite_tabLayout)
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.single { it.text == name }.select()
    }

    /**
     * Triggers the toolbar menu item by id, as a tap on it would.
     */
    private fun MainActivity.menu(id: Int) = findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(id, 0)

    /** A long press on row [from], a move of the finger to just past row [to], and its release. */
    private fun RecyclerView.drag(from: Int, to: Int) {
        // getChildAt counts laid-out children, so from and to act as positions only while the list
        // starts at its first row.
        val row = getChildAt(from)
        val down = SystemClock.uptimeMillis()
        fun touch(action: Int, rows: Float) {
            // y is the dragged row's centre plus rows row-heights. With from 0 and to 1, the
            // release lands 1.2 heights below the centre, just past the next row's centre.
            dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, width / 2f, row.top + row.height * (0.5f + rows), 0))
            shadowOf(Looper.getMainLooper()).idle()
        }
        touch(MotionEvent.ACTION_DOWN, 0f)
        // A second of held press, longer than the long-press timeout, starts the drag before any
        // move.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        (1..4).forEach { touch(MotionEvent.ACTION_MOVE, (to - from) * 1.2f * it / 4) }
        // The release comes where the last of the four moves ended: 1.2 rows for a one-row drag,
        // after steps at 0.3, 0.6 and 0.9.
        touch(MotionEvent.ACTION_UP, (to - from) * 1.2f)
    }

    /** Favourites as the app keeps them: stations, each linked to the named categories. */
    private fun addFavorites(vararg stations: Pair<FavoriteStation, List<String>>) = runBlocking {
        // Maps category name to id; getValue throws for a name not yet stored.
        val ids = categories().associate { it.category._name to it.category._id }
        stations.forEach { (station, names) ->
            val id = favorites.addFavoriteStation(station)
            // Links the new station, by the id addFavoriteStation returned, to each named
            // category.
            names.forEach { favorites.addFavoriteCrossRef(FavoriteCrossRef(ids.getValue(it), id)) }
        }
    }

    @Test
    fun favouritesShowEachCategoryWithEstimatesRefreshDeleteAndOpenTheRouteDetail() {
        val main = startApp()
        // Route 1521 goes to goToWork and 1520 to offWork; the first tab shows only the former.
        addFavorites(FavoriteStation(0, 1521, 2001, 1) to listOf("goToWork"), FavoriteStation(0, 1520, 2002, 1) to listOf("offWork"))
        val favorite = main.openFavorites()
        assertEquals(main.getString(ModelR.string.favorite), main.findViewById<TextView>(R.id.toolbar_title).text.toString())

        val tabs = favorite.requireView().findViewById<TabLayout>(R.id.favorite_tabLayout)
        // The five seeded categories, in their stored order.
        waitFor("the tabs") { tabs.tabCount == 5 }
        assertEquals(listOf("上班", "下班", "旅遊", "自訂", "全部"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        assertEquals(listOf("52 Short" to "Kaohsiung Main Station"), favorite.page(1).rows())
        val eta = favorite.page(1).findViewById<TextView>(R.id.listItem_textView_eta1).text.toString()
        assertTrue("an estimate is shown: $eta", eta.isNotBlank())

        // The timer counts the seconds since the estimates came; a tap fetches them again.
        val timer = favorite.requireView().findViewById<TextView>(R.id.favorite_textView_timer)
        // Advances the looper clock five seconds, so the timer ticks to 5.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertEquals("5 秒", timer.text.toString())
        // Fetches are counted as POSTs to the GraphQL path, so a new one shows that the tap
        // refreshed.
        val before = server.requests.count { it.startsWith("POST /ibus/graphql") }
        timer.performClick()
        // The reset is immediate, before the refetch completes.
        assertEquals("0 秒", timer.text.toString())
        waitFor("the refresh") { server.requests.count { it.startsWith("POST /ibus/graphql") } > before }

        favorite.selectTab("全部")
        // 全部 lists every favourite: the goToWork station and the offWork station.
        assertEquals(listOf("52 Short" to "Kaohsiung Main Station", "52" to "Nanhua Rd. Intersection"), favorite.page(2).rows())
        // A tap opens the route detail at that station.
        (favorite.page(2).descendants().first { it.id == R.id.route_station_estimate }.parent as View).performClick()
        // Robolectric records the started intent instead of launching the activity.
        val detail = shadowOf(main).nextStartedActivity
        assertEquals("gov.ks.kaohsiungbus.route.detail.ui.estimate.RouteDetailActivity", detail.component?.className)
        // The first row is route 1521 at station 2001.
        assertEquals(listOf(1521, 2001), listOf(detail.extras!!.getInt("routeId"), detail.extras!!.getInt("stationId")))

        // Edit mode shows a delete on each row; deleting from 全部 removes the favourite.
        main.menu(R.id.menu_favorite_edit)
        val delete = favorite.page(2).descendants().first { it.id == R.id.favorite_imageView_delete }
        assertEquals(View.VISIBLE, delete.visibility)
        delete.performClick()
        // The list refreshes to the remaining offWork station.
        assertEquals(listOf("52" to "Nanhua Rd. Intersection"), favorite.page(1).rows())
        // Deleting from 全部 also removed the goToWork link, whose list is now empty.
        assertEquals(emptyList<Pair<Int, Int>>(), stored()["goToWork"])
    }

    @Test
    fun aStationInTwoCategoriesDeletedFromOneStaysInTheOther() {
        val main = startApp()
        // One station linked to two categories.
        addFavorites(FavoriteStation(0, 1521, 2001, 1) to listOf("goToWork", "journey"))
        val favorite = main.openFavorites()
        favorite.page(1)
        main.menu(R.id.menu_favorite_edit)
        // Deletes it from the first tab, goToWork.
        favorite.page(1).descendants().first { it.id == R.id.favorite_imageView_delete }.performClick()
        // Waits for that page to empty.
        favorite.page(0)
        val stored = stored()
        assertEquals(emptyList<Pair<Int, Int>>(), stored["goToWork"])
        assertEquals(listOf(1521 to 2001), stored["journey"])
        favorite.selectTab("旅遊")
        assertEquals(listOf("52 Short" to "Kaohsiung Main Station"), favorite.page(1).rows())
        favorite.selectTab("全部")
        // 全部 still lists it, because the journey link remains.
        assertEquals(listOf("52 Short" to "Kaohsiung Main Station"), favorite.page(1).rows())
    }

    @Test
    fun categoriesAreAddedRenamedDeletedAndReordered() {
        val main = startApp()
        val favorite = main.openFavorites()
        // Opens the category editor from the toolbar menu.
        main.menu(R.id.menu_favorite_category)
        waitFor("the category editor") { (main.navHost().childFragmentManager.primaryNavigationFragment as? FavoriteCategoryEditorFragment)?.view != null }
        assertEquals(main.getString(R.string.favorite_group), main.findViewById<TextView>(R.id.toolbar_title).text.toString())
        val editor = main.navHost().childFragmentManager.primaryNavigationFragment!!.requireView()
        val list = editor.findViewById<RecyclerView>(R.id.favorite_category_recycleView)
        fun names() = list.descendants().filter { it.id == R.id.category_item_textView_name }.map { (it as TextView).text.toString() }.toList()
        fun row(name: String) = list.withText(name).parent as View
        // The five seeded categories, in stored order.
        waitFor("the categories") { names().size == 5 }
        assertEquals(listOf("上班", "下班", "旅遊", "自訂", "全部"), names())

        // The check icon at the input's end adds the typed name; with nothing typed it adds nothing.
        val input = editor.findViewById<FavoriteCategoryInput>(R.id.favorite_category_editText_name)
        // A lone ACTION_UP near the input's right edge, where the check icon sits; no ACTION_DOWN
        // precedes it.
        fun tapCheck() = input.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, input.right - 1f, 1f, 0))
        tapCheck()
        // Idled, then read back: an empty input must leave five categories.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(5, categories().size)
        input.setText("健身")
        tapCheck()
        waitFor("the new category") { names().size == 6 }
        assertEquals("健身", names().last())
        assertEquals("新增成功", ShadowToast.getTextOfLatestToast())
        // The input is cleared after a successful add.
        assertEquals("", input.text.toString())

        // In edit mode only the user's categories and 自訂 can be renamed or deleted.
        main.menu(R.id.menu_favorite_category_editor)
        // Built-in categories such as 上班 keep their edit icon invisible even in edit mode.
        assertEquals(View.INVISIBLE, row("上班").findViewById<View>(R.id.category_item_imageView_edit).visibility)
        // The first tap on the edit icon opens the name for editing; the second saves the text set
        // between the two taps.
        fun rename(name: String, to: String) = with(row(name)) {
            findViewById<View>(R.id.category_item_imageView_edit).performClick()
            findViewById<TextView>(R.id.category_item_textView_name).text = to
            findViewById<View>(R.id.category_item_imageView_edit).performClick()
        }
        // 健身 was just added by the user, so it can be renamed.
        rename("健身", "重訓")
        waitFor("the rename") { categories().any { it.category._name == "重訓" } }
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast())
        // An empty name is not saved: the category keeps its name.
        rename("重訓", "")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(categories().any { it.category._name == "重訓" })

        // 自訂 is stored as custom, which the wait checks for.
        row("自訂").findViewById<View>(R.id.category_item_imageView_remove).performClick()
        waitFor("the delete") { categories().none { it.category._name == "custom" } }
        assertEquals("刪除成功", ShadowToast.getTextOfLatestToast())

        // Drags the first row, goToWork, just past the second, offWork.
        list.drag(0, 1)
        // Stored order is read by _seq.
        waitFor("the new order") { categories().sortedBy { it.category._seq }.map { it.category._name }.take(2) == listOf("offWork", "goToWork") }
        // Returns to the same FavoriteFragment instance, whose view is awaited again.
        main.navHost().navController.popBackStack()
        waitFor("the favourites") { favorite.view != null }
        val tabs = favorite.requireView().findViewById<TabLayout>(R.id.favorite_tabLayout)
        // Tabs follow the new order; the renamed 重訓 comes after 全部, and 自訂 is gone.
        waitFor("the tabs") { (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() } == listOf("下班", "上班", "旅遊", "全部", "重訓") }
        // Opened again, the editor does not repeat its last result.
        val toasts = ShadowToast.shownToastCount()
        main.menu(R.id.menu_favorite_category)
        waitFor("the category editor") { (main.navHost().childFragmentManager.primaryNavigationFragment as? FavoriteCategoryEditorFragment)?.view != null }
        // Any replayed result would show another toast and raise the count.
        assertEquals(toasts, ShadowToast.shownToastCount())
    }

    @Test
    fun aStationIsAddedToChosenCategoriesFromTheRouteDetailsStationMenu() {
        val main = startApp()
        val nearby = main.findViewById<RecyclerView>(R.id.home_near_station_estimate)
        // FIND_VIEWS_WITH_TEXT matches text containing the string, ignoring case, so this finds
        // the nearby stop of route 52 Short.
        fun row() = ArrayList<View>().also { nearby.findViewsWithText(it, "52 Short", View.FIND_VIEWS_WITH_TEXT) }.firstOrNull()
        waitFor("the nearby stop") { row() != null }
        // Climbs from the text to the nearby list's direct child, the row that takes the click.
        generateSequence(row()) { it.parent as? View }.first { it.parent == nearby }.performClick()
        // RouteDetailActivity is built from the intent main started, as the system would have
        // done.
        val detail = Robolectric.buildActivity(RouteDetailActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val navHost = detail.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        fun selector() = navHost.childFragmentManager.primaryNavigationFragment as? FavoriteCategorySelectorFragment

        fun addFromStationMenu() {
            // single fails the test unless exactly one RouteEstimateFragment is attached.
            val estimate = navHost.childFragmentManager.fragments.filterIsInstance<RouteEstimateFragment>().single()
            lateinit var page: RecyclerView
            waitFor("the stations") {
                // The resumed page is the one on screen.
                val shown = estimate.childFragmentManager.fragments.filterIsInstance<RouteEstimatePageItemFragment>().firstOrNull { it.isResumed }?.view
                shown is RecyclerView && shown.also { page = it }.descendants().any { it is TextView && it.text.toString() == "Kaohsiung Main Station" }
            }
            (page.withText("Kaohsiung Main Station").parent as View).performClick()
            // Tapping a station row opens its context menu dialog in the estimate fragment's child
            // manager.
            waitFor("the station menu") { estimate.childFragmentManager.fragments.any { it is RouteEstimateStationContextMenuDialog } }
            val menu = estimate.childFragmentManager.fragments.filterIsInstance<RouteEstimateStationContextMenuDialog>().single().requireView() as ListView
            // The first menu entry must be the add-to-favourites one.
            assertEquals("加入最愛", (menu.adapter.getItem(0) as SimpleListItem<*>).title)
            // Clicks position 0 through the list's item-click path; no item view is needed.
            menu.performItemClick(null, 0, 0)
            waitFor("the category selector") { selector()?.view != null }
        }
        addFromStationMenu()
        val view = selector()!!.requireView()
        val list = view.findViewById<RecyclerView>(R.id.favorite_category_recycleView)
        fun names() = list.descendants().filter { it.id == R.id.category_selector_item_textView_name }.map { (it as TextView).text.toString() }.toList()
        // The selector lists the four choosable categories; 全部 is not among them.
        waitFor("the categories") { names() == listOf("上班", "下班", "旅遊", "自訂") }

        // A new category joins the list; the chosen ones take the station, and the screen closes.
        val input = view.findViewById<FavoriteCategoryInput>(R.id.favorite_category_editText_name)
        input.setText("通勤")
        input.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, input.right - 1f, 1f, 0))
        waitFor("the new category") { names().contains("通勤") }
        // Each tap toggles a category's selection; isSelected confirms it.
        list.withText("上班").performClick()
        list.withText("通勤").performClick()
        assertTrue(list.withText("通勤").isSelected)
        view.findViewById<View>(R.id.favorite_category_button_apply).performClick()
        // Applying pops the selector back to the route estimate screen.
        waitFor("the selector to close") { navHost.childFragmentManager.primaryNavigationFragment is RouteEstimateFragment }
        assertEquals("新增成功", ShadowToast.getTextOfLatestToast())
        val stored = stored()
        assertEquals(listOf(1521 to 2001), stored["goToWork"])
        assertEquals(listOf(1521 to 2001), stored["通勤"])
        // offWork was not chosen, so it holds nothing.
        assertEquals(emptyList<Pair<Int, Int>>(), stored["offWork"])

        // Opened again, the selector waits for a choice.
        addFromStationMenu()
        // A second of idling must not close it, so no earlier result is replayed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(selector()?.view != null)

        // The widget's preferences now offer the station.
        main.navHost().navController.navigate(R.id.setting_navigation)
        // Reached from the settings graph through its action to widget preferences.
        main.navHost().navController.navigate(R.id.action_nav_fragment_setting_to_nav_fragment_widget_preference)
        waitFor("widget preferences") { main.navHost().childFragmentManager.primaryNavigationFragment is WidgetPreferenceFragment }
        val rows = main.navHost().childFragmentManager.primaryNavigationFragment!!.requireView() as RecyclerView
        // One row for the added station, though it is linked to two categories.
        waitFor("the favourite's row") { rows.childCount == 1 }
        assertEquals("Kaohsiung Main Station", rows.getChildAt(0).findViewById<TextView>(R.id.route_station_textView_stationName).text.toString())
    }
}
