/*
 * Declares suspend calls for metro stations and their estimates, bike stations and their
 * estimates, and smart-card tickets. Every result is nullable.
 */
package gov.ks.kaohsiungbus.model.repository

import com.norbeno.base.SmartCard
import com.norbeno.repository.BaseRepository
import gov.ks.kaohsiungbus.model.pojo.BikeStation
import gov.ks.kaohsiungbus.model.pojo.MetroStation

/**
 * Bike station lookups take optional centre coordinates that default to null, so a caller may pass
 * neither.
 */
interface InformationRepository : BaseRepository {

    suspend fun fetchMRTStation(): List<MetroStation>?

    suspend fun fetchMRTStationDetail(station: MetroStation): List<MetroStation.MetroStationEstimate>?

    suspend fun fetchBikeStation(centerLat: Double? = null, centerLng: Double? = null): List<BikeStation>?

    suspend fun fetchBikeStationDetail(station: BikeStation): BikeStation.BikeStationEstimate?

    suspend fun fetchTickets(): List<SmartCard>?
}
