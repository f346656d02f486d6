/*
 * One leg of a travel plan parsed by Gson, turning raw text into a travel mode, a whole-minute
 * duration and a distance label.
 */
package gov.ks.kaohsiungbus.model.remote.retrofit

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

class Step(
    val distance: Double,
    @SerializedName("duration") private val durationText: String,
    val fare: Int,
    val from: Place,
    val msg: String,
    val polyline: String,
    val to: Place,
    val transit: Transit?,
    private val travel_mode: String
) {
    /**
     * Any unknown mode string falls back to walking.
     */
    val travelMode: TravelMode
        get() = when (travel_mode) {
            "walking" -> TravelMode.WALKING
            "bus" -> TravelMode.BUS
            "subway" -> TravelMode.SUBWAY
            "bicycle" -> TravelMode.BIKE
            else -> TravelMode.WALKING
        }

    // Keeps only digits and dots of the duration text before parsing
    val duration: Int get() {
        val min: String = durationText.replace("""[^\d.]""".toRegex(), "")
        // For example, "12.5 min" becomes 12, and an empty or "0.4" text becomes 1, so the result
        // is never below 1.
        return maxOf(min.toDoubleOrNull()?.toInt() ?: 1, 1)
    }

    /**
     * Returns only the number, with no unit: metres below 1000, otherwise kilometres to one
     * decimal.
     */
    fun getDistanceText(): String {
        var distance = distance

        // For example, 0.4 rounds to 0 and then shows as "1", while 873.6 shows as "874".
        if (distance < 1000) {
            //四捨五入後為int
            var mdis: Int = round(distance, 0).toInt()

            //判斷若為0，則就直接顯示為1M
            if (mdis == 0) {
                mdis = 1
            }

            return mdis.toString()
        } else {
            //除以1000，公里為單位
            distance /= 1000;
            var mdis: Double = round(distance, 1)
            // For example, 2000 becomes 2.0 and shows as "2", while 1250 rounds half up to 1.3 and
            // shows as "1.3".
            return if (mdis * 10 % 10 == 0.0) mdis.toInt().toString() else mdis.toString()
        }
    }

    private fun round(v: Double, scale: Int): Double {
        require(scale >= 0) { "The scale must be a positive integer or zero" }
        // Going through the decimal string makes 1.15 round to 1.2, where the exact binary value
        // would give 1.1.
        val b1 = BigDecimal(v.toString())
        val b2 = BigDecimal("1")
        return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).toDouble()
    }

    sealed class TravelMode {
        object WALKING : TravelMode()
        object BUS : TravelMode()
        object SUBWAY : TravelMode()

        object BIKE : TravelMode()
    }

    /**
     * Not set by parsing; it stays null until assigned.
     */
    var color: Int? = null
}
