/*
 * Maps an AQI number to a status band and exposes that band's color and drawable resources.
 */
package gov.ks.kaohsiungbus.model.domain

import gov.ks.kaohsiungbus.model.R

data class AirQuality(val AQI: Int) {
    /**
     * Lazy, so the band lookup runs once per instance, on first access to the color or the icon.
     */
    private val status: Status by lazy {
        Status.valueOf(AQI)
    }

    val aqiColor: Int
        get() = status.color

    val aqiIcon: Int
        get() = status.drawable

    sealed class Status(val range: IntRange, val color: Int, val drawable: Int) {
        object GOOD : Status(0..50, R.color.aqi1, R.drawable.ic_aqi1)
        object MODERATE : Status(51..100, R.color.aqi2, R.drawable.ic_aqi2)
        object UNHEALTHY_FOR_SENSITIVE_GROUPS : Status(101..150, R.color.aqi3, R.drawable.ic_aqi3)
        object UNHEALTHY : Status(151..200, R.color.aqi4, R.drawable.ic_aqi4)
        object VERY_UNHEALTHY : Status(201..300, R.color.aqi5, R.drawable.ic_aqi5)
        object HAZARDOUS : Status(301..500, R.color.aqi6, R.drawable.ic_aqi6)
        object ELSE : Status(500..Int.MAX_VALUE, R.color.aqi0, R.drawable.ic_aqi0)

        companion object {
            /**
             * Built once by Kotlin reflection from the sealed subclasses. mapNotNull drops any
             * subclass that is not an object.
             */
            private val list: List<Status> by lazy {
                Status::class.sealedSubclasses.mapNotNull {
                    it.objectInstance
                }
            }

            @JvmStatic
            fun valueOf(aqi: Int) = list.firstOrNull {
                aqi in it.range
            } ?: Status.ELSE
        }
    }
}
