/*
 * Body of TBKC.fetchServerHealth, holding the status string the server reports.
 */
package gov.ks.kaohsiungbus.model.remote.retrofit

data class ServerHealth(
    val status: String
)
