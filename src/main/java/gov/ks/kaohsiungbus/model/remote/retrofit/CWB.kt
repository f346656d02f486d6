/*
 * Retrofit service that fetches a weather forecast dataset from HOST, defaulting locationName to
 * Kaohsiung City, and returns the raw Response so callers check success.
 */
package gov.ks.kaohsiungbus.model.remote.retrofit

import gov.ks.kaohsiungbus.model.remote.dto.CWBWeatherResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface CWB {
    companion object {
        const val HOST = "https://ibus.tbkc.gov.tw/"
    }

    @GET("api/cwb/v1/rest/datastore/F-C0032-001")
    suspend fun fetchWeather(
        @Query("locationName") location: String = "高雄市"
    ): Response<CWBWeatherResponse>
}
