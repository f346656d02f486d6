package gov.ks.kaohsiungbus.model.remote.retrofit

import com.google.gson.annotations.SerializedName
import gov.ks.kaohsiungbus.model.pojo.MetroStation

/**
 * Name falls back to an empty string when the chosen language has no text; lat and lng come from
 * position.
 */
data class TDXMRTStation(
    @SerializedName("StationID") val ID: String,
    @SerializedName("StationUID") internal val UID: String,
    @SerializedName("StationName") internal val name: TDXLocale,
    @SerializedName("StationPosition") internal val position: Point
) : MetroStation(ID, name.value ?: "", position.lat, position.lng), TDXNode {
    override fun getUID(): String = UID

    override fun getId(): String = ID

    override fun getName(): String = name.value ?: ""

    override fun getLat(): Double = position.lat

    override fun getLng(): Double = position.lng
}
