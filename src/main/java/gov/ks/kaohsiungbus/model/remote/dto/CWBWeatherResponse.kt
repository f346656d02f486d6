/*
 * Holds a weather forecast reply as nested data classes, going from records to locations, then
 * weather elements, then time periods, with one parameter per period. Nothing here parses or
 * converts any value.
 */
package gov.ks.kaohsiungbus.model.remote.dto

/**
 * The CWB F-C0032-001 forecast: per location, each weather element lists its periods.
 */
data class CWBWeatherResponse(
    val success: String,
    val records: Records
) {
    data class Records(
        val location: List<Location>
    ) {
        data class Location(
            val locationName: String,
            val weatherElement: List<WeatherElement>
        ) {
            data class WeatherElement(
                val elementName: String,
                val time: List<Time>
            ) {
                /**
                 * Start and end times stay as text, so periods must be parsed before they can be
                 * compared.
                 */
                data class Time(
                    val startTime: String,
                    val endTime: String,
                    val parameter: Parameter
                ) {
                    /**
                     * Only the name is required; the value and the unit may each be null.
                     */
                    data class Parameter(
                        val parameterName: String,
                        val parameterValue: String?,
                        val parameterUnit: String?
                    )
                }
            }
        }
    }
}
