/*
 * Starts SplashActivity twice under Robolectric. The first start must log in to the CMS, seed the
 * five default favourite categories and open MainActivity. The second must show the splash image
 * URL that the first start stored, loaded through Glide.
 */
package gov.ks.kaohsiungbus

import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.EntryPointAccessors
import gov.ks.kaohsiungbus.di.FavoriteModuleDependencies
import gov.ks.kaohsiungbus.model.pojo.room.CategoryWithStations
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    private fun waitFor(what: String, condition: () -> Boolean) {
        // 100 rounds of 100 ms give roughly ten seconds.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(100)
        }
        error("timed out waiting for $what")
    }

    @Test
    fun logsInStoresSplashesSeedsCategoriesAndOpensMain() {
        val server = TestKaohsiungBus.server
        val controller = Robolectric.buildActivity(SplashActivity::class.java).setup()
        val splash = controller.get()

        waitFor("MainActivity to start") { shadowOf(splash).nextStartedActivity?.component?.className == MainActivity::class.java.name }
        assertTrue(splash.isFinishing)
        // The server records each request as its method plus path.
        assertTrue("logged in for the CMS JWT", server.requests.contains("POST /ibus/strapi/auth/local"))
        val repository = EntryPointAccessors.fromApplication(RuntimeEnvironment.getApplication(), FavoriteModuleDependencies::class.java)
            .favoriteRepository()
        var categories: List<CategoryWithStations>? = null
        // observeForever has no lifecycle owner, so the observer stays attached for the rest of
        // the test.
        repository.fetchCategoryWithStations().observeForever { categories = it }
        waitFor("the categories") { !categories.isNullOrEmpty() }
        // Sorted, so the check does not depend on the order in which the repository returns
        // categories.
        assertEquals(listOf("all", "custom", "goToWork", "journey", "offWork"), categories!!.map { it.category._name }.sorted())

        // The splash shows what the previous start stored.
        val next = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        waitFor("the splash image to load") { server.requests.contains("GET /uploads/splash1.png") }
        // The stored URL is the server's base URL plus the upload path.
        assertEquals(server.baseUrl + "uploads/splash1.png", ViewModelProvider(next)[SplashViewModel::class.java].splashImgUrl.value)
        val image = next.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ImageView
        // Glide sets the drawable asynchronously; a BitmapDrawable means the downloaded image was
        // decoded and shown.
        waitFor("Glide to show the splash image") { image.drawable is BitmapDrawable }
    }
}
