/*
 * Login credentials posted as the request body by TBKC.fetchJWT by default.
 */
package gov.ks.kaohsiungbus.model.remote.retrofit

data class AuthReq(
    val identifier: String = "appuser@busapp.example",
    val password: String = "YOUR_PASSWORD"
)
