/*
 * Builds a TextSwitch from an attribute set, one label given as a string resource and one as
 * literal text, lays it out and checks that left label, switch and right label sit in that order
 * from left to right. Tapping the right label sets leftRight to true; tapping the left sets it to
 * false.
 */
package gov.ks.kaohsiungbus.widget

import android.view.ContextThemeWrapper
import android.view.View
import gov.ks.kaohsiungbus.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TextSwitchTest {

    @Test
    fun labelsComeFromItsAttributesAndTappingOneSelectsItsSide() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.left, "@string/chinese")
            .addAttribute(R.attr.right, "English")
            .build()
        val textSwitch = TextSwitch(context, attrs)
        val changes = mutableListOf<Boolean>()
        textSwitch.onCheckedChangeListener = { changes += it }

        // AT_MOST lets the view choose its own size up to 1080×200 before it is laid out at that
        // size.
        textSwitch.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.AT_MOST),
            View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.AT_MOST))
        textSwitch.layout(0, 0, textSwitch.measuredWidth, textSwitch.measuredHeight)
        assertTrue(textSwitch.left.right <= textSwitch.switch.left)
        assertTrue(textSwitch.switch.right <= textSwitch.right.left)
        assertEquals("中文", textSwitch.left.text.toString())
        assertEquals("English", textSwitch.right.text.toString())

        textSwitch.right.performClick()
        assertTrue(textSwitch.leftRight)
        textSwitch.left.performClick()
        assertFalse(textSwitch.leftRight)
        // A tap on the side already selected must not fire the listener, so only two changes are
        // recorded.
        textSwitch.left.performClick()
        assertEquals(listOf(true, false), changes)
    }
}
