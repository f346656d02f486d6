/*
 * Runs the app's start path under Robolectric with native graphics and a fixed phone-sized screen,
 * then reports what the home screen holds. Location permissions and a GPS fix are granted first,
 * and the intent SplashActivity starts is handed to a new MainActivity. The test then waits until
 * the city, air quality and nearby stops are filled in. Finally the decor view is drawn to a PNG,
 * and the visible texts, plus those of any dialog fragments, are printed.
 */
package gov.ks.kaohsiungbus

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import gov.ks.kaohsiungbus.model.R as ModelR
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Starts the app as a device would, against the stand-in server: the launcher SplashActivity, then the
 * MainActivity it opens, at Kaohsiung Main Station with location granted. Saves the home screen to
 * target/start-app.png and prints what it shows. Run it with `mvn -B test -Dtest=StartApp`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class StartApp {
    private fun waitFor(what: String, condition: () -> Boolean) {
        // 150 rounds of 100 ms allow about fifteen seconds for the home screen's several loads.
        repeat(150) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(100)
        }
        error("timed out waiting for $what")
    }

    /**
     * Walks depth-first, skipping any view that is not VISIBLE together with its children; blank
     * texts are dropped.
     */
    private fun View.texts(): List<String> = when {
        visibility != View.VISIBLE -> emptyList()
        this is TextView -> listOf(text.toString()).filter { it.isNotBlank() }
        this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(
            Location(LocationManager.GPS_PROVIDER).apply {
                latitude = 22.6393
                longitude = 120.3025
                time = System.currentTimeMillis()
            })

        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        var next: android.content.Intent? = null
        // The check also keeps the started intent, so its extras reach MainActivity unchanged.
        waitFor("SplashActivity to open MainActivity") { shadowOf(splash).nextStartedActivity?.also { next = it } != null }
        assertEquals(MainActivity::class.java.name, next!!.component?.className)

        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        val city = main.findViewById<TextView>(R.id.home_info_textView_city)
        val nearby = main.findViewById<ViewGroup>(R.id.home_near_station_estimate)
        // Waits for all three: a city name, a digit in the air-quality text, and more than one
        // child in the nearby list.
        waitFor("the home screen's data") {
            city.text.isNotEmpty() && main.findViewById<TextView>(R.id.home_info_textView_airQuality).text.any(Char::isDigit) &&
                nearby.childCount > 1
        }
        val decor = main.window.decorView
        val shown = decor.texts()
        assertEquals("高雄市", city.text.toString())
        // Compared with resolved string resources rather than literals.
        assertTrue("the menu is shown", shown.containsAll(listOf(ModelR.string.route_detail, ModelR.string.taxi_bus,
            ModelR.string.klrt_detail, ModelR.string.favorite_and_notify, ModelR.string.planning, ModelR.string.information)
            .map(main::getString)))

        // With GraphicsMode NATIVE, draw renders real pixels into the bitmap.
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        // The path is relative to the working directory; under Maven that is the module directory.
        val png = File("target/start-app.png")
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }

        println("Home screen (${decor.width}x${decor.height}, saved to ${png.absolutePath}):")
        shown.forEach { println("  $it") }
        // Dialogs are searched among the nav host's fragments, through their parent and child
        // managers; distinct drops a dialog found through more than one of them.
        main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments
            .flatMap { it.parentFragmentManager.fragments + it.childFragmentManager.fragments }
            .filterIsInstance<DialogFragment>().distinct()
            .forEach { dialog -> println("Dialog ${dialog.javaClass.simpleName}: " + dialog.view?.texts().orEmpty().joinToString(" | ")) }
    }
}
