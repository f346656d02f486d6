package gov.ks.kaohsiungbus.model.remote.retrofit

/**
 * Holds the TDX access token, without its "Bearer " prefix.
 */
data class TDXAuthResp(
    val token: String?
)
