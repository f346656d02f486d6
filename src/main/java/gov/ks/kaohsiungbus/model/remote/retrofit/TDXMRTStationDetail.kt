/*
 * Maps one arrival estimate record onto MetroStation.MetroStationEstimate. It exposes the
 * locale-resolved destination name, or an empty string when that name is null, and the estimate as
 * an Int.
 */
package gov.ks.kaohsiungbus.model.remote.retrofit

import com.google.gson.annotations.SerializedName
import gov.ks.kaohsiungbus.model.pojo.MetroStation

data class TDXMRTStationDetail(
    @SerializedName("StationID") val ID: String,
    @SerializedName("DestinationStationName") val destinationStation: TDXLocale,
    @SerializedName("EstimateTime") val estimate: Int
) : MetroStation.MetroStationEstimate {
    override val destination: String
        get() = destinationStation.value ?: ""
    override val estimateTime: Int
        get() = estimate
}
