/*
 * Coordinate pair that Gson reads from the PositionLat and PositionLon JSON fields.
 */
package gov.ks.kaohsiungbus.model.remote.retrofit

import com.google.gson.annotations.SerializedName

data class Point(
    @SerializedName("PositionLat")
    val lat: Double,
    @SerializedName("PositionLon")
    val lng: Double
)
