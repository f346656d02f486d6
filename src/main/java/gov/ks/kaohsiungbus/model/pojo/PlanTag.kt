/*
 * Labels for route-plan results, each pairing a string resource for its text with a color
 * resource.
 */
package gov.ks.kaohsiungbus.model.pojo

import gov.ks.kaohsiungbus.model.R

sealed class PlanTag(val strId: Int, val colorId: Int) {

    object SHORTEST_WALK: PlanTag(R.string.shortest_walk, R.color.plan_tag_shortest_walk)

    object FASTEST: PlanTag(R.string.fastest_to_target, R.color.plan_tag_fastest)

    object NON_TRANSFER: PlanTag(R.string.non_transfer, R.color.plan_tag_non_transfer)
}
