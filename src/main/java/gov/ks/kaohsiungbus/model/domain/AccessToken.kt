/*
 * An immutable pair of a token string and its Long expiry value.
 */
package gov.ks.kaohsiungbus.model.domain

data class AccessToken(
    val token: String,

    val expire: Long
)
