package gov.ks.kaohsiungbus.model.remote.retrofit

import com.google.gson.annotations.SerializedName
import gov.ks.kaohsiungbus.model.pojo.PlanTag

/**
 * One travel plan of find-plan; durations are in minutes and times are "HH:mm" text.
 */
data class TBKCPlan(
    @SerializedName("departure_time") val departureTime: String,
    @SerializedName("arrival_time") val arrivalTime: String,
    @SerializedName("arrival_time_from_now") val arrivalTimeFromNow: Int,
    val duration: Int,
    val fare: Int,
    val transfers: Int,
    val walk_time: Int,
    val steps: List<Step>
) {
    @Transient
    var tag: PlanTag? = null
}
