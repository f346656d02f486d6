package gov.ks.kaohsiungbus.model.remote.retrofit

import com.google.gson.annotations.SerializedName
import gov.ks.kaohsiungbus.model.pojo.BikeStation

/**
 * The TDX availability record of one bike station.
 */
data class TDXBikeStationDetail(
    @SerializedName("StationUID") val UID: String,
    @SerializedName("AvailableRentBikes") override val availableBikes: Int,
    @SerializedName("AvailableReturnBikes") override val availableSpaces: Int
) : BikeStation.BikeStationEstimate
