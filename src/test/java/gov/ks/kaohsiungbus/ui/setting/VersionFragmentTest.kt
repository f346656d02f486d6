/*
 * Drives the about screen through MainActivity and the real navigation graph, then checks two
 * hidden gestures: a long press on the second entry posts the device id and FCM token to the test
 * server's Slack log, and ten quick taps on the fourth entry set BuildConfig.DEBUGGABLE. The
 * second test checks IntriguePreference's tap counting against the fake system clock.
 */
package gov.ks.kaohsiungbus.ui.setting

import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import androidx.preference.Preference
import androidx.recyclerview.widget.RecyclerView
import gov.ks.kaohsiungbus.BuildConfig
import gov.ks.kaohsiungbus.KaohsiungBus
import gov.ks.kaohsiungbus.MainActivity
import gov.ks.kaohsiungbus.R
import gov.ks.kaohsiungbus.TestKaohsiungBus
import gov.ks.kaohsiungbus.Util
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock

@RunWith(RobolectricTestRunner::class)
class VersionFragmentTest {
    private val app = RuntimeEnvironment.getApplication() as KaohsiungBus

    /**
     * Runs even when an assertion fails, so a test that set this static flag can't leave debug on
     * for the next test in the same JVM.
     */
    @After
    fun debugOff() {
        BuildConfig.DEBUGGABLE = false
    }

    /**
     * Alternates running queued main-looper work with 50 ms sleeps for background threads, up to
     * 200 rounds (about 10 s), then fails naming what it waited for.
     */
    private fun waitFor(what: String, condition: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(50)
        }
        error("timed out waiting for $what")
    }

    @Test
    fun longPressSendsTokenAndDeviceToSlackAndTenQuickTapsTurnDebugOn() {
        // Set before the activity starts so the Slack text checked below can end with this token.
        app.repository.setFCMToken("token-of-this-device")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val navHost = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // navigate(actionId) resolves the action from the current destination, so the settings
        // graph has to be entered first.
        navHost.navController.navigate(R.id.setting_navigation)
        navHost.navController.navigate(R.id.action_nav_fragment_setting_to_nav_fragment_version)
        waitFor("about screen") { navHost.childFragmentManager.primaryNavigationFragment is VersionFragment }
        val version = navHost.childFragmentManager.primaryNavigationFragment as VersionFragment
        val list = version.listView
        waitFor("about entries") { list.childCount >= 5 }
        // Titles carrying the version get it cut off at " 3.8.5"; titles without it are compared
        // whole.
        assertEquals(listOf(R.string.about_01, R.string.about_02, R.string.about_03, R.string.about_04, R.string.guide)
            .map { main.getString(it) }, (0 until 5).map { version.preferenceScreen.getPreference(it).title.toString().substringBefore(" 3.8.5") })

        val sentBefore = TestKaohsiungBus.server.slackMessages.size
        row(list, 1).performLongClick()
        waitFor("the Slack message") { TestKaohsiungBus.server.slackMessages.size > sentBefore }
        // Expected text is the hash also shown in the summary, in brackets, then the device UUID,
        // a newline and the token set above.
        assertEquals("(c870e827) ${Util.getDeviceUUID()}\ntoken-of-this-device",
            TestKaohsiungBus.server.slackMessages.last()["text"])
        val about02: Preference = version.preferenceScreen.getPreference(1)
        assertEquals(main.getString(R.string.about_02) + " 3.8.5 (146)", about02.title)
        assertEquals("tms.tw.governmentcase.KaohsiungBus\nc870e827", about02.summary)

        ShadowSystemClock.advanceBy(Duration.ofSeconds(10))
        // With no clock advance between them, all ten taps fall in the same instant; the flag
        // stays off until the tenth.
        repeat(9) { row(list, 3).performClick() }
        assertFalse(BuildConfig.DEBUGGABLE)
        row(list, 3).performClick()
        assertTrue(BuildConfig.DEBUGGABLE)
        assertEquals(" enable debug info", version.preferenceScreen.getPreference(3).summary)
    }

    private fun row(list: RecyclerView, position: Int) = list.findViewHolderForAdapterPosition(position)!!.itemView

    @Test
    fun trickNeedsTenTapsWithinThreeSeconds() {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(10))
        var tricks = 0
        val preference = IntriguePreference(app, trick = { tricks++ })
        repeat(9) { preference.performClick() }
        assertEquals(0, tricks)
        preference.performClick()
        assertEquals(1, tricks)

        val slow = IntriguePreference(app, trick = { tricks++ })
        // Taps 400 ms apart put the tenth 3.6 s after the first, too slow for the trick, so the
        // count stays at 1.
        repeat(10) {
            slow.performClick()
            ShadowSystemClock.advanceBy(Duration.ofMillis(400))
        }
        assertEquals(1, tricks)
    }
}
