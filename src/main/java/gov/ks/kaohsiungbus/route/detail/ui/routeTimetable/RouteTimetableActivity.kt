/*
 * Hosts a navigation graph of route timetable screens under a custom toolbar. onCreate inflates
 * the layout, installs the toolbar and sets the graph with the launching intent's extras. onStart
 * builds the app bar configuration from that graph once, and onSupportNavigateUp depends on it.
 * The home button steps back within the graph, or closes the activity from the first screen.
 */
package gov.ks.kaohsiungbus.route.detail.ui.routeTimetable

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

class RouteTimetableActivity : BaseActivity() {

    private lateinit var viewBinding: ActivityRouteDetailBinding
    private lateinit var navController: NavController
    private lateinit var appBarConfiguration: AppBarConfiguration

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityRouteDetailBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        setSupportActionBar(viewBinding.toolbar)
        //將activity本身的標題隱藏，改由使用自訂toolbar當作標題
        supportActionBar?.setDisplayShowTitleEnabled(false)

        navController = findNavController(R.id.nav_host_fragment)
        // The launcher's extras become the start destination's arguments.
        navController.setGraph(R.navigation.route_timetable_navigation, intent.extras)
    }

    override fun onStart() {
        super.onStart()
        // Built here from the graph set in onCreate; onSupportNavigateUp reads it, so it must
        // exist before any up navigation. Set up on the first start only, so later starts add no
        // more listeners.
        if (::appBarConfiguration.isInitialized) return
        appBarConfiguration = AppBarConfiguration.Builder(navController.graph).build()
        setupActionBarWithNavController(navController, appBarConfiguration)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        //toolbar的back按鈕
        navController.addOnDestinationChangedListener { _, _, _ ->
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
    }

    //使toolbar的back按鈕有繼續上一層的功能，如果為初始的Fragment則此back按鈕結束此intent
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // No previous entry means the start screen is showing. Otherwise the superclass
                // result is returned, and up navigation is left to onSupportNavigateUp.
                if (navController.previousBackStackEntry == null) {
                    finish()
                    true
                } else super.onOptionsItemSelected(item)
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // If the controller cannot move up, the superclass fallback handles the request.
        return navController.navigateUp(appBarConfiguration)
                || super.onSupportNavigateUp()
    }

    //用來更新toolbar標題的方法
    override fun setSupportActionBarTitle(title: String) {
        // The text goes to the toolbar's own view, because onCreate hides the built-in title.
        viewBinding.toolbarTitle.text = title
    }
}
