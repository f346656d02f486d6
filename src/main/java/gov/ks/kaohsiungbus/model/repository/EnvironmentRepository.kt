/*
 * Contract for suspending lookups of weather and air quality for a given time and location. Either
 * lookup may return null instead of a result.
 */
package gov.ks.kaohsiungbus.model.repository

import android.location.Location
import com.norbeno.repository.BaseRepository
import gov.ks.kaohsiungbus.model.domain.AirQuality
import gov.ks.kaohsiungbus.model.domain.Weather
import java.util.Date

interface EnvironmentRepository : BaseRepository {
    suspend fun fetchWeather(dateTime: Date, location: Location): Weather?

    suspend fun fetchAirQuality(dateTime: Date, location: Location): AirQuality?
}
