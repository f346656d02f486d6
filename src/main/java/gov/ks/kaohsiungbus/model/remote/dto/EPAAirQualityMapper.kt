package gov.ks.kaohsiungbus.model.remote.dto

import android.location.Location
import gov.ks.kaohsiungbus.model.domain.AirQuality
import gov.ks.kaohsiungbus.model.domain.DomainMapper

/**
 * Takes the AQI of the station nearest to location; records without a number for the AQI or the
 * position are skipped, and null comes when none is left.
 */
class EPAAirQualityMapper(private val location: Location) : DomainMapper<EPAAirQualityResponse, AirQuality?> {

    override fun toDomain(dto: EPAAirQualityResponse): AirQuality? = dto.records.mapNotNull { record ->
        val aqi = record.aqi?.toIntOrNull() ?: return@mapNotNull null
        val lat = record.latitude?.toDoubleOrNull() ?: return@mapNotNull null
        val lng = record.longitude?.toDoubleOrNull() ?: return@mapNotNull null
        val distance = FloatArray(1)
        Location.distanceBetween(location.latitude, location.longitude, lat, lng, distance)
        distance[0] to aqi
    }.minByOrNull { it.first }?.let { AirQuality(it.second) }

    @JvmName("toDomainOf")
    fun EPAAirQualityResponse.toDomain(): AirQuality? = toDomain(this)

    override fun fromDomain(domain: AirQuality?): EPAAirQualityResponse {
        TODO("Not yet implemented")
    }
}
