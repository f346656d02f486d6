/*
 * Hosts the navigation graph inside a drawer layout and keeps the toolbar in step with it. Each
 * destination change shows the action bar again and writes the destination label, or an empty
 * string when there is none, into a custom title view, while the built-in title stays off.
 */
package gov.ks.kaohsiungbus

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import dagger.hilt.android.AndroidEntryPoint
import gov.ks.kaohsiungbus.databinding.ActivityMainBinding

/**
 * The shell of every screen: drawer, toolbar with its title, and the NavHost of mobile_navigation.
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    private lateinit var binding: ActivityMainBinding
    private lateinit var appBarConfiguration: AppBarConfiguration

    /**
     * Resolved on first use, which comes after setContentView. If nav_host_fragment is missing or
     * is not a NavHostFragment, the cast throws.
     */
    private val navController by lazy {
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.include.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        // Only the home destination counts as top level, so it shows the drawer button while every
        // other destination shows an up arrow.
        appBarConfiguration = AppBarConfiguration(setOf(R.id.nav_fragment_home), binding.drawerLayout)
        setupActionBarWithNavController(navController, appBarConfiguration)
        binding.navView.setupWithNavController(navController)
        navController.addOnDestinationChangedListener { _, destination, _ ->
            supportActionBar?.show()
            setSupportActionBarTitle(destination.label?.toString() ?: "")
        }
    }

    override fun onSupportNavigateUp(): Boolean =
        navController.navigateUp(appBarConfiguration) || super.onSupportNavigateUp()

    override fun hideSupportActionBar() {
        supportActionBar?.hide()
    }

    override fun setSupportActionBarTitle(title: String) {
        binding.include.toolbarTitle.text = title
    }
}
