/*
 * Turns the launching intent into a navigation graph whose start destination receives the intent's
 * extras, with the toolbar as action bar and a separate TextView for the title. onCreate must run
 * before onStart, because onStart builds the AppBarConfiguration from the graph set in onCreate.
 * Up moves back inside the graph, or finishes the activity when nothing lies behind the current
 * destination.
 */
package gov.ks.kaohsiungbus.route.detail.ui.stationTimetable

import android.os.Bundle
import android.view.MenuItem
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import gov.ks.kaohsiungbus.route.detail.R
import gov.ks.kaohsiungbus.route.detail.databinding.ActivityRouteDetailBinding
import gov.ks.kaohsiungbus.ui.BaseActivity

/**
 * Hosts station_timetable_navigation (nav_activity_stationTimetable): the intent's routeId, stationId and
 * direction become the arguments of StationTimetableFragment.
 */
class StationTimetableActivity : BaseActivity() {

    private lateinit var viewBinding: ActivityRouteDetailBinding
    private lateinit var navController: NavController
    private lateinit var appBarConfiguration: AppBarConfiguration

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityRouteDetailBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        setSupportActionBar(viewBinding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        navController = findNavController(R.id.nav_host_fragment)
        // A null extras bundle leaves the start destination without arguments.
        navController.setGraph(R.navigation.station_timetable_navigation, intent.extras)
    }

    override fun onStart() {
        super.onStart()
        appBarConfiguration = AppBarConfiguration.Builder(navController.graph).build()
        setupActionBarWithNavController(navController, appBarConfiguration)
        // This runs after the setup so that the Up arrow also shows on the start destination,
        // which the configuration counts as top level.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // On the start destination nothing lies behind, so the home press closes the activity, and
        // returning true keeps it from going on to onSupportNavigateUp.
        if (item.itemId == android.R.id.home && navController.previousBackStackEntry == null) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onSupportNavigateUp(): Boolean =
        navController.navigateUp(appBarConfiguration) || super.onSupportNavigateUp()

    /**
     * The action bar's own title is hidden in onCreate, so titles go to this TextView instead.
     */
    override fun setSupportActionBarTitle(title: String) {
        viewBinding.toolbarTitle.text = title
    }
}
