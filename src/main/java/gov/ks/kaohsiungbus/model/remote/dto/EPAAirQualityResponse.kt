package gov.ks.kaohsiungbus.model.remote.dto

/**
 * The EPA aqx_p_432 reply; every record value comes as text, and any may be empty.
 */
data class EPAAirQualityResponse(
    val records: List<Record>
) {
    data class Record(
        val sitename: String?,
        val county: String?,
        val aqi: String?,
        val status: String?,
        val latitude: String?,
        val longitude: String?
    )
}
