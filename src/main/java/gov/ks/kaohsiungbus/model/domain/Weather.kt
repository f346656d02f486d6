/*
 * Data class holding a city's weather text, its type code and its temperature range.
 */
package gov.ks.kaohsiungbus.model.domain

data class Weather(
    val city: String,
    val weather: String,
    val weatherType: Int,
    val maxTemperature: Int,
    val minTemperature: Int,
    val POP: String
)
