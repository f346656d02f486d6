/*
 * Checks that the EPA mapper takes the AQI of the station nearest a Location, skipping stations
 * whose AQI is empty, and returns null when there are no records.
 */
package gov.ks.kaohsiungbus.model.remote.dto

import android.location.Location
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EPAAirQualityMapperTest {
    /**
     * android.location.Location needs the Robolectric runner in a JVM test.
     */
    private fun at(lat: Double, lng: Double) = Location("test").apply { latitude = lat; longitude = lng }

    @Test
    fun takesTheAqiOfTheNearestStationThatReportsOne() {
        // From the first point below, the distances are about 1.7 km to 前鎮, 3.9 km to 小港 and 5.2
        // km to 前金.
        val response = Gson().fromJson("""{"records":[
            {"sitename":"前金","aqi":"62","latitude":"22.632567","longitude":"120.288086"},
            {"sitename":"小港","aqi":"105","latitude":"22.565747","longitude":"120.337736"},
            {"sitename":"前鎮","aqi":"","latitude":"22.605386","longitude":"120.307564"}]}""",
            EPAAirQualityResponse::class.java)

        // 前鎮 is nearest to this point but has no AQI, so 小港 comes before 前金.
        assertEquals(105, EPAAirQualityMapper(at(22.59, 120.31)).toDomain(response)?.AQI)
        // This point lies about 0.35 km from 前金, so its 62 wins.
        assertEquals(62, EPAAirQualityMapper(at(22.63, 120.29)).toDomain(response)?.AQI)
        assertNull(EPAAirQualityMapper(at(22.63, 120.29)).toDomain(EPAAirQualityResponse(emptyList())))
    }
}
