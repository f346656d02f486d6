/*
 * Checks the colour and icon resources AirQuality picks for sample AQI values, one per level, plus
 * two values outside the levels.
 */
package gov.ks.kaohsiungbus.model.domain

import gov.ks.kaohsiungbus.model.R
import org.junit.Assert.assertEquals
import org.junit.Test

class AirQualityTest {
    @Test
    fun aqiPicksTheColourAndIconOfItsLevel() {
        // 100 and 101 sit on either side of a level boundary. 800 and −1 both get the aqi0 pair.
        val expected = mapOf(
            0 to (R.color.aqi1 to R.drawable.ic_aqi1),
            100 to (R.color.aqi2 to R.drawable.ic_aqi2),
            101 to (R.color.aqi3 to R.drawable.ic_aqi3),
            200 to (R.color.aqi4 to R.drawable.ic_aqi4),
            250 to (R.color.aqi5 to R.drawable.ic_aqi5),
            301 to (R.color.aqi6 to R.drawable.ic_aqi6),
            800 to (R.color.aqi0 to R.drawable.ic_aqi0),
            -1 to (R.color.aqi0 to R.drawable.ic_aqi0)
        )
        expected.forEach { (aqi, res) ->
            val quality = AirQuality(aqi)
            // The message names the AQI, so a failure shows which sample broke.
            assertEquals("AQI $aqi", res, quality.aqiColor to quality.aqiIcon)
        }
    }
}
