package gov.ks.kaohsiungbus.model.remote.retrofit

import retrofit2.Response
import retrofit2.http.GET

interface TDXAuth {
    companion object {
        const val HOST = "https://ibus.tbkc.gov.tw/"
    }

    /**
     * The TBKC server holds the TDX client credentials and hands out the access token.
     */
    @GET("api/tdx/token")
    suspend fun getAccessToken(): Response<TDXAuthResp>
}
