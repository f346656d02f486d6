/*
 * Turns a weather forecast response into one Weather for the time given at construction. Only the
 * first location is read; its elements are indexed by name, and each wanted value comes from the
 * period holding that time. Any failure while building is logged and yields an all-empty default.
 */
package gov.ks.kaohsiungbus.model.remote.dto

import gov.ks.kaohsiungbus.model.domain.DomainMapper
import gov.ks.kaohsiungbus.model.domain.Weather
import timber.log.Timber
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class CWBWeatherMapper(private val dateTime: Date) : DomainMapper<CWBWeatherResponse, Weather> {

    companion object {
        const val CWB_VALUE_KEY_WEATHER = "Wx"
        const val CWB_VALUE_KEY_TEMPERATURE_MAX = "MaxT"
        const val CWB_VALUE_KEY_TEMPERATURE_MIN = "MinT"
        const val CWB_VALUE_KEY_POP = "PoP"
        const val CWB_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss"
    }

    /**
     * Uses the device's default time zone, so period strings are read as local times.
     */
    private val dateTimeFormatter = SimpleDateFormat(CWB_TIME_FORMAT, Locale.getDefault())

    override fun toDomain(dto: CWBWeatherResponse): Weather {

        // Lazy, so the default is built only when there is no location or building fails.
        val defaultWeather by lazy { Weather("", "", 0, 0, 0, "") }
        val locationWeather = dto.records.location.firstOrNull() ?: return defaultWeather
        // If an element name repeats, the last one wins.
        val elements = locationWeather.weatherElement.associateBy { we -> we.elementName }

        return try {
            // weatherType parses parameterValue while the temperatures parse parameterName; a
            // non-integer throws into the catch.
            Weather(
                city = locationWeather.locationName,
                weather = elements[CWB_VALUE_KEY_WEATHER]?.time?.of(dateTime)?.parameter?.parameterName ?: "",
                weatherType = elements[CWB_VALUE_KEY_WEATHER]?.time?.of(dateTime)?.parameter?.parameterValue?.toInt() ?: 0,
                maxTemperature = elements[CWB_VALUE_KEY_TEMPERATURE_MAX]?.time?.of(dateTime)?.parameter?.parameterName?.toInt() ?: 0,
                minTemperature = elements[CWB_VALUE_KEY_TEMPERATURE_MIN]?.time?.of(dateTime)?.parameter?.parameterName?.toInt() ?: 0,
                POP = elements[CWB_VALUE_KEY_POP]?.time?.of(dateTime)?.parameter?.parameterName ?: "",
            )
        } catch (e: Exception) {
            Timber.e(e)
            defaultWeather
        }
    }

    @JvmName("toDomainOf")
    fun CWBWeatherResponse.toDomain(): Weather = toDomain(this)

    // Picks the period containing the given time, falling back to the first one
    private fun List<CWBWeatherResponse.Records.Location.WeatherElement.Time>.of(time: Date)
    = firstOrNull {
        // Bounds are inclusive; if no period matches, the first is used, and an empty list gives
        // null.
        time >= (dateTimeFormatter.parse(it.startTime) ?: return@firstOrNull false) &&
                time <= (dateTimeFormatter.parse(it.endTime) ?: return@firstOrNull false)
    } ?: firstOrNull()

    override fun fromDomain(weather: Weather): CWBWeatherResponse {
        TODO("Not yet implemented")
    }
}
