/*
 * Seeds three favourite stops into the app's favourites repository, opens the widget preference
 * screen through the navigation graph and checks that only two stops get rows, both switched off.
 * Tapping the second row must store an enabled preference for just that stop, read back through
 * the repository's LiveData; leaving then returns to the settings screen.
 */
package gov.ks.kaohsiungbus.ui.setting

import android.os.Looper
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.EntryPointAccessors
import gov.ks.kaohsiungbus.KaohsiungBus
import gov.ks.kaohsiungbus.MainActivity
import gov.ks.kaohsiungbus.R
import gov.ks.kaohsiungbus.di.FavoriteModuleDependencies
import gov.ks.kaohsiungbus.model.pojo.room.FavoriteStation
import gov.ks.kaohsiungbus.model.pojo.room.FavoriteStationWidgetPreference
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WidgetPreferenceFragmentTest {
    private val app = RuntimeEnvironment.getApplication() as KaohsiungBus
    /**
     * Taken from the application's Hilt graph, so the test writes to the same repository the
     * screens read.
     */
    private val favorites = EntryPointAccessors.fromApplication(app, FavoriteModuleDependencies::class.java).favoriteRepository()

    private fun waitFor(what: String, condition: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(50)
        }
        error("timed out waiting for $what")
    }

    @Test
    fun listsServedFavouritesAndSavesTheirSwitches() {
        // Blocking here makes all three inserts finish before the activity is built and queries
        // them.
        runBlocking {
            // The second and third arguments are the route and station ids, as the check at the
            // end reads them back (1520 to 2002 comes from this second insert).
            favorites.addFavoriteStation(FavoriteStation(0, 1521, 2001, 1))
            favorites.addFavoriteStation(FavoriteStation(0, 1520, 2002, 1))
            // Route 52 Short does not stop at the City Council, so it has no estimate there.
            favorites.addFavoriteStation(FavoriteStation(0, 1521, 2008, 1))
        }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val navHost = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navHost.navController.navigate(R.id.setting_navigation)
        navHost.navController.navigate(R.id.action_nav_fragment_setting_to_nav_fragment_widget_preference)
        waitFor("widget preferences") { navHost.childFragmentManager.primaryNavigationFragment is WidgetPreferenceFragment }
        val list = navHost.childFragmentManager.primaryNavigationFragment!!.requireView() as RecyclerView
        // Exactly two: the third favourite must not appear. Given the save checked below, row 1 is
        // route 1520 at station 2002.
        waitFor("the favourite rows") { list.childCount == 2 }

        fun text(row: Int, id: Int) = list.getChildAt(row).findViewById<TextView>(id).text.toString()
        assertEquals(listOf("52 Short", "52"), (0..1).map { text(it, R.id.route_station_textView_routeName) })
        assertEquals(listOf("Kaohsiung Main Station", "Nanhua Rd. Intersection"),
            (0..1).map { text(it, R.id.route_station_textView_stationName) })
        assertEquals(listOf(false, false), (0..1).map { list.getChildAt(it).findViewById<SwitchCompat>(R.id.enable).isChecked })

        // A click on the row itself is expected to enable row 1 only.
        list.getChildAt(1).performClick()
        var stored: List<FavoriteStationWidgetPreference>? = null
        // LiveData delivers only to an active observer; observeForever needs no lifecycle owner,
        // and the wait below keeps polling until a write lands.
        favorites.fetchFavoriteStationAndWidgetPreference().observeForever { stored = it }
        waitFor("the saved preference") { stored?.any { it.preference?.is_enable == true } == true }
        assertEquals(listOf(1520 to 2002), stored!!.filter { it.preference?.is_enable == true }
            .map { it.favoriteStation.routeId to it.favoriteStation.stationId })

        // Leaving the screen tells the widget to refresh.
        navHost.navController.popBackStack()
        waitFor("settings") { navHost.childFragmentManager.primaryNavigationFragment is SettingsFragment }
    }
}
