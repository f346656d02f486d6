/*
 * Tests the settings screen reached through the nav host: the language switch, and the entries
 * that lead to other destinations or to dial and browse intents. openSettings navigates to the
 * settings graph and waits until the nav host's primary fragment is SettingsFragment. current()
 * always rereads that primary fragment, so lookups reach the live screen even after the activity
 * is recreated. The language test watches the app's routes and stations LiveData to see data
 * reload in the new locale.
 */
package gov.ks.kaohsiungbus.ui.setting

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import org.robolectric.RuntimeEnvironment
import gov.ks.kaohsiungbus.KaohsiungBus
import gov.ks.kaohsiungbus.MainActivity
import gov.ks.kaohsiungbus.R
import gov.ks.kaohsiungbus.model.repository.PreferencesRepositoryImpl
import gov.ks.kaohsiungbus.widget.TextSwitch
import java.io.File
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class SettingsFragmentTest {
    /**
     * The cast throws if the test application is not a KaohsiungBus.
     */
    private val app = RuntimeEnvironment.getApplication() as KaohsiungBus

    /**
     * The default 200 tries at 50 ms allow about 10 s.
     */
    private fun waitFor(what: String, tries: Int = 200, condition: () -> Boolean) {
        repeat(tries) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(50)
        }
        error("timed out waiting for $what")
    }

    private fun openSettings(): ActivityController<MainActivity> {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        navHost(controller.get()).navController.navigate(R.id.setting_navigation)
        waitFor("settings") { current(controller.get()) is SettingsFragment }
        return controller
    }

    private fun navHost(main: MainActivity) =
        main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

    private fun current(main: MainActivity): Fragment? =
        navHost(main).childFragmentManager.primaryNavigationFragment

    @Test
    fun languageSwitchStoresClearsReloadsAndRecreates() {
        val controller = openSettings()
        // Route 1521 is read in English before the switch, to compare with its Chinese name
        // afterwards.
        waitFor("routes in English") { app.routes.value?.get(1521)?.name == "52 Short" }
        val title = current(controller.get())!!.requireView().findViewById<TextView>(R.id.setting_textView_lang_title)
        assertEquals("Language", title.text.toString())
        // The user closes the home screen's announcement before switching.
        runCatching { waitFor("announcement", tries = 60) { navHost(controller.get()).childFragmentManager.fragments.any { it is DialogFragment } } }
        navHost(controller.get()).childFragmentManager.fragments.filterIsInstance<DialogFragment>().forEach { it.dismiss() }
        waitFor("announcement closed") { navHost(controller.get()).childFragmentManager.fragments.none { it is DialogFragment } }
        // A file written to the cache directory shows whether the switch clears that directory.
        val cached = File(app.cacheDir, "stale").apply { writeText("old") }

        val switch = current(controller.get())!!.requireView().findViewById<TextSwitch>(R.id.setting_textView_lang_switch)
        // The click goes to the inner switch of the TextSwitch, not to the wrapper.
        switch.switch.performClick()

        // The stored locale is read back through a new PreferencesRepositoryImpl, so the switch
        // must have written it to persistent preferences.
        assertEquals(Locale.TRADITIONAL_CHINESE.language, PreferencesRepositoryImpl(app).getLocale().language)
        assertFalse(cached.exists())
        waitFor("routes and stations in Chinese") {
            app.routes.value?.get(1521)?.name == "52區" && app.stations.value?.values?.any { it.name == "高雄車站" } == true
        }
        // Safe calls are used because, during recreation, the primary fragment or its view can
        // briefly be missing or of another type.
        waitFor("recreated in Chinese") {
            (current(controller.get()) as? SettingsFragment)?.view
                ?.findViewById<TextView>(R.id.setting_textView_lang_title)?.text?.toString() == "語言"
        }
    }

    @Test
    fun entriesNavigateAndContactDialsAndBrowses() {
        val controller = openSettings()
        val main = controller.get()
        val nav = navHost(main).navController
        // For each entry: click it, wait for its destination, pop back, and wait for settings
        // again, so the next lookup finds the settings view.
        for ((entry, destination) in listOf(
            R.id.setting_textView_widget_preference_title to R.id.nav_fragment_widget_preference,
            R.id.setting_textView_version_title to R.id.nav_fragment_version,
            R.id.setting_textView_guide_title to R.id.nav_fragment_userGuide,
        )) {
            current(main)!!.requireView().findViewById<TextView>(entry).performClick()
            waitFor("destination $destination") { nav.currentDestination?.id == destination }
            nav.popBackStack()
            waitFor("back to settings") { current(main) is SettingsFragment }
        }

        val view = current(main)!!.requireView()
        // The contact phone entry opens the dialer with the number prefilled, not a direct call.
        view.findViewById<TextView>(tms.tw.governmentcase.KaohsiungBus.R.id.contact_phone).performClick()
        shadowOf(main).nextStartedActivity.let {
            assertEquals(Intent.ACTION_DIAL, it.action)
            assertEquals("tel:1999", it.dataString)
        }
        view.findViewById<TextView>(tms.tw.governmentcase.KaohsiungBus.R.id.contact_web).performClick()
        shadowOf(main).nextStartedActivity.let {
            assertEquals(Intent.ACTION_VIEW, it.action)
            assertEquals("https://www.tbkc.gov.tw", it.dataString)
        }
    }
}
