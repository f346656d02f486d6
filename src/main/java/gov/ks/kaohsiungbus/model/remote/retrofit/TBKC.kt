/*
 * Retrofit service for the TBKC backend. fetchJWT posts AuthReq to obtain a token,
 * fetchServerHealth reads the server's status, and fetchStationPlan asks for travel plans.
 */
package gov.ks.kaohsiungbus.model.remote.retrofit

import org.joda.time.LocalDateTime
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface TBKC {
    companion object {
        const val HOST = "https://ibus.tbkc.gov.tw/"
    }

    @POST("/ibus/strapi/auth/local")
    suspend fun fetchJWT(@Body auth: AuthReq = AuthReq()): Response<AuthResp>

    @GET("/ibus/graphql/.well-known/apollo/server-health")
    suspend fun fetchServerHealth(): Response<ServerHealth>

    /**
     * Asks for plans between two named points, each with its coordinates, for a departure time and
     * a mode string.
     */
    @GET("cms/travel-planner/find-plan")
    suspend fun fetchStationPlan(
        @Query("from") from: String,
        @Query("fx") fx: Double,
        @Query("fy") fy: Double,
        @Query("to") to: String,
        @Query("tx") tx: Double,
        @Query("ty") ty: Double,
        @Query("datetime") datetime: LocalDateTime,
        @Query("mode") modes: String,
    ): Response<List<TBKCPlan>>
}
