/*
 * Trip-planning modes whose toString gives the mode string; for example, BIKE prints
 * "BICYCLE_RENT".
 */
package gov.ks.kaohsiungbus.model.pojo

import gov.ks.kaohsiungbus.model.R

sealed class PlanMode(private val str : String, val title: Int) {

    object BUS: PlanMode("BUS", R.string.mode_bus)

    object TRANSIT: PlanMode("TRANSIT", R.string.mode_transit)

    /**
     * BIKE carries 0 as its title instead of a string resource.
     */
    object BIKE: PlanMode("BICYCLE_RENT", 0)

    override fun toString(): String = str
}
