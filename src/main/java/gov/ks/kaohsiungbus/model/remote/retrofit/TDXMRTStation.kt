/*
 * Maps a metro station record from the JSON, keyed StationID, StationUID, StationName and
 * StationPosition, onto MetroStation and TDXNode. The name is the locale-resolved text, or an
 * empty string when that text is null.
 */
package gov.ks.kaohsiungbus.model.remote.retrofit

import com.google.gson.annotations.SerializedName
import gov.ks.kaohsiungbus.model.pojo.MetroStation

data class TDXMRTStation(
    @SerializedName("StationID") val ID: String,
    @SerializedName("StationUID") override val UID: String,
    @SerializedName("StationName") internal val stationName: TDXLocale,
    @SerializedName("StationPosition") internal val position: Point
) : MetroStation(ID, stationName.value ?: "", position.lat, position.lng), TDXNode {
    override val id: String get() = ID

    override val name: String get() = stationName.value ?: ""

    override val lat: Double get() = position.lat

    override val lng: Double get() = position.lng
}
