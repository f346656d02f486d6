/*
 * Declares the suspend Retrofit calls for Kaohsiung bike and KRTC metro data. Each call takes the
 * whole Authorization value and defaults the format to JSON. Each returns the raw Response, so
 * callers check the status and body themselves.
 */
package gov.ks.kaohsiungbus.model.remote.retrofit

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface TDX {
    companion object {
        const val HOST = "https://tdx.transportdata.tw/"
    }

    /**
     * token is the whole header value, "Bearer " included; a null filter is left out of the query.
     */
    @GET("api/basic/v2/Bike/Station/City/Kaohsiung")
    suspend fun fetchBikeStation(
        @Header("Authorization") token: String,
        @Query("\$filter") filter: String?,
        @Query("\$format") format: String = "JSON"
    ): Response<List<TDXBikeStation>>

    /**
     * The backslash keeps $filter and $format as literal query names rather than Kotlin string
     * templates. Unlike the station list, the filter here is required.
     */
    @GET("api/basic/v2/Bike/Availability/City/Kaohsiung")
    suspend fun fetchBikeStationDetail(
        @Header("Authorization") token: String,
        @Query("\$filter") filter: String,
        @Query("\$format") format: String = "JSON"
    ): Response<List<TDXBikeStationDetail>>

    @GET("api/basic/v2/Rail/Metro/Station/KRTC")
    suspend fun fetchMRTStation(
        @Header("Authorization") token: String,
        @Query("\$format") format: String = "JSON"
    ): Response<List<TDXMRTStation>>

    /**
     * Reads the live board of metro stations, narrowed by the required filter.
     */
    @GET("api/basic/v2/Rail/Metro/LiveBoard/KRTC")
    suspend fun fetchMRTStationDetail(
        @Header("Authorization") token: String,
        @Query("\$filter") filter: String,
        @Query("\$format") format: String = "JSON"
    ): Response<List<TDXMRTStationDetail>>
}
