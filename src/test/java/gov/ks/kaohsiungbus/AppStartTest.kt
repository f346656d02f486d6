package gov.ks.kaohsiungbus

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun splashOpensTheHomeScreen() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        for (i in 0 until 50) {
            shadowOf(Looper.getMainLooper()).idle()
            if (shadowOf(splash).nextStartedActivity?.also { started ->
                    assertEquals(MainActivity::class.java.name, started.component?.className)
                    val main = Robolectric.buildActivity(MainActivity::class.java, started).setup().get()
                    shadowOf(Looper.getMainLooper()).idle()
                    println(main.window.decorView)
                } != null) return
            Thread.sleep(100)
        }
        error("MainActivity was not started")
    }
}
