/*
 * Retrofit service that fetches an air-quality dataset from HOST as JSON, asking for up to 1000
 * records by default, and returns the raw Response for checking.
 */
package gov.ks.kaohsiungbus.model.remote.retrofit

import gov.ks.kaohsiungbus.model.remote.dto.EPAAirQualityResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface EPA {
    companion object {
        const val HOST = "https://ibus.tbkc.gov.tw/"
    }

    @GET("api/epa/v2/aqx_p_432")
    suspend fun fetchAirQuality(
        @Query("format") format: String = "json",
        @Query("limit") limit: Int = 1000
    ): Response<EPAAirQualityResponse>
}
