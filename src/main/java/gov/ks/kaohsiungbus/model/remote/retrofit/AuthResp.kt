/*
 * Body returned by TBKC.fetchJWT, carrying the token issued after login.
 */
package gov.ks.kaohsiungbus.model.remote.retrofit

data class AuthResp(
    val jwt: String
)
