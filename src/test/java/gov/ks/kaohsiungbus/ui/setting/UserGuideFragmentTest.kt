/*
 * Opens the user guide through the settings graph and pages through its six images with the arrow
 * views. At each step it checks the ViewPager2 position, the matching radio dot, and which arrows
 * are visible at the first and last pages.
 */
package gov.ks.kaohsiungbus.ui.setting

import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import gov.ks.kaohsiungbus.MainActivity
import gov.ks.kaohsiungbus.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UserGuideFragmentTest {
    /**
     * 200 tries at 50 ms each allow about 10 s.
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
    fun arrowsPageThroughTheSixGuideImages() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val navHost = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // Settings is entered first, because the user-guide action is defined from the settings
        // destination.
        navHost.navController.navigate(R.id.setting_navigation)
        navHost.navController.navigate(R.id.action_nav_fragment_setting_to_nav_fragment_userGuide)
        waitFor("user guide") { navHost.childFragmentManager.primaryNavigationFragment?.view != null }
        val view = navHost.childFragmentManager.primaryNavigationFragment!!.requireView()
        val pager = view.findViewById<ViewPager2>(R.id.imagePager_viewpager)
        val dots = view.findViewById<RadioGroup>(R.id.imagePager_radioGroup)
        val left = view.findViewById<View>(R.id.guide_left)
        val right = view.findViewById<View>(R.id.guide_right)
        assertEquals(6, pager.adapter!!.itemCount)
        assertEquals(6, dots.childCount)
        // Glide loads each page's image on its worker and hands it to the page's ImageView
        val firstPage = { ((pager.getChildAt(0) as RecyclerView).getChildAt(0) as ImageView?)?.drawable }
        waitFor("the first page's image") { firstPage() != null }

        fun page(): Int {
            // Idles before reading currentItem so the page change from the click has taken effect.
            shadowOf(Looper.getMainLooper()).idle()
            return pager.currentItem
        }
        // Five right taps move from page 0 to page 5, one page each. The left arrow shows as soon
        // as the first page is left.
        for (expected in 1..5) {
            right.performClick()
            assertEquals(expected, page())
            assertEquals(true, (dots.getChildAt(expected) as RadioButton).isChecked)
            assertEquals(View.VISIBLE, left.visibility)
        }
        // On the last page the right arrow is hidden.
        assertEquals(View.GONE, right.visibility)
        // Five left taps return to page 0, where the left arrow hides and the right arrow shows
        // again.
        repeat(5) { left.performClick() }
        assertEquals(0, page())
        assertEquals(View.GONE, left.visibility)
        assertEquals(View.VISIBLE, right.visibility)
    }
}
