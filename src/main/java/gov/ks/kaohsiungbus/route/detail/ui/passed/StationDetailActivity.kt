/*
 * Shows station details through a navigation graph hosted in this activity's layout, under a
 * toolbar that keeps its own title view. onCreate inflates the layout, makes the toolbar the
 * action bar and starts the graph with the intent's extras as arguments. On its first start,
 * onStart ties the action bar to navController and keeps the Up button visible on every page. The
 * home button closes the activity when no earlier back stack entry exists. Otherwise it navigates
 * up using the configuration built in onStart.
 */
package gov.ks.kaohsiungbus.route.detail.ui.passed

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

class StationDetailActivity : BaseActivity() {
    /**
     * 此Activity的ViewBinding物件
     */
    private lateinit var viewBinding: ActivityRouteDetailBinding

    /**
     * ActionBar的設定，此處包含左上方的Back/Home按鈕
     */
    private lateinit var appBarConfiguration: AppBarConfiguration

    /**
     * 此Activity用來負責站點資訊顯示的NavController
     */
    private lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //實例化此Activity的ViewBinding物件，並設定根元件為內容視圖
        viewBinding = ActivityRouteDetailBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        //設定支援ActionBar
        setSupportActionBar(viewBinding.toolbar)

        // The built-in title stays hidden because setSupportActionBarTitle writes titles into
        // viewBinding.toolbarTitle instead.
        supportActionBar?.setDisplayShowTitleEnabled(false)

        //初始化內部NavController
        navController = this.findNavController(R.id.nav_host_fragment)
        //將NavGraph與初始化參數傳遞至NavController
        navController.setGraph(R.navigation.station_detail_navigation, intent.extras)
    }

    override fun onStart() {
        super.onStart()
        // Set up on the first start only, so later starts add no more listeners.
        if (::appBarConfiguration.isInitialized) return

        //設定基礎ActionBar樣式，並在每次切換頁面時顯示Back/Home按鈕
        appBarConfiguration = AppBarConfiguration.Builder(navController.graph).build()
        setupActionBarWithNavController(navController, appBarConfiguration)
        // The graph's start destination counts as top-level and would get no Up button, so it is
        // forced on here and again after each destination change.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        navController.addOnDestinationChangedListener { controller, destination, arguments ->
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
            when (item.itemId) {
                android.R.id.home -> {
                    // With no earlier entry there is nothing to pop, so Up leaves the activity;
                    // otherwise default handling navigates up within the graph.
                    if (navController.previousBackStackEntry == null) {
                        finish()
                        true
                    } else {
                        super.onOptionsItemSelected(item)
                    }
                }
                else -> super.onOptionsItemSelected(item)
            }

    override fun onSupportNavigateUp(): Boolean {
        // Relies on appBarConfiguration, which is set in onStart; navigateUp returns false when it
        // cannot go up, and the activity default then applies.
        return navController.navigateUp(appBarConfiguration) || super.onSupportNavigateUp()
    }

    override fun setSupportActionBarTitle(title: String) {
        viewBinding.toolbarTitle.text = title
    }
}
