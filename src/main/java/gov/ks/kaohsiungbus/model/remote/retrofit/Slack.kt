/*
 * Retrofit service for the Slack Web API. postMessage sends token, channel and text as query
 * parameters, while uploadFile posts a multipart form instead.
 */
package gov.ks.kaohsiungbus.model.remote.retrofit

import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface Slack {
    companion object {
        const val HOST = "https://slack.com/"
    }

    @POST("api/chat.postMessage")
    suspend fun postMessage(
        @Query("token") token: String,
        @Query("channel") channel: String,
        @Query("text") text: String
    )

    @Multipart
    @POST("api/files.upload")
    suspend fun uploadFile(
        @Part("token") version: RequestBody,
        @Part("channels") name: RequestBody,
        @Part file: MultipartBody.Part,
    )
}
