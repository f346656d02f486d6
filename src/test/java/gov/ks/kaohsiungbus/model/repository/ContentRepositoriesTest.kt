/*
 * Runs the news, environment and information repositories against the app's test Hilt graph and
 * the shared mock server's fixture data, in a Taiwanese Chinese locale. The helper singleton pulls
 * an object out of the generated component through its provider field. The helper now waits for a
 * LiveData value. Both helpers are also used by the other repository tests in this package.
 * Repository calls run blocking on Dispatchers.IO.
 */
package gov.ks.kaohsiungbus.model.repository

import android.location.Location
import android.os.Looper
import androidx.lifecycle.LiveData
import dagger.hilt.android.EntryPointAccessors
import gov.ks.kaohsiungbus.TestKaohsiungBus
import gov.ks.kaohsiungbus.di.InformationModuleDependencies
import gov.ks.kaohsiungbus.model.domain.Weather
import gov.ks.kaohsiungbus.model.remote.retrofit.TDXMRTStation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.Date

/** An object of the app's Hilt graph (SingletonC) that no entry point exposes, e.g. the home screen's repositories. */
@Suppress("UNCHECKED_CAST")
fun <T> TestKaohsiungBus.singleton(provider: String): T =
    generatedComponent().let { c -> c.javaClass.getDeclaredField(provider).apply { isAccessible = true }.get(c) as javax.inject.Provider<T> }.get()

/** The LiveData's value once Room has delivered it to the main looper. */
fun <T> LiveData<T>.now(): T {
    // An empty observer makes the LiveData active; without an active observer, Room's query would
    // not run and value would stay null.
    observeForever { }
    // Runs up to 100 rounds of idling the main looper and then sleeping 20 ms, about two seconds
    // in all, before giving up.
    for (i in 0 until 100) {
        shadowOf(Looper.getMainLooper()).idle()
        value?.let { return it }
        Thread.sleep(20)
    }
    error("no value")
}

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "zh-rTW")
class ContentRepositoriesTest {
    private val app = RuntimeEnvironment.getApplication() as TestKaohsiungBus
    private val server = TestKaohsiungBus.server

    @Test
    fun newsAndEnvironment() = runBlocking(Dispatchers.IO) {
        // The string must match the generated component's field name for that provider, or the
        // reflective lookup throws.
        val news: NewsRepository = app.singleton("provideNewsRepositoryProvider")
        assertEquals(listOf("本週末愛河周邊交通管制，52 路改道行駛。", "預約公車服務開放中。"), news.fetchBulletins().map { it.content })
        // The url is read from a second fetchBulletins call, and only the first bulletin's url is
        // compared.
        assertEquals(listOf("https://example.invalid/bulletin/1"), news.fetchBulletins().take(1).map { it.url })
        assertEquals(listOf("系統將於週日凌晨維護一小時。"), news.fetchNotices().map { it.content })

        val environment: EnvironmentRepository = app.singleton("provideWeatherRepositoryProvider")
        val home = Location("test").apply { latitude = 22.6270; longitude = 120.3170 }
        val weather = environment.fetchWeather(Date(), home)
        // Any of three fixture forecasts is accepted, so the check does not pin down which one is
        // returned for today's date.
        assertTrue("$weather", weather in listOf(Weather("高雄市", "晴時多雲", 2, 29, 22, "10"),
            Weather("高雄市", "多雲", 4, 26, 21, "20"), Weather("高雄市", "多雲短暫雨", 8, 30, 23, "40")))
        // The nearest EPA site to the Cultural Center is 前鎮 (AQI 88)
        assertEquals(88, environment.fetchAirQuality(Date(), home)!!.AQI)
    }

    @Test
    fun informationFromTdxAndCms() = runBlocking(Dispatchers.IO) {
        val information = EntryPointAccessors.fromApplication(app, InformationModuleDependencies::class.java).informationRepository()
        val bikes = information.fetchBikeStation()!!
        assertEquals(5, bikes.size)
        // One of the five bike stations is picked; in its detail, available bikes plus free spaces
        // add up to 20.
        val bike = bikes.first { it.id == "501201002" }
        assertEquals("YouBike 美麗島站", bike.name)
        val estimate = information.fetchBikeStationDetail(bike)!!
        assertEquals(20, estimate.availableBikes + estimate.availableSpaces)

        val metros = information.fetchMRTStation()!!
        // fetchMRTStationDetail is passed the station cast to TDXMRTStation.
        val formosa = metros.first { it.id == "R10" } as TDXMRTStation
        assertEquals("美麗島", formosa.name)
        assertEquals(listOf("南岡山", "小港"), information.fetchMRTStationDetail(formosa)!!.map { it.destination })
        // A recorded token request shows that the TDX calls went through the token step.
        assertTrue(server.requests.any { it.startsWith("GET /api/tdx/token") })

        assertEquals(listOf("一卡通", "悠遊卡"), information.fetchTickets()!!.map { it.name })
    }
}
