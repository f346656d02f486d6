/*
 * Implements EnvironmentRepository on top of the injected CWB and EPA services. For each call it
 * builds a mapper and uses it to convert the service response into a domain object.
 */
package gov.ks.kaohsiungbus.model.repository

import android.location.Location
import gov.ks.kaohsiungbus.model.domain.AirQuality
import gov.ks.kaohsiungbus.model.domain.Weather
import gov.ks.kaohsiungbus.model.remote.dto.CWBWeatherMapper
import gov.ks.kaohsiungbus.model.remote.dto.EPAAirQualityMapper
import gov.ks.kaohsiungbus.model.remote.retrofit.CWB
import gov.ks.kaohsiungbus.model.remote.retrofit.EPA
import java.util.Date
import javax.inject.Inject

class EnvironmentRepositoryImpl @Inject constructor(
    private val cwbService: CWB,
    private val epaService: EPA
) : EnvironmentRepository {
    override suspend fun fetchWeather(
        dateTime: Date,
        location: Location
    ): Weather? {
        return cwbService.run {
            CWBWeatherMapper(dateTime).run {
                fetchWeather().body()?.let { toDomain(it) }
            }
        }
    }

    override suspend fun fetchAirQuality(dateTime: Date, location: Location): AirQuality? {
        return epaService.run {
            EPAAirQualityMapper(location).run {
                fetchAirQuality().body()?.let { toDomain(it) }
            }
        }
    }
}
