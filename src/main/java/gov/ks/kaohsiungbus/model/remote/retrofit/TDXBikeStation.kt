/*
 * Reads a TDX bike station record into the BikeStation and TDXNode types. The overrides below
 * serve the serialized properties with fallbacks for absent text.
 */
package gov.ks.kaohsiungbus.model.remote.retrofit

import com.google.gson.annotations.SerializedName
import gov.ks.kaohsiungbus.model.pojo.BikeStation

/**
 * A TDX bike station; its UID is the key for the availability lookup.
 */
data class TDXBikeStation(
    @SerializedName("StationID") val ID: String,
    @SerializedName("StationUID") override val UID: String,
    @SerializedName("StationName") internal val stationName: TDXLocale,
    @SerializedName("StationAddress") internal val stationAddress: TDXLocale?,
    @SerializedName("StationPosition") internal val position: Point
) : BikeStation(ID, stationName.value ?: "", position.lat, position.lng), TDXNode {
    override val id: String
        get() = ID
    /**
     * A missing localized name reads as an empty string, the same value handed to the BikeStation
     * constructor.
     */
    override val name: String
        get() = stationName.value ?: ""
    override val lat: Double
        get() = position.lat
    override val lng: Double
        get() = position.lng
    /**
     * The whole address object may be absent; then it reads as an empty string.
     */
    override val address: String
        get() = stationAddress?.value ?: ""
}
