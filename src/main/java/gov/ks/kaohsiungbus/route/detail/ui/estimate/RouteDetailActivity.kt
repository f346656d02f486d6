/*
 * Hosts the route detail navigation graph under a toolbar whose title is drawn by a separate text
 * view. The graph starts with the launching intent's extras as its arguments. The up button is set
 * up on the first start and forced visible on every destination. When there is nothing to go back
 * to, up closes the activity.
 */
package gov.ks.kaohsiungbus.route.detail.ui.estimate

import android.os.Bundle
import android.view.MenuItem
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import gov.ks.kaohsiungbus.route.detail.R
import gov.ks.kaohsiungbus.route.detail.databinding.ActivityRouteDetailBinding
import gov.ks.kaohsiungbus.ui.NetworkActivity

class RouteDetailActivity : NetworkActivity() {
    private lateinit var viewBinding: ActivityRouteDetailBinding
    private lateinit var navController: NavController
    private lateinit var appBarConfiguration: AppBarConfiguration
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityRouteDetailBinding.inflate(layoutInflater)
        val view = viewBinding.root
        setContentView(view)
        setSupportActionBar(viewBinding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        navController = findNavController(R.id.nav_host_fragment)
        // Passing intent.extras makes the launching intent's arguments the start destination's
        // arguments.
        navController.setGraph(R.navigation.route_detail_navigation, intent.extras)
    }

    override fun onStart() {
        super.onStart()
        // Set up on the first start only, so later starts add no more listeners.
        if (::appBarConfiguration.isInitialized) return
        val graph = navController.graph

        // Building from the graph makes its start destination top-level, so navigateUp does not go
        // up from there.
        appBarConfiguration = AppBarConfiguration.Builder(graph).build()

        setupActionBarWithNavController(navController, appBarConfiguration)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The navigation setup hides the up arrow on top-level destinations. Re-enabling it after
        // each change keeps the arrow on the start destination too.
        navController.addOnDestinationChangedListener { _, _, _ ->
            supportActionBar?.setDisplayHomeAsUpEnabled(true)

        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // With no earlier back stack entry, up closes the activity. Otherwise the call
                // falls through to super, which leads to onSupportNavigateUp.
                if (navController.previousBackStackEntry == null) {
                    finish()
                    return true
                }
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onSupportNavigateUp(): Boolean {
        return navController.navigateUp(appBarConfiguration) || super.onSupportNavigateUp()
    }

    override fun setSupportActionBarTitle(title: String) {
        // The built-in title is turned off in onCreate, so titles go to the custom toolbar text
        // view.
        viewBinding.toolbarTitle.text = title
    }
}
