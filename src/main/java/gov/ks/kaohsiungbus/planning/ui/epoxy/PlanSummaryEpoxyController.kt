/*
 * Turns a plan's steps into a row of summary chips, choosing one model type per travel mode and
 * adding a separator after each step except the last.
 */
package gov.ks.kaohsiungbus.planning.ui.epoxy

import com.airbnb.epoxy.TypedEpoxyController
import com.norbeno.base.Direction
import gov.ks.kaohsiungbus.model.remote.retrofit.Step

class PlanSummaryEpoxyController(private val click: ((Int, Direction) -> Unit)? = null): TypedEpoxyController<List<Step>>() {

    override fun buildModels(data: List<Step>) {
        data.forEachIndexed { i, step ->
            when (step.travelMode) {

                Step.TravelMode.WALKING -> {
                    // Ids come from the step's msg, so Epoxy tells steps apart by that text when
                    // the list changes.
                    PlanSummaryWalkEpoxyModel_()
                        .id(step.msg)
                        .step(step)
                        .addTo(this)
                }

                Step.TravelMode.BIKE -> {
                    PlanSummaryBikeEpoxyModel_()
                        .id(step.msg)
                        .step(step)
                        .addTo(this)
                }

                Step.TravelMode.BUS -> {
                    PlanSummaryBusEpoxyModel_()
                        .id(step.msg)
                        .step(step)
                        .click(click)
                        .addTo(this)
                }

                Step.TravelMode.SUBWAY -> {
                    // Only an id is set, so every subway step renders the same icon.
                    PlanSummarySubwayEpoxyModel_()
                        .id(step.msg)
                        .addTo(this)
                }
            }

            // Three steps give separators after indices 0 and 1, five models in all; the
            // "separator" prefix keeps their ids apart from the msg-based ids.
            if (i < data.size - 1) {
                PlanSummaryDirectionEpoxyModel_()
                    .id("separator", i.toLong())
                    .addTo(this)
            }
        }
    }


}
